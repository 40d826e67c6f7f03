package home;

import com.asksira.loopingviewpager.LoopingViewPager;

import app.binding.HomeBinding;

/**
 * Keeps the page indicator in step with the looping highlight pager. The second callback does
 * nothing.
 */
public final class HighlightPageListener implements LoopingViewPager.b {

    public final HomeFragment fragment;

    @Override
    public final void a(int n) {
        ((HomeBinding) this.fragment.getBinding()).highlightIndicator.setSelection(n);
    }

    @Override
    public final void b() {
    }

    public HighlightPageListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
