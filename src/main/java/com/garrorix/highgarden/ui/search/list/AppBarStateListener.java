/*
 * Turns the vertical offsets an AppBarLayout reports into three states plus scroll-direction
 * callbacks. onOffsetChanged classifies each offset as EXPANDED (zero), COLLAPSED (magnitude at
 * least the total scroll range) or IDLE (anything between), and calls onStateChanged only when
 * that differs from the stored state. It then compares the offset with the previous one to call
 * onScrollingUp or onScrollingDown, but only while not COLLAPSED.
 */
package com.garrorix.highgarden.ui.search.list;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts as IDLE, so a first offset that is already partly scrolled raises no onStateChanged.
     */
    private State state = State.IDLE;
    private int offset;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
        if (state == State.EXPANDED || state == State.IDLE) {
            // Offsets are zero or negative, so a new offset no greater than the last counts as up:
            // -40 after -20 gives onScrollingUp, and an unchanged offset does too.
            if (offset >= verticalOffset) {
                onScrollingUp(verticalOffset);
            } else {
                onScrollingDown(verticalOffset);
            }
        }
        if (offset != verticalOffset) {
            offset = verticalOffset;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public void onScrollingUp(int offset) {

    }

    public void onScrollingDown(int offset) {

    }

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }
}
