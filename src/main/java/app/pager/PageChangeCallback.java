/*
 * Keeps the indicator in step with swipes: each newly selected page index is passed straight to
 * myTab.setSelection.
 */
package app.pager;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.PagerBinding;

/**
 * Moves the pager's indicator to the page now shown.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final PagerFragment fragment;

    public PageChangeCallback(PagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        ((PagerBinding) fragment.getBinding()).myTab.setSelection(position);
    }
}
