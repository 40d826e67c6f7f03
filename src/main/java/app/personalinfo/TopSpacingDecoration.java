/*
 * Item decoration that gives every RecyclerView row a fixed gap above it, converted to pixels with
 * the display metrics of the RecyclerView passed to the constructor.
 */
package app.personalinfo;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;

    public TopSpacingDecoration(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 20dp at density 2.0 gives 40 px, with the int
        // cast truncating fractions; only top is overwritten after super.
        outRect.top = (int) TypedValue.applyDimension(1, 20.0f, this.recyclerView.getResources().getDisplayMetrics());
    }
}
