/*
 * Gives every page 8 dp of space on its left and its right, converted to pixels.
 */
package app.pager;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap between neighbouring pages.
 */
public final class PageSpacingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // At density 2.0 this is 16 px per side, so two neighbouring pages sit 32 px apart.
        int gap = Math.round(8 * view.getResources().getDisplayMetrics().density);
        outRect.left = gap;
        outRect.right = gap;
    }
}
