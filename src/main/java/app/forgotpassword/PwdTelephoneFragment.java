/*
 * Screen where the user enters a telephone number. The next button and alert view are driven by
 * TelephoneTextWatcher as the text changes. onActivityCreated registers observers on four
 * view-model fields, then wires the text watcher, the next button and the toolbar back handler.
 * onCreateView builds FragmentPwdTelephoneBinding by hand from the inflated layout and throws if
 * any required view is absent. Every later callback reads the binding it sets.
 */
package app.forgotpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FragmentPwdTelephoneBinding;
import app.dialog.ClickDispatcher2;
import app.ui.ForgotPasswordFragment;
import app.util.DialogUtils;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomAlertView;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomEditTextView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PwdTelephoneFragment extends ForgotPasswordFragment<FragmentPwdTelephoneBinding> {

    public static final Companion Companion = new Companion(null);

    /**
     * Emptied through clearViewCache in onDestroyView.
     */
    public LinkedHashMap viewCache;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // TelephoneNavigationObserver and ErrorObserver choose their behaviour from the integer passed
        // in. Each 0 or 1 must stay with the view-model field it is registered on here.
        getViewModel().backEvent.observe(getViewLifecycleOwner(), new TelephoneNavigationObserver(this, 0));
        getViewModel().checkMobileResult.observe(getViewLifecycleOwner(), new ErrorObserver(this, 0));
        // All four observers are tied to the view lifecycle owner, so they are removed when the
        // view is destroyed.
        getViewModel().requestOtpResult.observe(getViewLifecycleOwner(), new TelephoneNavigationObserver(this, 1));
        getViewModel().mobileNo.observe(getViewLifecycleOwner(), new ErrorObserver(this, 1));
        // Every edit reformats the field and re-evaluates the button through this watcher.
        getBinding().telephoneEdt.addTextChangedListener(new TelephoneTextWatcher(this));
        getBinding().nextBtn.setOnClickListener(new ClickDispatcher2(21, this));
        getBinding().toolbar.setOnBackClickListener(new TelephoneBackHandler(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // attachToRoot is false; the fragment host attaches the returned root.
        View view = inflater.inflate(R.layout.fragment_pwd_telephone, group, false);
        // Each required child view is looked up in turn; the first missing one is reported.
        int id = R.id.alert_telephone_view;
        CustomAlertView alertView = (CustomAlertView) DialogUtils.findChildViewById(view, R.id.alert_telephone_view);
        if (alertView != null) {
            id = R.id.description;
            if ((CustomTextView) DialogUtils.findChildViewById(view, R.id.description) != null) {
                id = R.id.next_btn;
                CustomButtonView nextButton = (CustomButtonView) DialogUtils.findChildViewById(view, R.id.next_btn);
                if (nextButton != null) {
                    id = R.id.telephone_edt;
                    CustomEditTextView telephoneEdit = (CustomEditTextView) DialogUtils.findChildViewById(view,
                            R.id.telephone_edt);
                    if (telephoneEdit != null) {
                        id = R.id.title;
                        if ((CustomTextView) DialogUtils.findChildViewById(view, R.id.title) != null) {
                            id = R.id.toolbar;
                            CustomToolbar toolbar = (CustomToolbar) DialogUtils.findChildViewById(view,
                                    R.id.toolbar);
                            if (toolbar != null) {
                                // Description and title only have to exist. The binding keeps the
                                // root, alert view, toolbar, button and edit text.
                                this.binding = new FragmentPwdTelephoneBinding((ConstraintLayout) view, alertView,
                                        toolbar, nextButton, telephoneEdit);
                                return getBinding().root;
                            }
                        }
                    }
                }
            }
        }
        // id is updated before each lookup. For example, with a layout lacking telephone_edt, id
        // is telephone_edt when that lookup returns null, and its full resource name goes into the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PwdTelephoneFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
    }

    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final void onDestroyView() {
        // Base teardown runs first, then the cache is emptied.
        super.onDestroyView();
        clearViewCache();
    }
}
