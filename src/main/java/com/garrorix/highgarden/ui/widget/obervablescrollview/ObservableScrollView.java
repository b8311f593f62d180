/*
 * Passes every change of scroll position to whichever of two callback types was set last, and lets
 * touch scrolling be switched off while scrolling from code still works.
 */
package com.garrorix.highgarden.ui.widget.obervablescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scroll position (x, y) to one callback, and whose touch scrolling
 * can be turned off with setScrollAble(false).
 */
public class ObservableScrollView extends ScrollView {

    private OnScrollChangedCallback callback;
    private OnScrollChangedListener listener;
    private boolean scrollAble = true;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Setting one callback kind clears the other, so at most one is ever notified.
     */
    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        this.callback = callback;
        this.listener = null;
    }

    public void setOnScrollChangedCallback(OnScrollChangedListener listener) {
        this.listener = listener;
        this.callback = null;
    }

    public void setScrollAble(boolean scrollAble) {
        this.scrollAble = scrollAble;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Super runs first so the view's own state is updated before the callback sees the new
        // left and top; the old values are not passed on.
        super.onScrollChanged(l, t, oldl, oldt);
        if (callback != null) {
            callback.onScrollChanged(l, t);
        }
        if (listener != null) {
            listener.onScrollChanged(l, t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, the view neither intercepts nor handles touches, so children still
        // receive them but drags do not scroll.
        return scrollAble && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollAble && super.onTouchEvent(ev);
    }
}
