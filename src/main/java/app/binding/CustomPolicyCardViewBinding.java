/*
 * Stores the root and its two text views as given, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import co.th.sbito.application.utility.customview.base.CustomTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of custom_policy_card_view (CustomPolicyCardView): the check box and the policy text.
 */
public final class CustomPolicyCardViewBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    /**
     * A text view rather than a platform CheckBox, so it has no checked state of its own and any
     * mark must be set as its text.
     */
    public final CustomTextView checkBox;
    public final CustomTextView text;

    public CustomPolicyCardViewBinding(LinearLayoutCompat root, CustomTextView checkBox, CustomTextView text) {
        this.root = root;
        this.checkBox = checkBox;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
