/*
 * Keeps HomeFragment's highlight page indicator in step with the looping highlight pager by
 * forwarding each page change to it.
 */
package home;

import com.asksira.loopingviewpager.LoopingViewPager;

import app.binding.HomeBinding;

public final class HighlightPageListener implements LoopingViewPager.IndicatorPageChangeListener {

    public final HomeFragment fragment;

    @Override
    public final void onIndicatorPageChange(int n) {
        ((HomeBinding) this.fragment.getBinding()).highlightIndicator.setSelection(n);
    }

    @Override
    public final void onIndicatorProgress(int selectingPosition, float progress) {
    }

    public HighlightPageListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
