/*
 * Drives the OTP check screen by connecting ForgotPasswordViewModel LiveData to the views. Back
 * events, the OTP request result, the verification result and the mobile number each get an
 * observer that updates text, loading or navigation. Digits from the number pad reach the pin view
 * through PinDigitListener. A complete pin fires SubmitPasscodeAction, which starts verification
 * in the view model.
 */
package app.forgotpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import co.th.sbito.application.utility.customview.CustomNumPinView;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.PasscodeValidatorView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import java.util.LinkedHashMap;

import app.binding.VerifyOtpBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.dialog.ClickDispatcher;
import app.ui.ForgotPasswordFragment;

/**
 * OTP check step of the forgot-passcode flow. Views are bound in onCreateView and wired up in onActivityCreated.
 */
public final class VerifyOtpFragment extends ForgotPasswordFragment<VerifyOtpBinding> {
    public static final Companion companion = new Companion(null);
    /**
     * Created empty in the constructor and emptied by clearCachedValues when the view is
     * destroyed.
     */
    public LinkedHashMap cache;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The observers are bound to getViewLifecycleOwner, so they stop with the view, and a
        // recreated view registers fresh ones instead of stacking them.
        getViewModel().backEvent.observe(getViewLifecycleOwner(), new ForgotPasswordObserver(this, 0));
        getViewModel().requestOtpResult.observe(getViewLifecycleOwner(), new OtpObserver(this, 0));
        // ForgotPasswordObserver and OtpObserver each serve two roles here, selected by the int
        // argument.
        getViewModel().verifyOtpResult.observe(getViewLifecycleOwner(), new ForgotPasswordObserver(this, 1));
        getViewModel().mobileNo.observe(getViewLifecycleOwner(), new OtpObserver(this, 1));
        CustomNumPinView numPad = ((VerifyOtpBinding) getBinding()).numPad;
        PinDigitListener listener = new PinDigitListener(this);
        // From here on, each number-pad press is routed into the pin view.
        numPad.listener = listener;
        ((VerifyOtpBinding) getBinding()).pin.onComplete = new SubmitPasscodeAction(this);
        ((VerifyOtpBinding) getBinding()).toolbar.setOnBackClickListener(new ClearStateAction(this));
        ((VerifyOtpBinding) getBinding()).renewOtp.setOnClickListener(new ClickDispatcher(23, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated with attachToRoot false, so the fragment framework attaches the returned root
        // to its container.
        View view = inflater.inflate(co.th.sbito.application.R.layout.fragment_pwd_verify_otp, group, false);
        // i tracks the id under check so the exception below can name it. For example, if num_pad
        // and otp_desc are present but pin is null, the message names pin.
        int i = co.th.sbito.application.R.id.num_pad;
        CustomNumPinView numPad = (CustomNumPinView) a0.a_2.s(view, co.th.sbito.application.R.id.num_pad);
        if (numPad != null) {
            i = co.th.sbito.application.R.id.otp_desc;
            CustomTextView otpDesc = (CustomTextView) a0.a_2.s(view, co.th.sbito.application.R.id.otp_desc);
            if (otpDesc != null) {
                i = co.th.sbito.application.R.id.pin;
                PasscodeValidatorView pin = (PasscodeValidatorView) a0.a_2.s(view, co.th.sbito.application.R.id.pin);
                if (pin != null) {
                    i = co.th.sbito.application.R.id.ref_code;
                    CustomTextView refCode = (CustomTextView) a0.a_2.s(view, co.th.sbito.application.R.id.ref_code);
                    if (refCode != null) {
                        i = co.th.sbito.application.R.id.ref_expire;
                        // ref_expire, like title below, must be present but is not kept in the
                        // binding.
                        if ((CustomTextView) a0.a_2.s(view, co.th.sbito.application.R.id.ref_expire) != null) {
                            i = co.th.sbito.application.R.id.renew_otp;
                            CustomTextView renewOtp = (CustomTextView) a0.a_2.s(view,
                                    co.th.sbito.application.R.id.renew_otp);
                            if (renewOtp != null) {
                                i = co.th.sbito.application.R.id.title;
                                if ((CustomTextView) a0.a_2.s(view, co.th.sbito.application.R.id.title) != null) {
                                    i = co.th.sbito.application.R.id.toolbar;
                                    CustomToolbar toolbar = (CustomToolbar) a0.a_2.s(view,
                                            co.th.sbito.application.R.id.toolbar);
                                    if (toolbar != null) {
                                        // Stored in the inherited binding field, which
                                        // onActivityCreated and the observers read later, so their
                                        // getBinding calls depend on this step having succeeded.
                                        binding = new VerifyOtpBinding((NestedScrollView) view, numPad, otpDesc, pin,
                                                refCode, renewOtp, toolbar);
                                        return ((VerifyOtpBinding) getBinding()).root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a call for an id returned null; getResourceName turns the saved id
        // into its resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public VerifyOtpFragment() {
        cache = new LinkedHashMap<>();
    }

    @Override
    public final void clearCachedValues() {
        cache.clear();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearCachedValues();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
