/*
 * Holds the dialog's root layout, its button and its try-again text, so the dialog can wire their
 * clicks without looking them up. The constructor stores them unchanged, and getRoot returns the
 * stored root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/** Binding of dialog_not_found_telephone: the open-account button and the try-again link. */
public final class TelephoneNotFoundDialogBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final CustomButtonView button;
    public final CustomTextView tryAgain;

    public TelephoneNotFoundDialogBinding(LinearLayoutCompat root, CustomButtonView button, CustomTextView tryAgain) {
        this.root = root;
        this.button = button;
        this.tryAgain = tryAgain;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
