/*
 * Step between the check and entry screens, inflated through PasscodeSettingBinding.
 * onActivityCreated sets the hint and wires the number pad, pin view and toolbar to this package's
 * verify listeners, and it observes no LiveData itself. A full pin goes to
 * PasscodeVerifyPinListener, which stores it in compareResult and opens a new
 * PasscodeEntryFragment. Back presses reach PasscodeVerifyBackCallback, which shows a new
 * PasscodeCheckFragment.
 */
package app.changepasscode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomNumPinView;

import java.util.LinkedHashMap;

import app.binding.PasscodeSettingBinding;

import app.ui.ChangePasscodeFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PasscodeVerifyFragment extends ChangePasscodeFragment<PasscodeSettingBinding> {

    /**
     * Companion holds no state; PasscodeEntryBackCallback calls Companion.getClass() before it
     * builds a new instance of this fragment.
     */
    public static final Companion Companion = new Companion(null);
    public LinkedHashMap viewCache;
    /**
     * Source of the PasscodeVerifyBackCallback that getOnBackPressedCallback returns.
     */
    public final Lazy backCallback;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        CustomNumPinView customNumPinView = ((PasscodeSettingBinding) getBinding()).numPad;
        PasscodeVerifyNumPadListener passcodeVerifyNumPadListener = new PasscodeVerifyNumPadListener(this);
        // getClass() on a null pad throws NullPointerException before the listener is assigned.
        customNumPinView.getClass();
        customNumPinView.listener = passcodeVerifyNumPadListener;
        ((PasscodeSettingBinding) getBinding()).passcode.listener = new PasscodeVerifyPinListener(this);
        ((PasscodeSettingBinding) getBinding()).toolbar.setOnBackClickListener(new PasscodeVerifyBackClickHandler(this));
        ((PasscodeSettingBinding) getBinding()).hint.setText(getString(R.string.passcode_verify_hint02));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        sb.i_2.f(layoutInflater, "inflater");

        // Inflation is left to the binding class; the result is stored so that onActivityCreated
        // can reach the pad, pin view, toolbar and hint.
        PasscodeSettingBinding passcodeSettingBinding = PasscodeSettingBinding.inflate(layoutInflater, viewGroup);

        binding = passcodeSettingBinding;
        return ((PasscodeSettingBinding) getBinding()).root;
    }

    /**
     * viewCache starts empty and is cleared again by onDestroyView() after its superclass step.
     */
    public PasscodeVerifyFragment() {
        super();
        viewCache = new LinkedHashMap<>();
        backCallback = gb.g_2.b(new Function0() {

            @Override
            public final Object invoke() {
                return new PasscodeVerifyBackCallback(PasscodeVerifyFragment.this);
            }
        });
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // No setup here; the wiring waits for onActivityCreated.
        sb.i_2.f(view, "view");
    }

    @Override
    public final void clearCachedValues() {
        viewCache.clear();
    }

    @Override
    public final OnBackPressedCallback getOnBackPressedCallback() {
        // Returns the callback that moves back to the check step.
        return (OnBackPressedCallback) backCallback.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearCachedValues();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
