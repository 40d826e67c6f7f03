/*
 * Screen where the user enters a national ID and a mobile number before registration continues.
 * onActivityCreated connects six view model streams to AddMobileObserver and
 * RegisterTokenObserver, each told by an index which stream it serves. It also attaches two text
 * watchers that reformat the fields and enable Next only when isFormValid accepts both.
 * onCreateView runs first and builds the binding that every later call reads through getBinding().
 * A successful add-mobile result leads to a register-token fetch, whose status opens the next
 * screen or requests an OTP.
 */
package app.auth.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.SystemUISpaceView;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomEditTextView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import co.th.sbito.application.utility.extension.StringExtensionKt;

import java.util.LinkedHashMap;

import binding.AddMobileNumberBinding;
import app.dialog.ClickDispatcher;
import app.dialog.ClickDispatcher2;
import app.ui.AuthenticationFragment;

public final class AddMobileNumberFragment extends AuthenticationFragment<AddMobileNumberBinding> {
    public static final AddMobileCompanion companion = new AddMobileCompanion();
    /**
     * Emptied in onDestroyView; nothing in this class adds entries to it.
     */
    public LinkedHashMap viewCache;

    public static final class AddMobileCompanion {
    }

    /** Whether both the national ID and the telephone number are complete. */
    public static final boolean isFormValid(AddMobileNumberFragment fragment) {
        // Reads both fields from the binding on every call, so an edit in either field re-checks
        // the other one too. String.valueOf turns a null text into "null" before the format checks
        // run.
        return StringExtensionKt.isInNationalIDFormat(String.valueOf(((AddMobileNumberBinding) fragment.getBinding()).citizenId.getText()), false)
                && StringExtensionKt.isInTelephoneFormat(String.valueOf(((AddMobileNumberBinding) fragment.getBinding()).telephone.getText()), false);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The index selects one branch of onChanged. AddMobileObserver 0, 1 and 2 handle the
        // event, the national ID and the add result. RegisterTokenObserver 0, 1 and 2 handle the
        // telephone, the register-token result and the OTP request result.
        getViewModel().addMobileNumberEvent.observe(getViewLifecycleOwner(), new AddMobileObserver(this, 0));
        getViewModel().telephone.observe(getViewLifecycleOwner(), new RegisterTokenObserver(this, 0));
        getViewModel().nationalId.observe(getViewLifecycleOwner(), new AddMobileObserver(this, 1));
        getViewModel().registerTokenResult.observe(getViewLifecycleOwner(), new RegisterTokenObserver(this, 1));
        getViewModel().addMobileNumberResult.observe(getViewLifecycleOwner(), new AddMobileObserver(this, 2));
        // LiveData delivers values only once the view lifecycle is started, so the watchers
        // attached below are already in place. A restored ID or number is therefore reformatted
        // and validated like typed input, while Next starts disabled until a watcher enables it.
        getViewModel().requestOtpResult.observe(getViewLifecycleOwner(), new RegisterTokenObserver(this, 2));
        ((AddMobileNumberBinding) getBinding()).back.setOnClickListener(new ClickDispatcher2(19, this));
        ((AddMobileNumberBinding) getBinding()).nextBtn.setOnClickListener(new ClickDispatcher(21, this));
        ((AddMobileNumberBinding) getBinding()).telephone.addTextChangedListener(new TelephoneTextWatcher(this));
        ((AddMobileNumberBinding) getBinding()).citizenId.addTextChangedListener(new NationalIdTextWatcher(this));
        ((AddMobileNumberBinding) getBinding()).nextBtn.setEnabled(false);
    }

    /** The back event from the OTP screen: the form shows again, so any loading ends. */
    public final void handleAddMobileNumberEvent() {
        // Called by AddMobileObserver index 0 for each addMobileNumberEvent value.
        hideLoading();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getLayoutInflater() creates the inflater once and keeps it for later calls.
        LayoutInflater layoutInflater = getLayoutInflater();
        // attachToRoot is false because the fragment adds the returned root to the container
        // itself.
        View view = layoutInflater.inflate(R.layout.fragment_auth_addmobile_number, container, false);
        // Every required view must be present; the id of the first missing one is reported
        int id = R.id.back;
        // id is set before each check, so a failed check leaves it naming that view; for example,
        // a layout without hint throws with R.id.hint.
        CustomTextView back = (CustomTextView) a0.a_2.s(view, R.id.back);
        if (back != null) {
            id = R.id.background;
            if ((CustomImageView) a0.a_2.s(view, R.id.background) != null) {
                id = R.id.btn_bg;
                if ((FrameLayout) a0.a_2.s(view, R.id.btn_bg) != null) {
                    id = R.id.chara_img;
                    if ((CustomImageView) a0.a_2.s(view, R.id.chara_img) != null) {
                        id = R.id.citizen_id;
                        CustomEditTextView citizenId = (CustomEditTextView) a0.a_2.s(view, R.id.citizen_id);
                        if (citizenId != null) {
                            id = R.id.hint;
                            if ((CustomTextView) a0.a_2.s(view, R.id.hint) != null) {
                                id = R.id.mockStatus;
                                if ((SystemUISpaceView) a0.a_2.s(view, R.id.mockStatus) != null) {
                                    id = R.id.national_id_title;
                                    if ((CustomTextView) a0.a_2.s(view, R.id.national_id_title) != null) {
                                        id = R.id.next_btn;
                                        CustomButtonView nextBtn = (CustomButtonView) a0.a_2.s(view, R.id.next_btn);
                                        if (nextBtn != null) {
                                            id = R.id.telephone;
                                            CustomEditTextView telephone = (CustomEditTextView) a0.a_2.s(view, R.id.telephone);
                                            if (telephone != null) {
                                                id = R.id.telephone_title;
                                                if ((CustomTextView) a0.a_2.s(view, R.id.telephone_title) != null) {
                                                    id = R.id.title;
                                                    if ((CustomTextView) a0.a_2.s(view, R.id.title) != null) {
                                                        // Only back, citizenId, nextBtn and telephone are
                                                        // kept, while the other views are just checked. The
                                                        // root is cast to NestedScrollView, so the layout's
                                                        // root must be one.
                                                        binding = new AddMobileNumberBinding((NestedScrollView) view, back, citizenId, nextBtn, telephone);
                                                        return ((AddMobileNumberBinding) getBinding()).root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check above fails; getResourceName turns the id into its full name
        // for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AddMobileNumberFragment() {
        viewCache = new LinkedHashMap<>();
    }

    public final void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass has torn down the view, so viewCache entries do not outlive
        // it.
        clearViewCache();
    }
}
