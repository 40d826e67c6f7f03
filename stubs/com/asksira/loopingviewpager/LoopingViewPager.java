// Stand-in for com.asksira.android:loopingviewpager's LoopingViewPager (library not served by
// Maven Central). A ViewPager that, given an infinite LoopingPagerAdapter, wraps from the last
// page to the first and back, and reports the real ("indicator") page to a listener.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {
    private IndicatorPageChangeListener indicatorPageChangeListener;

    public LoopingViewPager(Context context) {
        super(context);
        init();
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicatorPageChangeListener != null) {
                    indicatorPageChangeListener.onIndicatorProgress(toIndicatorPosition(position), positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicatorPageChangeListener != null) {
                    indicatorPageChangeListener.onIndicatorPageChange(toIndicatorPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once a swipe settles on one of the two copies at the ends, jump to the real page.
                if (state == SCROLL_STATE_IDLE && isLooping()) {
                    int count = getAdapter().getCount();
                    if (getCurrentItem() == 0) {
                        setCurrentItem(count - 2, false);
                    } else if (getCurrentItem() == count - 1) {
                        setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (isLooping()) {
            setCurrentItem(1, false);
        }
    }

    public void setIndicatorPageChangeListener(IndicatorPageChangeListener listener) {
        this.indicatorPageChangeListener = listener;
    }

    /** The number of real pages (the list size). */
    public int getIndicatorCount() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof LoopingPagerAdapter) {
            return ((LoopingPagerAdapter<?>) adapter).getListCount();
        }
        return adapter == null ? 0 : adapter.getCount();
    }

    /** The real page shown, from 0 to getIndicatorCount() - 1. */
    public int getIndicatorPosition() {
        return toIndicatorPosition(getCurrentItem());
    }

    private boolean isLooping() {
        PagerAdapter adapter = getAdapter();
        return adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) adapter).isLooping();
    }

    private int toIndicatorPosition(int position) {
        if (!isLooping()) {
            return position;
        }
        return ((LoopingPagerAdapter<?>) getAdapter()).getListPosition(position);
    }

    public interface IndicatorPageChangeListener {
        void onIndicatorProgress(int selectingPosition, float progress);

        void onIndicatorPageChange(int newIndicatorPosition);
    }
}
