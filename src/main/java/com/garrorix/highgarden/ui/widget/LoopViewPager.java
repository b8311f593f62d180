/*
 * Pages a ViewPager on a timer. startLoop posts nextPage, which advances one page and reposts
 * itself every LOOP_INTERVAL_MS while both looping and autoLoop are true. autoLoop is the
 * permission to loop and looping says whether the timer should run; window detach and attach pause
 * and resume it.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager that moves to the next page every few seconds and goes back to the first page after
 * the last one. Auto loop is on unless enableAutoLoop(false) is called; setRatio sets the height
 * as a ratio of the width.
 */
public class LoopViewPager extends ViewPager {

    static final long LOOP_INTERVAL_MS = 4000;

    private boolean autoLoop = true;
    /**
     * Stays true across a detach, which is how onAttachedToWindow knows to resume the timer.
     */
    private boolean looping;
    private float ratio;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = getLoopPagerCount();
            if (looping && autoLoop && count > 1) {
                // Wraps with modulo: with 3 pages, page 2 goes to page 0, with a smooth scroll.
                setCurrentItem((getCurrentItem() + 1) % count, true);
            }
            // Reposts even with one page or none, so paging begins once the adapter fills.
            if (looping && autoLoop) {
                postDelayed(this, LOOP_INTERVAL_MS);
            }
        }
    };

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turning it back on does not start the timer; startLoop must be called.
     */
    public void enableAutoLoop(boolean enable) {
        autoLoop = enable;
        if (!enable) {
            stopLoop();
        }
    }

    /**
     * Starts (or restarts) the timer; does nothing while auto loop is off.
     */
    public void startLoop() {
        // Clearing first keeps repeated calls from running two timers at once.
        removeCallbacks(nextPage);
        looping = autoLoop;
        if (looping) {
            postDelayed(nextPage, LOOP_INTERVAL_MS);
        }
    }

    public void stopLoop() {
        looping = false;
        removeCallbacks(nextPage);
    }

    /**
     * Number of pages of the adapter, 0 without one.
     */
    public int getLoopPagerCount() {
        PagerAdapter adapter = getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    public void notifyDataSetChanged() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Height = width * ratio, e.g. 9 / 16f; 0 keeps the normal measuring.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // For width 1080 and ratio 9 / 16f the height is forced to 607, because the int cast
            // drops the .5.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (looping) {
            startLoop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending post is removed; looping keeps its value for reattach.
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
