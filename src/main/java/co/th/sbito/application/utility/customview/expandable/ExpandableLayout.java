/*
 * The only state is expansion, a fraction from 0 to 1. setExpanded changes it directly or through
 * a ValueAnimator, and each change goes through setExpansion to update visibility and request
 * layout. onMeasure then scales the children's measured height by it.
 */
package co.th.sbito.application.utility.customview.expandable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import co.th.sbito.application.R;

/**
 * A container that folds its content away. setExpanded opens or closes it, sliding its height when
 * animated; a closed layout is GONE. It starts as app:el_expanded says (closed by default).
 */
public final class ExpandableLayout extends FrameLayout {
    private float expansion;
    private int duration = 300;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrSet) {
        super(context, attrSet);
        init(context, attrSet);
    }

    public ExpandableLayout(Context context, AttributeSet attrSet, int defStyleAttr) {
        super(context, attrSet, defStyleAttr);
        init(context, attrSet);
    }

    private void init(Context context, AttributeSet attrSet) {
        TypedArray array = context.obtainStyledAttributes(attrSet, R.styleable.ExpandableLayout);
        boolean expanded = array.getBoolean(R.styleable.ExpandableLayout_el_expanded, false);
        // Animation length in milliseconds: 300 unless the attribute sets another value.
        duration = array.getInt(R.styleable.ExpandableLayout_el_duration, duration);
        array.recycle();
        setExpansion(expanded ? 1f : 0f);
    }

    public final void setExpanded(boolean expand, boolean animate) {
        float target = expand ? 1f : 0f;
        // A running animation is cancelled first so two animators never write expansion at once;
        // the new one then starts from wherever the old one stopped.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (animate && target != expansion) {
            animator = ValueAnimator.ofFloat(expansion, target);
            animator.setDuration(duration);
            animator.addUpdateListener(a -> setExpansion((float) a.getAnimatedValue()));
            animator.start();
        } else {
            setExpansion(target);
        }
    }

    private void setExpansion(float value) {
        expansion = value;
        // Only exactly 0 hides the view, so a collapsing animation stays visible until its last
        // frame.
        setVisibility(value == 0f ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width stays as FrameLayout measured it and only the height is scaled, so content
        // measured at 200 pixels takes 50 at expansion 0.25.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
