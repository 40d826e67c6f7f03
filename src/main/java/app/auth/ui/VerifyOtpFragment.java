/*
 * OTP entry screen opened after an OTP is requested from the add-mobile screen. onCreateView
 * builds the binding from the layout. onActivityCreated then wires the toolbar back action, the
 * number pad that feeds the pin view, the pin's completion action and the renew link. It also
 * connects four view model streams to VerifyOtpObserver and VerifyOtpStatusObserver, each told by
 * an index which stream it serves. Key presses fill the pin, the verify result opens the account
 * screen or clears the pin, and the request result shows the reference code.
 */
package app.auth.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomNumPinView;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.PasscodeValidatorView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import java.util.LinkedHashMap;

import binding.VerifyOtpBinding;
import app.dialog.ClickDispatcher2;
import app.ui.AuthenticationFragment;

public final class VerifyOtpFragment extends AuthenticationFragment<VerifyOtpBinding> {
    public static final VerifyOtpCompanion companion = new VerifyOtpCompanion();
    /**
     * Emptied in onDestroyView; nothing in this class adds entries to it.
     */
    public LinkedHashMap viewCache;

    public static final class VerifyOtpCompanion {
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ((VerifyOtpBinding) getBinding()).toolbar.setOnBackClickListener(new BackClickAction(this));
        CustomNumPinView customNumPinView = ((VerifyOtpBinding) getBinding()).numPad;
        PinKeyListener pinKeyListener = new PinKeyListener(this);
        // Digit presses go to PinKeyListener, which appends to or clears the pin view bound here.
        customNumPinView.listener = pinKeyListener;
        ((VerifyOtpBinding) getBinding()).pin.onComplete = new OtpCompleteAction(this);
        ((VerifyOtpBinding) getBinding()).renewOtp.setOnClickListener(new ClickDispatcher2(20, this));
        // Here addMobileNumberEvent opens AddMobileNumberFragment, while the add-mobile screen's
        // observer of a stream with the same name only hides loading. requestOtpResult, which
        // RegisterTokenObserver also watches on the add-mobile screen, fills in the reference code
        // here.
        getViewModel().addMobileNumberEvent.observe(getViewLifecycleOwner(), new VerifyOtpObserver(this, 0));
        getViewModel().verifyOtpResult.observe(getViewLifecycleOwner(), new VerifyOtpStatusObserver(this, 0));
        getViewModel().requestOtpResult.observe(getViewLifecycleOwner(), new VerifyOtpObserver(this, 1));
        // The telephone stream fills the masked number into the send text.
        getViewModel().telephone.observe(getViewLifecycleOwner(), new VerifyOtpStatusObserver(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getLayoutInflater() creates the inflater once and keeps it for later calls.
        LayoutInflater layoutInflater = getLayoutInflater();
        // Not attached to the container because the fragment adds the returned root itself.
        View view = layoutInflater.inflate(R.layout.fragment_auth_verify_otp, container, false);
        // Every required view must be present; the id of the first missing one is reported
        int id = R.id.num_pad;
        // As on the add-mobile screen, id is updated before each check so a failure names the
        // missing view; for example, a layout without ref_expire throws with R.id.ref_expire.
        CustomNumPinView numPad = (CustomNumPinView) a0.a_2.s(view, R.id.num_pad);
        if (numPad != null) {
            id = R.id.pin;
            PasscodeValidatorView pin = (PasscodeValidatorView) a0.a_2.s(view, R.id.pin);
            if (pin != null) {
                id = R.id.ref_code;
                CustomTextView refCode = (CustomTextView) a0.a_2.s(view, R.id.ref_code);
                if (refCode != null) {
                    id = R.id.ref_expire;
                    if ((CustomTextView) a0.a_2.s(view, R.id.ref_expire) != null) {
                        id = R.id.renew_otp;
                        CustomTextView renewOtp = (CustomTextView) a0.a_2.s(view, R.id.renew_otp);
                        if (renewOtp != null) {
                            id = R.id.telephone_edt;
                            CustomTextView telephoneEdt = (CustomTextView) a0.a_2.s(view, R.id.telephone_edt);
                            if (telephoneEdt != null) {
                                id = R.id.title;
                                if ((CustomTextView) a0.a_2.s(view, R.id.title) != null) {
                                    id = R.id.toolbar;
                                    CustomToolbar toolbar = (CustomToolbar) a0.a_2.s(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        // ref_expire and title are only checked. The binding keeps
                                        // the other six views and the root, which must be a
                                        // ConstraintLayout.
                                        binding = new VerifyOtpBinding((ConstraintLayout) view, numPad, pin, refCode, renewOtp, telephoneEdt,
                                                toolbar);
                                        return ((VerifyOtpBinding) getBinding()).root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the checks above fails.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public VerifyOtpFragment() {
        viewCache = new LinkedHashMap<>();
    }

    public final void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears viewCache after the superclass has torn down the view.
        clearViewCache();
    }
}
