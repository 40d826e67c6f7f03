/*
 * Keeps the toolbar, passcode display and number pad handed to the constructor, with no inflating
 * or lookup in this class.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomNumPinView;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.PinValidatorView;

/**
 * A passcode screen of account opening: toolbar, PIN dots and number pad.
 */
public final class FragmentAuthPasscodeVerifyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomNumPinView numPad;
    public final PinValidatorView passcode;
    public final CustomToolbar toolbar;

    /**
     * Each argument is stored as given, nulls included. The field layout repeats
     * FragmentAuthPasscodeSettingBinding, yet the two types are not interchangeable.
     */
    public FragmentAuthPasscodeVerifyBinding(ConstraintLayout rootView, CustomNumPinView numPad, PinValidatorView passcode, CustomToolbar toolbar) {
        this.rootView = rootView;
        this.numPad = numPad;
        this.passcode = passcode;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
