/*
 * Supplies the pager with blank pages that fill it. onCreateViewHolder builds an empty
 * FrameLayout, and onBindViewHolder paints it with the shade for its position.
 */
package app.pager;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The three pages of the pager (its indicator counts three), each a plain card of its own shade.
 */
public final class PageAdapter extends RecyclerView.Adapter<PageAdapter.PageHolder> {
    /**
     * The array's length is the page count, so adding a shade adds a page.
     */
    private static final int[] SHADES = {Color.rgb(0xE3, 0xEC, 0xF7), Color.rgb(0xD2, 0xE1, 0xF2), Color.rgb(0xC1, 0xD6, 0xED)};

    @Override
    public final PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        // MATCH_PARENT in both directions, because ViewPager2 rejects pages that do not fill it.
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(page);
    }

    @Override
    public final void onBindViewHolder(PageHolder holder, int position) {
        // position runs from 0 to 2, so the modulo leaves it unchanged; page 2 gets SHADES[2].
        holder.itemView.setBackgroundColor(SHADES[position % SHADES.length]);
    }

    @Override
    public final int getItemCount() {
        return SHADES.length;
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(View itemView) {
            super(itemView);
        }
    }
}
