/*
 * Stores the root and four views of the suspend dialog as passed, and getRoot returns root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/** Binding of dialog_account_suspend: the main button and the call-center link. */
public final class DialogAccountSuspendBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    /**
     * button is a CustomButtonView, while callCenterBtn, despite its name, is a text view. Both
     * are only stored here, so click handling is up to the caller.
     */
    public final CustomButtonView button;
    public final CustomTextView callCenterBtn;
    /**
     * text and text01 are two separate text views, and the caller fills both.
     */
    public final CustomTextView text;
    public final CustomTextView text01;

    public DialogAccountSuspendBinding(LinearLayoutCompat root, CustomButtonView button, CustomTextView callCenterBtn,
            CustomTextView text, CustomTextView text01) {
        this.root = root;
        this.button = button;
        this.callCenterBtn = callCenterBtn;
        this.text = text;
        this.text01 = text01;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
