/*
 * Inflates the open-account progress layout and keeps its step view and next button. inflate
 * checks the child views one at a time in a fixed order, starting with next_button, and returns a
 * binding only when every check passes. Otherwise it throws a NullPointerException naming the
 * first id that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomOpenAccountStateView;
import co.th.sbito.application.utility.customview.base.CustomButtonView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * The open-account progress: a step view and the next button.
 */
public final class OpenAccountStatusBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomOpenAccountStateView stepView;
    public final CustomButtonView nextButton;

    public OpenAccountStatusBinding(ConstraintLayout rootView, CustomOpenAccountStateView stepView, CustomButtonView nextButton) {
        this.rootView = rootView;
        this.stepView = stepView;
        this.nextButton = nextButton;
    }

    public static OpenAccountStatusBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated against parent without attaching, so the root carries the parent's layout
        // params but the caller still has to add it.
        View view = inflater.inflate(R.layout.fragment_open_account_status, parent, false);
        // Each view is looked up in turn; id names the first one missing.
        int id;
        missing:
        {
            // The lookup order decides which id the error names. If next_button and step_view are
            // both absent, the message names next_button, since that check runs first.
            id = R.id.next_button;
            CustomButtonView nextButton = (CustomButtonView) a0.a_2.s(view, id);
            if (nextButton == null) {
                break missing;
            }
            id = R.id.step_view;
            CustomOpenAccountStateView stepView = (CustomOpenAccountStateView) a0.a_2.s(view, id);
            if (stepView == null) {
                break missing;
            }
            id = R.id.title;
            CustomTextView title = (CustomTextView) a0.a_2.s(view, id);
            if (title == null) {
                break missing;
            }
            // The constructor takes stepView before nextButton, the reverse of the lookup order;
            // the arguments follow the constructor's order, not the order of the checks.
            return new OpenAccountStatusBinding((ConstraintLayout) view, stepView, nextButton);
        }
        // Reached only through break missing. id holds the last id assigned before the break, and
        // getResourceName turns it into the full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
