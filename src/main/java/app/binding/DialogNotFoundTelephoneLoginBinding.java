/*
 * Stores the root and four views of the not-found dialog as passed, and getRoot returns root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/** Binding of dialog_not_found_telephone_login: the open-account button and the try-again link. */
public final class DialogNotFoundTelephoneLoginBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    /**
     * A button view, while tryAgain is a text view, and the caller sets click handling for both.
     */
    public final CustomButtonView button;
    /**
     * text and text01 are separate text views, and the caller fills both.
     */
    public final CustomTextView text;
    public final CustomTextView text01;
    public final CustomTextView tryAgain;

    public DialogNotFoundTelephoneLoginBinding(LinearLayoutCompat root, CustomButtonView button, CustomTextView text,
            CustomTextView text01, CustomTextView tryAgain) {
        this.root = root;
        this.button = button;
        this.text = text;
        this.text01 = text01;
        this.tryAgain = tryAgain;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
