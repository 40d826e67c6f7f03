/*
 * Resizes the owner's toolbar2 in step with how far the app bar has scrolled. The last applied
 * fraction is kept in a shared FloatRef, so an offset that gives the same fraction skips the
 * layout pass.
 */
package app.reward.ui;

import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Ref.FloatRef;

/**
 * Scales the height of the second toolbar with the app bar's collapse fraction.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final FloatRef current;
    public final RewardFragment owner;
    /**
     * Height in pixels that toolbar2 takes when the fraction is 1.
     */
    public final int totalHeight;

    public AppBarOffsetListener(FloatRef floatRef, RewardFragment rewardFragment, int i) {
        this.current = floatRef;
        this.owner = rewardFragment;
        this.totalHeight = i;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        FloatRef current = this.current;
        RewardFragment owner = this.owner;
        int totalHeight = this.totalHeight;
        // The offset becomes a fraction of the scroll range. For example, offset -60 with a range
        // of 120 gives 0.5, and with totalHeight 200 the toolbar becomes 100 high.
        double abs = Math.abs(((double) verticalOffset) * 1.0d) / appBarLayout.getTotalScrollRange();
        if (!(((float) abs) == current.element)) {
            ViewGroup.LayoutParams layoutParams = owner.getBinding().toolbar2.getLayoutParams();
            layoutParams.height = (int) (((double) totalHeight) * abs);
            owner.getBinding().toolbar2.requestLayout();
            current.element = (float) abs;
        }
    }
}
