/*
 * Screen that takes a national ID number, rewrites it into display form on each edit and enables
 * the next button only when the entry is long enough and passes the format check.
 * onActivityCreated registers observers on three view-model fields, then wires a text watcher, the
 * next button and the toolbar back handler. The watcher calls onNationalIdChanged for every edit.
 * onCreateView builds the binding by hand and throws if any required view is absent from the
 * layout. That binding is read by every later callback, so onCreateView must have run before
 * onActivityCreated or any edit arrives.
 */
package app.forgotpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.dispatch.ScreenObserver;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FragmentPwdNationalIdBinding;
import app.dialog.ClickDispatcher2;
import app.ui.ForgotPasswordFragment;
import app.util.DialogUtils;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomAlertView;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomEditTextView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.StringExtensionKt;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NationalIdFragment extends ForgotPasswordFragment<FragmentPwdNationalIdBinding> {

    /**
     * Holds no members; the marker argument is ignored.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Emptied through clearViewCache in onDestroyView.
     */
    public LinkedHashMap viewCache;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Called by NationalIdTextWatcher with the raw edit text. The watcher has detached itself
     * first, so the setText here does not call back into this method.
     */
    public final void onNationalIdChanged(String str) {
        getBinding().nationalEdt.setText(StringExtensionKt.stringToNationalIDString(str));
        EditText nationalEdt = getBinding().nationalEdt;
        CharSequence text = getBinding().nationalEdt.getText();
        // Puts the caret at the end of the replaced text: a formatted text of 15 characters gives
        // selection 15, and an absent text gives 0.
        nationalEdt.setSelection(text != null ? text.length() : 0);
        // The format check reads back the reformatted field, not the raw argument, so it judges
        // what is displayed.
        boolean inNationalIDFormat = StringExtensionKt.isInNationalIDFormat(
                String.valueOf(getBinding().nationalEdt.getText()), false);
        String current = String.valueOf(getBinding().nationalEdt.getText());
        // The ID is only judged once all 13 digits have been entered.
        if (new ee.h_2("\\D").b(current, "").length() >= 13) {
            getBinding().nextBtn.setEnabled(inNationalIDFormat);
            // For example, a value of length 13 that fails the check disables the button and shows
            // alert state 2, and the return keeps the final reset to state 1 from overwriting it.
            if (!inNationalIDFormat) {
                CustomAlertView alertCitizenView = getBinding().alertCitizenView;
                alertCitizenView.setIconAndText(2);
                return;
            }
        } else {
            // Below 13, for example 12, the button stays disabled whatever the format check said,
            // and the alert falls through to state 1.
            getBinding().nextBtn.setEnabled(false);
        }
        // Reached for a short entry or for a full entry that passes the check; both show alert
        // state 1.
        getBinding().alertCitizenView.setIconAndText(1);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // All three observers are tied to the view lifecycle owner, so they stop with the view.
        // The integer passed to NationalIdObserver picks its branch: 0 for the back event, 1 for
        // the check result.
        getViewModel().backEvent.observe(getViewLifecycleOwner(), new NationalIdObserver(this, 0));
        getViewModel().citizenId.observe(getViewLifecycleOwner(), new ScreenObserver(9, this));
        getViewModel().checkCitizenResult.observe(getViewLifecycleOwner(), new NationalIdObserver(this, 1));
        // Every edit reaches onNationalIdChanged through this watcher.
        getBinding().nationalEdt.addTextChangedListener(new NationalIdTextWatcher(this));
        getBinding().nextBtn.setOnClickListener(new ClickDispatcher2(22, this));
        getBinding().toolbar.setOnBackClickListener(new NationalIdBackHandler(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // attachToRoot is false; the fragment host attaches the returned root itself.
        View view = inflater.inflate(R.layout.fragment_pwd_national_id, group, false);
        // Each required child view is looked up in turn; the first missing one is reported.
        int id = R.id.alert_citizen_view;
        CustomAlertView alertView = (CustomAlertView) DialogUtils.findChildViewById(view, R.id.alert_citizen_view);
        if (alertView != null) {
            id = R.id.description;
            if ((CustomTextView) DialogUtils.findChildViewById(view, R.id.description) != null) {
                id = R.id.national_edt;
                CustomEditTextView nationalEdit = (CustomEditTextView) DialogUtils.findChildViewById(view,
                        R.id.national_edt);
                if (nationalEdit != null) {
                    id = R.id.next_btn;
                    CustomButtonView nextButton = (CustomButtonView) DialogUtils.findChildViewById(view, R.id.next_btn);
                    if (nextButton != null) {
                        id = R.id.title;
                        if ((CustomTextView) DialogUtils.findChildViewById(view, R.id.title) != null) {
                            id = R.id.toolbar;
                            CustomToolbar toolbar = (CustomToolbar) DialogUtils.findChildViewById(view,
                                    R.id.toolbar);
                            if (toolbar != null) {
                                // Description and title only have to exist. The binding keeps the
                                // root, alert view, toolbar, button and edit text.
                                this.binding = new FragmentPwdNationalIdBinding((ConstraintLayout) view, alertView,
                                        toolbar, nextButton, nationalEdit);
                                return getBinding().root;
                            }
                        }
                    }
                }
            }
        }
        // id is set just before each lookup. For example, if next_btn is missing, id is still
        // next_btn when that lookup returns null, and its full resource name goes into the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public NationalIdFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
    }

    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The base class tears down the view first, and the cache is emptied after.
        clearViewCache();
    }
}
