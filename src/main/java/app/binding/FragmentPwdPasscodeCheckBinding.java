package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.CustomNumPinView;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.PinValidatorView;

/**
 * Binding of fragment_pwd_passcode_check (the current-passcode step of the change flow). The
 * fragment looks the views up itself and builds this holder.
 */
public final class FragmentPwdPasscodeCheckBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomNumPinView numPad;
    public final PinValidatorView passcode;
    public final CustomToolbar toolbar;

    public FragmentPwdPasscodeCheckBinding(ConstraintLayout root, CustomNumPinView numPad, PinValidatorView passcode,
            CustomToolbar toolbar) {
        this.root = root;
        this.numPad = numPad;
        this.passcode = passcode;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
