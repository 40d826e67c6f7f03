/*
 * Inflates the consent layout and keeps the policy layout and two policy cards. inflate checks
 * four ids in a fixed order, the two cards first, and returns a binding only when every check
 * passes. The first failed check ends the lookup, and a NullPointerException names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.CustomPolicyCardView;
import co.th.sbito.application.utility.customview.CustomPolicyLayout;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * The consent conditions: policy cards the user ticks.
 */
public final class PolicyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomPolicyLayout policyLayout;
    public final CustomPolicyCardView condition06;
    public final CustomPolicyCardView condition07;

    public PolicyBinding(ConstraintLayout rootView, CustomPolicyLayout policyLayout, CustomPolicyCardView condition06, CustomPolicyCardView condition07) {
        this.rootView = rootView;
        this.policyLayout = policyLayout;
        this.condition06 = condition06;
        this.condition07 = condition07;
    }

    public static PolicyBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller adds the
        // root to its container.
        View view = inflater.inflate(R.layout.fragment_policy, parent, false);
        // Each view is looked up in turn; id names the first one missing.
        int id;
        missing:
        {
            // Order matters only for the error: if condition07 and policy_layout are both absent,
            // id stops at R.id.condition07 and that name is reported.
            id = R.id.condition06;
            CustomPolicyCardView condition06 = (CustomPolicyCardView) a0.a_2.s(view, id);
            if (condition06 == null) {
                break missing;
            }
            id = R.id.condition07;
            CustomPolicyCardView condition07 = (CustomPolicyCardView) a0.a_2.s(view, id);
            if (condition07 == null) {
                break missing;
            }
            id = R.id.policy_layout;
            CustomPolicyLayout policyLayout = (CustomPolicyLayout) a0.a_2.s(view, id);
            if (policyLayout == null) {
                break missing;
            }
            id = R.id.title;
            CustomTextView title = (CustomTextView) a0.a_2.s(view, id);
            if (title == null) {
                break missing;
            }
            // The constructor wants policyLayout before the two cards, though the cards were found
            // first. The root is cast to ConstraintLayout, so any other root type throws
            // ClassCastException.
            return new PolicyBinding((ConstraintLayout) view, policyLayout, condition06, condition07);
        }
        // Reached only via break missing, with id set to the check that failed; getResourceName
        // gives the name in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
