/*
 * Screen that collects a pin from the user and submits it, inflated from
 * fragment_pwd_passcode_check. onActivityCreated watches the view model's changeResult and wires
 * the number pad, pin view and toolbar to this package's check listeners. Key presses go through
 * PasscodeCheckNumPadListener into the pin view, and a full pin fires PasscodeCheckPinListener,
 * which shows loading and launches the submit. Back presses go to the PasscodeCheckBackCallback
 * held in backCallback, which finishes the activity. onCreateView has to store the binding before
 * onActivityCreated casts getBinding() to FragmentPwdPasscodeCheckBinding.
 */
package app.changepasscode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomNumPinView;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.PinValidatorView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import java.util.LinkedHashMap;

import app.dispatch.MultiCallback;

import app.binding.FragmentPwdPasscodeCheckBinding;

import app.ui.ChangePasscodeFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PasscodeCheckFragment extends ChangePasscodeFragment<FragmentPwdPasscodeCheckBinding> {

    /**
     * Companion holds no state; PasscodeVerifyBackCallback calls Companion.getClass() before it
     * builds a new instance of this fragment.
     */
    public static final Companion Companion = new Companion(null);
    public LinkedHashMap viewCache;
    /**
     * Source of the back callback: getOnBackPressedCallback reads it through getValue(), and a
     * Kotlin Lazy returns the same value on every later getValue() call.
     */
    public final Lazy backCallback;

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Observing with the view lifecycle owner ties the observer to the view rather than to the
        // fragment, so updates stop once the view is destroyed.
        getViewModel().changeResult.observe(getViewLifecycleOwner(), new MultiCallback(16, this));
        CustomNumPinView customNumPinView = ((FragmentPwdPasscodeCheckBinding) getBinding()).numPad;
        PasscodeCheckNumPadListener passcodeCheckNumPadListener = new PasscodeCheckNumPadListener(this);
        // getClass() on a null pad throws NullPointerException before the listener is set on the
        // pad's public field.
        customNumPinView.getClass();
        customNumPinView.listener = passcodeCheckNumPadListener;
        ((FragmentPwdPasscodeCheckBinding) getBinding()).passcode.listener = new PasscodeCheckPinListener(this);
        ((FragmentPwdPasscodeCheckBinding) getBinding()).toolbar.setOnBackClickListener(new PasscodeCheckBackClickHandler(this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        sb.i_2.f(layoutInflater, "inflater");
        // Inflated with attachToRoot false; the view returned by this method is the one the
        // fragment attaches, not one added to viewGroup here.
        View inflate = layoutInflater.inflate(R.layout.fragment_pwd_passcode_check, viewGroup, false);
        int id = R.id.hint;
        CustomTextView customTextView = (CustomTextView) a0.a_2.s(inflate, R.id.hint);
        if (customTextView != null) {
            id = R.id.num_pad;
            CustomNumPinView customNumPinView = (CustomNumPinView) a0.a_2.s(inflate, R.id.num_pad);
            if (customNumPinView != null) {
                id = R.id.passcode;
                PinValidatorView pinValidatorView = (PinValidatorView) a0.a_2.s(inflate, R.id.passcode);
                if (pinValidatorView != null) {
                    id = R.id.title;
                    CustomTextView customTextView2 = (CustomTextView) a0.a_2.s(inflate, R.id.title);
                    if (customTextView2 != null) {
                        id = R.id.toolbar;
                        CustomToolbar customToolbar = (CustomToolbar) a0.a_2.s(inflate, R.id.toolbar);
                        if (customToolbar != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;

                            // Only the root, pad, pin view and toolbar go into the binding; the
                            // hint and title lookups above only have to succeed.
                            FragmentPwdPasscodeCheckBinding fragmentPwdPasscodeCheckBinding = new FragmentPwdPasscodeCheckBinding(constraintLayout, customNumPinView, pinValidatorView, customToolbar);
                            // Set in onCreateView, so it already exists when onActivityCreated
                            // reads getBinding() to attach listeners.
                            binding = fragmentPwdPasscodeCheckBinding;
                            return ((FragmentPwdPasscodeCheckBinding) getBinding()).root;
                        }
                    }
                }
            }
        }
        // id holds the first view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * viewCache is created here and emptied again by clearCachedValues, which onDestroyView() calls after its
     * superclass step.
     */
    public PasscodeCheckFragment() {
        super();
        viewCache = new LinkedHashMap<>();
        // The Function0 builds a PasscodeCheckBackCallback for this fragment. That callback is
        // what getOnBackPressedCallback hands out.
        backCallback = gb.g_2.b(new Function0() {

            @Override
            public final Object invoke() {
                return new PasscodeCheckBackCallback(PasscodeCheckFragment.this);
            }
        });
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Nothing is wired here; all listeners and observers are attached in onActivityCreated.
        sb.i_2.f(view, "view");
    }

    @Override
    public final void clearCachedValues() {
        viewCache.clear();
    }

    @Override
    public final OnBackPressedCallback getOnBackPressedCallback() {
        // The cast matches the type the constructor's Function0 builds, so it cannot fail for this
        // fragment.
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
