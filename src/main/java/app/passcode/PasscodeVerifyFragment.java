/*
 * Screen where the user enters the passcode again to confirm it. onCreateView inflates the verify
 * layout and requires hint, num pad, passcode, title and toolbar in that order, throwing on the
 * first one missing. onActivityCreated, which needs that binding, wires the toolbar back button to
 * goBack, the num pad to VerifyNumPadListener and the PIN view to VerifyPinListener. Completing
 * the PIN finishes the hosting activity.
 */
package app.passcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.FragmentAuthPasscodeVerifyBinding;
import app.ui.AuthenticationFragment;

import co.th.sbito.application.utility.customview.CustomNumPinView;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.PinValidatorView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PasscodeVerifyFragment extends AuthenticationFragment<FragmentAuthPasscodeVerifyBinding> {

    /**
     * Emptied by clearCachedValues when the view is destroyed.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    public static final Companion companion = new Companion(null);

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getBinding().toolbar.setOnBackClickListener(() -> {
            // Uses the base fragment's goBack, unlike the setting screen, which goes through the
            // activity's back handling.
            this.goBack();
            return Unit.INSTANCE;
        });
        CustomNumPinView numPad = this.getBinding().numPad;
        // Each run replaces any earlier listener on the num pad and PIN view fields.
        numPad.listener = new VerifyNumPadListener(this);
        PinValidatorView passcode = this.getBinding().passcode;
        passcode.listener = new VerifyPinListener(PasscodeVerifyFragment.this);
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
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(co.th.sbito.application.R.layout.fragment_auth_passcode_verify, container, false);
        // Holds the ID of the view being looked up and is updated before each lookup, so the
        // exception names the first view that returned null.
        int missingId;
        CustomTextView hint = (CustomTextView) ViewBindings.findChildViewById(view, co.th.sbito.application.R.id.hint);
        // Example: if the layout lacks the toolbar but has the other four views, every check
        // passes until the toolbar lookup, missingId is R.id.toolbar and no binding is created.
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
                            // Reached only when all five views were found; hint and title are
                            // checked but not kept in the binding.
                            this.binding = new FragmentAuthPasscodeVerifyBinding((ConstraintLayout) view, numPad, passcode, toolbar);
                            return this.getBinding().rootView;
                        }
                    }
                }
            }
        } else {
            missingId = co.th.sbito.application.R.id.hint;
        }

        String resourceName = view.getResources().getResourceName(missingId);
        // getResourceName turns the numeric ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the cache only after the superclass has torn the view down.
        this.clearCachedValues();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
