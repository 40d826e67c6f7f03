package app.pointhistory.ui;

import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;

import co.th.sbito.application.modules.main.menu.pointhistory.PointHistoryActivity;

import kotlin.jvm.internal.Ref.FloatRef;

/**
 * Collapses the point history header: as the app bar scrolls through the header's height, the
 * collapsed toolbar2 grows from 0 to the top toolbar's height and the header fades out.
 */
public final class PointHistoryOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final FloatRef current;
    public final PointHistoryActivity owner;
    public final int totalHeight;
    public final int headerHeight;

    public PointHistoryOffsetListener(FloatRef floatRef, PointHistoryActivity activity, int totalHeight, int headerHeight) {
        this.current = floatRef;
        this.owner = activity;
        this.totalHeight = totalHeight;
        this.headerHeight = headerHeight;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Collapse fraction from 0 to 1 over the header's height. current holds the last applied
        // fraction, so a layout pass is requested only when it changes.
        float fraction = headerHeight <= 0 ? 0f : Math.min(1f, Math.abs(verticalOffset) / (float) headerHeight);
        if (fraction != current.element) {
            ViewGroup.LayoutParams layoutParams = owner.getBinding().toolbar2.getLayoutParams();
            layoutParams.height = (int) (totalHeight * fraction);
            owner.getBinding().toolbar2.requestLayout();
            owner.getBinding().headerLayout.setAlpha(1f - fraction);
            current.element = fraction;
        }
    }
}
