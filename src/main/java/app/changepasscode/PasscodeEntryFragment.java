/*
 * Step that takes the new passcode, inflated through FragmentPasscodeEntryBinding.
 * onActivityCreated sets the hint and wires the number pad, pin view and toolbar to this package's
 * entry listeners. A full pin goes to PasscodeEntryPinListener, which writes it into the model
 * held in compareResult and sets that LiveData again, so the ScreenObserver registered here is
 * notified. Back presses reach PasscodeEntryBackCallback, which swaps in a new
 * PasscodeVerifyFragment.
 */
package app.changepasscode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import app.dispatch.ScreenObserver;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomNumPinView;

import java.util.LinkedHashMap;

import app.dispatch.MultiCallback;

import app.binding.FragmentPasscodeEntryBinding;

import app.ui.ChangePasscodeFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PasscodeEntryFragment extends ChangePasscodeFragment<FragmentPasscodeEntryBinding> {

    /**
     * Companion holds no state; PasscodeVerifyPinListener calls Companion.getClass() before it
     * builds a new instance of this fragment.
     */
    public static final Companion Companion = new Companion(null);
    public LinkedHashMap viewCache;
    /**
     * Source of the PasscodeEntryBackCallback. getValue() on a Kotlin Lazy returns the same object
     * each time after the first call.
     */
    public final Lazy backCallback;

    /**
     * The result handlers are attached before the input handlers. compareResult goes to a ScreenObserver
     * bound to this fragment, and loginResult goes to a MultiCallback.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getViewModel().compareResult.observe(getViewLifecycleOwner(), new ScreenObserver(8, this));
        getViewModel().loginResult.observe(getViewLifecycleOwner(), new MultiCallback(17, this));
        CustomNumPinView customNumPinView = ((FragmentPasscodeEntryBinding) getBinding()).numPad;
        PasscodeEntryNumPadListener passcodeEntryNumPadListener = new PasscodeEntryNumPadListener(this);
        customNumPinView.getClass();
        // getClass() on a null pad throws NullPointerException before the listener field is
        // written.
        customNumPinView.listener = passcodeEntryNumPadListener;
        ((FragmentPasscodeEntryBinding) getBinding()).passcode.listener = new PasscodeEntryPinListener(this);
        ((FragmentPasscodeEntryBinding) getBinding()).toolbar.setOnBackClickListener(new PasscodeEntryBackClickHandler(this));
        ((FragmentPasscodeEntryBinding) getBinding()).hint.setText(getString(R.string.passcode_verify_hint03));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        sb.i_2.f(layoutInflater, "inflater");

        // The binding class does the inflation here; this method only keeps the result and returns
        // its root.
        FragmentPasscodeEntryBinding fragmentPasscodeEntryBinding = FragmentPasscodeEntryBinding.inflate(layoutInflater, viewGroup);

        binding = fragmentPasscodeEntryBinding;
        return ((FragmentPasscodeEntryBinding) getBinding()).root;
    }

    /**
     * viewCache starts empty here and is cleared by clearCachedValues, which onDestroyView() calls after its
     * superclass step.
     */
    public PasscodeEntryFragment() {
        super();
        viewCache = new LinkedHashMap<>();
        // The Function0 builds a PasscodeEntryBackCallback for this fragment.
        backCallback = gb.g_2.b(new Function0() {

            @Override
            public final Object invoke() {
                return new PasscodeEntryBackCallback(PasscodeEntryFragment.this);
            }
        });
    }

    @Override
    public final void clearCachedValues() {
        viewCache.clear();
    }

    @Override
    public final OnBackPressedCallback getOnBackPressedCallback() {
        // Returns the callback that sends the user back to the verify step, not one that closes
        // the activity.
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
