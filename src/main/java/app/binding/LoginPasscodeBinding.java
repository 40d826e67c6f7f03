/*
 * Inflates the login passcode layout and gathers its passcode display and number pad into one
 * immutable holder. inflate checks the two child views in order and either returns a full binding
 * or throws, so a caller never gets a binding with a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomNumPinView;
import co.th.sbito.application.utility.customview.PinValidatorView;

/**
 * Binding of activity_login_passcode, LoginPasscodeActivity's passcode step: the number pad fills
 * passcodeView, which MultiCallback 21 clears after a failed login.
 */
public final class LoginPasscodeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final PinValidatorView passcodeView;
    public final CustomNumPinView numPad;

    public LoginPasscodeBinding(ConstraintLayout root, PinValidatorView passcodeView, CustomNumPinView numPad) {
        this.root = root;
        this.passcodeView = passcodeView;
        this.numPad = numPad;
    }

    /** The first missing view is named in the exception. */
    public static LoginPasscodeBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root comes back unattached and without parent layout params;
        // the caller has to install it as content itself.
        View view = inflater.inflate(R.layout.activity_login_passcode, null, false);
        // i tracks which id is being checked, so the message at the end names passcode_view if the
        // first check fails and num_pad if the second one does.
        int i = R.id.passcode_view;
        PinValidatorView passcodeView = (PinValidatorView) a0.a_2.s(view, R.id.passcode_view);
        if (passcodeView != null) {
            i = R.id.num_pad;
            CustomNumPinView numPad = (CustomNumPinView) a0.a_2.s(view, R.id.num_pad);
            if (numPad != null) {
                return new LoginPasscodeBinding((ConstraintLayout) view, passcodeView, numPad);
            }
        }
        // Reached only when a check fails; getResourceName turns the int id into its full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
