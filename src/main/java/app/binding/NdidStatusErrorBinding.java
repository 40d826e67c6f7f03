/*
 * Holds the NDID error page's views as final fields set once by the constructor: a button, the
 * error code and the message.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * The NDID error page. errorDescription is the name the message observer reads the message view
 * by.
 */
public final class NdidStatusErrorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomButtonView btn;
    public final CustomTextView errorCode;
    public final CustomTextView errorMessage;
    public final CustomTextView errorDescription;

    public NdidStatusErrorBinding(ConstraintLayout rootView, CustomButtonView btn, CustomTextView errorCode, CustomTextView errorMessage) {
        this.rootView = rootView;
        this.btn = btn;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        // errorDescription and errorMessage are the same view, so text written through either name
        // changes the one text view.
        this.errorDescription = errorMessage;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
