/*
 * Inflates a card with a check box and a text, fills the text from the policyText attribute when
 * the view comes from XML, and keeps the check state in a public field that toggleChecked flips
 * and redraws.
 */
package co.th.sbito.application.utility.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.CustomPolicyCardViewBinding;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * A policy the user accepts by ticking it: the card's text and a check box that toggleChecked
 * flips. Cards start unchecked.
 */
public final class CustomPolicyCardView extends FrameLayout {
    public CustomPolicyCardViewBinding binding;
    /**
     * Only toggleChecked updates the views; writing this field directly leaves the box as drawn.
     */
    public boolean state;

    public CustomPolicyCardView(Context context) {
        super(context);
        inflateViews(context, null);
    }

    public CustomPolicyCardView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        inflateViews(context, attrSet);
    }

    public CustomPolicyCardView(Context context, AttributeSet attrSet, int defStyleAttr) {
        super(context, attrSet, defStyleAttr);
        inflateViews(context, attrSet);
    }

    public final void inflateViews(Context context, AttributeSet attrSet) {
        // Inflated against this view for its layout params, then attached by addView.
        View root = LayoutInflater.from(context).inflate(R.layout.custom_policy_card_view, this, false);
        addView(root);
        // Tracks the id being looked up, so the exception names check_box or text, whichever is
        // missing first.
        int id = R.id.check_box;
        CustomTextView checkBox = (CustomTextView) a0.a_2.s(root, R.id.check_box);
        if (checkBox != null) {
            id = R.id.text;
            CustomTextView text = (CustomTextView) a0.a_2.s(root, R.id.text);
            if (text != null) {
                this.binding = new CustomPolicyCardViewBinding((LinearLayoutCompat) root, checkBox, text);
                // Views built in code keep the layout's own text.
                if (attrSet != null) {
                    TypedArray array = context.obtainStyledAttributes(attrSet, R.styleable.CustomPolicyCardView);
                    // A missing attribute yields null, which shows as empty text.
                    text.setText(array.getString(R.styleable.CustomPolicyCardView_policyText));
                    array.recycle();
                }
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /** Flips the check and returns the new state. */
    public final boolean toggleChecked() {
        this.state = !this.state;
        // Checked shows the awe_check string as the tick; unchecked clears the text, and the
        // background switches with it.
        binding.checkBox.setText(this.state ? getResources().getString(R.string.awe_check) : "");
        binding.checkBox.setBackgroundResource(this.state ? R.drawable.checkbox_style_selected : R.drawable.checkbox_style_not_selected);
        return this.state;
    }
}
