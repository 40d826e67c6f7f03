/*
 * Holds the confirm-passcode layout's root, hint text, number pad, passcode view and toolbar.
 * inflate looks up hint, num_pad, passcode and toolbar in that order through a0.a_2.s and nests
 * each next lookup inside the previous success. It returns a binding only when all four resolve.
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

/**
 * Binding of fragment_pwd_passcode_entry, the confirm-the-new-passcode step of both the change and
 * the forgot flow.
 */
public final class FragmentPasscodeEntryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CustomTextView hint;
    public final CustomNumPinView numPad;
    public final PinValidatorView passcode;
    public final CustomToolbar toolbar;

    public FragmentPasscodeEntryBinding(ConstraintLayout root, CustomTextView hint, CustomNumPinView numPad,
            PinValidatorView passcode, CustomToolbar toolbar) {
        this.root = root;
        this.hint = hint;
        this.numPad = numPad;
        this.passcode = passcode;
        this.toolbar = toolbar;
    }

    /**
     * Inflates against group for its layout params without attaching; the first missing view is
     * named in the exception.
     */
    public static FragmentPasscodeEntryBinding inflate(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.fragment_pwd_passcode_entry, group, false);
        // i is set before each lookup. When a later lookup fails, i already names that view: with
        // hint and num_pad found but passcode null, the message names passcode.
        int i = R.id.hint;
        CustomTextView hint = (CustomTextView) a0.a_2.s(view, R.id.hint);
        if (hint != null) {
            i = R.id.num_pad;
            CustomNumPinView numPad = (CustomNumPinView) a0.a_2.s(view, R.id.num_pad);
            if (numPad != null) {
                i = R.id.passcode;
                PinValidatorView passcode = (PinValidatorView) a0.a_2.s(view, R.id.passcode);
                if (passcode != null) {
                    i = R.id.toolbar;
                    CustomToolbar toolbar = (CustomToolbar) a0.a_2.s(view, R.id.toolbar);
                    if (toolbar != null) {
                        // Reached only at the innermost level. The root cast needs a
                        // ConstraintLayout root, and any other type fails here with
                        // ClassCastException instead of the NullPointerException below.
                        return new FragmentPasscodeEntryBinding((ConstraintLayout) view, hint, numPad, passcode, toolbar);
                    }
                }
            }
        }
        // Reached by falling out of whichever nested if failed its null check; later ids are never
        // looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
