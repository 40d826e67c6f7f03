/*
 * Draws a row of numbered circles for the open-account steps and recolours them from three inputs.
 * The constructors read the step count, add one circle per step and paint them; setValueForState,
 * completeStep and setFocusState each change one input and repaint every circle through
 * updateSteps.
 */
package co.th.sbito.application.utility.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;

import java.util.BitSet;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import co.th.sbito.application.R;
import co.th.sbito.application.utility.customview.base.CustomTextView;

/**
 * Step indicator of the open-account flow: numbered circles, grey while ahead, green once done
 * (setValueForState) and blue for the step in progress (setFocusState). Steps count from 1.
 */
public final class CustomOpenAccountStateView extends LinearLayoutCompat {
    /**
     * 0 by default, so no step starts done.
     */
    private int valueForState;
    /**
     * 0 by default matches no step, since steps are numbered from 1.
     */
    private int focusState;
    /**
     * Indexed by child position from 0, unlike the step numbers: completeStep(0) marks step 1.
     */
    private final BitSet completedSteps = new BitSet();

    public CustomOpenAccountStateView(Context context) {
        super(context);
        addSteps(context, null);
    }

    public CustomOpenAccountStateView(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        addSteps(context, attrSet);
    }

    public CustomOpenAccountStateView(Context context, AttributeSet attrSet, int defStyleAttr) {
        super(context, attrSet, defStyleAttr);
        addSteps(context, attrSet);
    }

    private void addSteps(Context context, AttributeSet attrSet) {
        TypedArray array = context.obtainStyledAttributes(attrSet, R.styleable.CustomOpenAccountStateView);
        // Three steps when the attribute is absent, as with the code-only constructor's null set;
        // zero or less adds no circles.
        int count = array.getInteger(R.styleable.CustomOpenAccountStateView_stateCount, 3);
        array.recycle();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // dp to px: at density 2.0 a circle is 64 px wide and the gap 24 px.
        int size = Math.round(getResources().getDisplayMetrics().density * 32);
        int margin = Math.round(getResources().getDisplayMetrics().density * 12);
        for (int step = 1; step <= count; step++) {
            CustomTextView circle = new CustomTextView(context);
            circle.setGravity(Gravity.CENTER);
            circle.setText(String.valueOf(step));
            circle.setTextColor(ContextCompat.getColor(context, R.color.white));
            LayoutParams params = new LayoutParams(size, size);
            // Only the first circle has no start margin, so the gaps sit between circles.
            params.setMarginStart(step == 1 ? 0 : margin);
            addView(circle, params);
        }
        updateSteps();
    }

    /** Marks steps 1 to value as done. */
    public final void setValueForState(int value) {
        this.valueForState = value;
        updateSteps();
    }

    public final void completeStep(int index) { completedSteps.set(index); updateSteps(); }

    /** Marks the given step as the one in progress. */
    public final void setFocusState(int state) {
        this.focusState = state;
        updateSteps();
    }

    private void updateSteps() {
        for (int i = 0; i < getChildCount(); i++) {
            int step = i + 1;
            // Focus wins over done: with valueForState 3 and focusState 2, steps 1 and 3 are done
            // and step 2 is focused; values above the count change nothing.
            int background = step == focusState ? R.drawable.bg_state_focus
                : step <= valueForState || completedSteps.get(i) ? R.drawable.bg_state_done : R.drawable.bg_state_todo;
            getChildAt(i).setBackgroundResource(background);
        }
    }
}
