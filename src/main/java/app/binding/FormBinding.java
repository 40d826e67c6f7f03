/*
 * inflate builds the binding from fragment_form without attaching it, checking three child ids in
 * turn and throwing at the first one missing. Only the input and the submit button are kept, and
 * the root is cast to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomEditTextView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * A one-field form with its submit button.
 */
public final class FormBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomEditTextView inputView;
    public final CustomButtonView submitButton;

    public FormBinding(ConstraintLayout rootView, CustomEditTextView inputView, CustomButtonView submitButton) {
        this.rootView = rootView;
        this.inputView = inputView;
        this.submitButton = submitButton;
    }

    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_form, parent, false);
        // Each view is looked up in turn; id names the first one missing.
        int id;
        missing:
        {
            id = R.id.input_view;
            // Each lookup result is cast to its field type. A null passes the cast, so the check
            // below catches it.
            CustomEditTextView inputView = (CustomEditTextView) a0.a_2.s(view, id);
            if (inputView == null) {
                break missing;
            }
            id = R.id.submit_button;
            CustomButtonView submitButton = (CustomButtonView) a0.a_2.s(view, id);
            if (submitButton == null) {
                break missing;
            }
            // The title must be present for inflate to succeed, although the binding stores no
            // field for it.
            id = R.id.title;
            CustomTextView title = (CustomTextView) a0.a_2.s(view, id);
            if (title == null) {
                break missing;
            }
            return new FormBinding((ConstraintLayout) view, inputView, submitButton);
        }
        // Reached only through break missing. For example, if submit_button is absent, id still
        // holds R.id.submit_button, so the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
