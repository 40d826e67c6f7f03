/*
 * Stores the root and four views of the confirmation dialog as passed, and getRoot returns root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/** Binding of dialog_confirm_ndid: the bank line, the reference code and the button. */
public final class DialogConfirmNdidBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    /**
     * bankRequest and refCode are text views, so the caller writes the bank line and the reference
     * code into them as text.
     */
    public final CustomTextView bankRequest;
    public final CustomButtonView button;
    public final CustomTextView refCode;
    /**
     * A third text view, separate from bankRequest and refCode.
     */
    public final CustomTextView text01;

    public DialogConfirmNdidBinding(LinearLayoutCompat root, CustomTextView bankRequest, CustomButtonView button,
            CustomTextView refCode, CustomTextView text01) {
        this.root = root;
        this.bankRequest = bankRequest;
        this.button = button;
        this.refCode = refCode;
        this.text01 = text01;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
