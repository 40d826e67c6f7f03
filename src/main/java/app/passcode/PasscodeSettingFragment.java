/*
 * Screen where the user enters a new passcode. onCreateView inflates the layout and looks up each
 * required child view in turn, building the binding only if all are found. onActivityCreated needs
 * that binding: it observes the view model's result and wires the toolbar back button, the num pad
 * to NumPadListener and the PIN view to PinCompleteListener. A completed PIN pushes
 * PasscodeVerifyFragment, and back goes through a lazily created PasscodeBackCallback.
 */
package app.passcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.FragmentAuthPasscodeSettingBinding;
import app.dispatch.MultiCallback;
import app.ui.AuthenticationFragment;

import co.th.sbito.application.utility.customview.CustomNumPinView;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.PinValidatorView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PasscodeSettingFragment extends AuthenticationFragment<FragmentAuthPasscodeSettingBinding> {

    /**
     * Created on the first getOnBackPressedCallback call and reused afterwards, so the same
     * instance is returned each time.
     */
    public final Lazy backCallback = LazyKt.lazy(() -> {
        return new PasscodeBackCallback(this);
    });
    public LinkedHashMap viewCache = new LinkedHashMap();
    public static final Companion companion = new Companion(null);

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Observed against the view lifecycle owner, so updates stop when the view is destroyed
        // and a recreated view registers again.
        getViewModel().result.observe(this.getViewLifecycleOwner(), new MultiCallback(14, this));
        this.getBinding().toolbar.setOnBackClickListener(() -> {
            // Sends the toolbar back button through the activity's back handling, so it gets the
            // same treatment as the system back key.
            this.requireActivity().onBackPressed();
            return Unit.INSTANCE;
        });
        CustomNumPinView numPad = this.getBinding().numPad;
        // Listeners are assigned to public fields, replacing any earlier listener each time this
        // method runs.
        numPad.listener = new NumPadListener(this);
        PinValidatorView passcode = this.getBinding().passcode;
        passcode.listener = new PinCompleteListener(PasscodeSettingFragment.this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Nothing to prepare once the view is ready.
    }

    @Override
    public final void clearCachedValues() {
        this.viewCache.clear();
    }

    @Override
    public final OnBackPressedCallback getOnBackPressedCallback() {
        // The cast is needed because the Lazy field is raw; getValue builds the
        // PasscodeBackCallback on first access.
        return (OnBackPressedCallback) this.backCallback.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(co.th.sbito.application.R.layout.fragment_auth_passcode_setting, container, false);
        // Set to the next view's ID before each lookup, so when a lookup returns null it already
        // names that view for the exception below.
        int missingId;
        // Example: if hint and num_pad exist but passcode is absent, missingId ends as
        // R.id.passcode and the exception names that resource.
        CustomTextView hint = (CustomTextView) ViewBindings.findChildViewById(view, co.th.sbito.application.R.id.hint);
        if (hint != null) {
            missingId = co.th.sbito.application.R.id.num_pad;
            CustomNumPinView numPad = (CustomNumPinView) ViewBindings.findChildViewById(view, co.th.sbito.application.R.id.num_pad);
            if (numPad != null) {
                missingId = co.th.sbito.application.R.id.passcode;
                PinValidatorView passcode = (PinValidatorView) ViewBindings.findChildViewById(view, co.th.sbito.application.R.id.passcode);
                if (passcode != null) {
                    missingId = co.th.sbito.application.R.id.title;
                    CustomTextView title = (CustomTextView) ViewBindings.findChildViewById(view, co.th.sbito.application.R.id.title);
                    if (title != null) {
                        missingId = co.th.sbito.application.R.id.toolbar;
                        CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(view, co.th.sbito.application.R.id.toolbar);
                        if (toolbar != null) {
                            // All five views must be present, but only the root, num pad, passcode
                            // view and toolbar go into the binding.
                            this.binding = new FragmentAuthPasscodeSettingBinding((ConstraintLayout) view, numPad, passcode, toolbar);
                            return this.getBinding().rootView;
                        }
                    }
                }
            }
        } else {
            missingId = co.th.sbito.application.R.id.hint;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Reached only when a lookup fails; no binding is created and no view is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the cache after the superclass has finished tearing the view down.
        this.clearCachedValues();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
