/*
 * Holder for the review page's scroll view, button, two constraint layouts and one state view. It
 * is built by a caller that has already looked the views up. getRoot returns the scroll view.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomOpenAccountStateView;
import co.th.sbito.application.utility.customview.base.CustomButtonView;

/**
 * The "under review" page. stepIndicator is the name the delayed step update reads the state view
 * by.
 */
public final class FragmentOpenAccountStatusReviewBinding implements ViewBinding {
    public final NestedScrollView root;
    public final CustomButtonView btn;
    public final ConstraintLayout constrain01;
    public final ConstraintLayout constrain02;
    public final CustomOpenAccountStateView state;
    public final CustomOpenAccountStateView stepIndicator;

    public FragmentOpenAccountStatusReviewBinding(NestedScrollView root, CustomButtonView btn, ConstraintLayout constrain01, ConstraintLayout constrain02, CustomOpenAccountStateView state) {
        this.root = root;
        this.btn = btn;
        this.constrain01 = constrain01;
        this.constrain02 = constrain02;
        this.state = state;
        // stepIndicator is the same object as state, not a second view, so a step or visibility
        // change made through either field shows through the other.
        this.stepIndicator = state;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
