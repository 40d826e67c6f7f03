/*
 * Keeps the root and four views of the not-found dialog, and exposes the root in two ways.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * Binding of dialog_not_found_citizen_id. The first action is the call-center button, the second
 * the try-again link.
 */
public final class CitizenIdNotFoundDialogBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    /**
     * A button view, while secondActionView is a text view, so the two actions use different view
     * types.
     */
    public final CustomButtonView firstActionView;
    public final CustomTextView text;
    public final CustomTextView text01;
    public final CustomTextView secondActionView;

    public CitizenIdNotFoundDialogBinding(LinearLayoutCompat root, CustomButtonView firstActionView, CustomTextView text,
            CustomTextView text01, CustomTextView secondActionView) {
        this.root = root;
        this.firstActionView = firstActionView;
        this.text = text;
        this.text01 = text01;
        this.secondActionView = secondActionView;
    }

    /**
     * Returns the same object as getRoot but typed as LinearLayoutCompat, so callers need no cast.
     */
    public final LinearLayoutCompat getRootLayout() {
        return root;
    }

    /**
     * Satisfies ViewBinding by returning the root widened to View.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
