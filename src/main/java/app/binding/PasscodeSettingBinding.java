/*
 * Inflates the passcode-setting layout and checks each required child id in turn. If every call
 * returns non-null, it builds a binding from the returned views; otherwise it throws, naming the
 * first id whose call gave null. The binding keeps the root ConstraintLayout plus the hint, number
 * pad, passcode validator and toolbar, while the title id is checked but not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomNumPinView;
import co.th.sbito.application.utility.customview.CustomToolbar;
import co.th.sbito.application.utility.customview.PinValidatorView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

public final class PasscodeSettingBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomTextView hint;
    public final CustomNumPinView numPad;
    public final PinValidatorView passcode;
    public final CustomToolbar toolbar;

    public PasscodeSettingBinding(ConstraintLayout root, CustomTextView hint, CustomNumPinView numPad,
            PinValidatorView passcode, CustomToolbar toolbar) {
        this.root = root;
        this.hint = hint;
        this.numPad = numPad;
        this.passcode = passcode;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with attachToRoot false, so group only supplies layout parameters and the caller
     * must add the returned root itself.
     */
    public static PasscodeSettingBinding inflate(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.fragment_pwd_passcode_setting, group, false);
        // i always holds the id being checked, so when the nested checks fall through it names the
        // missing one. For example, if hint and num_pad are present but passcode is null, i stays
        // at R.id.passcode.
        int i = R.id.hint;
        CustomTextView hint = (CustomTextView) a0.a_2.s(view, R.id.hint);
        if (hint != null) {
            i = R.id.num_pad;
            CustomNumPinView numPad = (CustomNumPinView) a0.a_2.s(view, R.id.num_pad);
            if (numPad != null) {
                i = R.id.passcode;
                PinValidatorView passcode = (PinValidatorView) a0.a_2.s(view, R.id.passcode);
                if (passcode != null) {
                    i = R.id.title;
                    // The title view must exist, but it is not stored in the binding.
                    if ((CustomTextView) a0.a_2.s(view, R.id.title) != null) {
                        i = R.id.toolbar;
                        CustomToolbar toolbar = (CustomToolbar) a0.a_2.s(view, R.id.toolbar);
                        if (toolbar != null) {
                            return new PasscodeSettingBinding((ConstraintLayout) view, hint, numPad, passcode, toolbar);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
