/*
 * Forwards touch events to ScoreLayout.ScoreViewHolder.onFeedRatingTouch with the holder captured
 * at creation, and returns its boolean, where true marks the touch as consumed.
 */
package com.garrorix.highgarden.ui.feedback;

import android.view.MotionEvent;
import android.view.View;

final class ScoreTouchListener implements View.OnTouchListener {


    private final ScoreLayout.ScoreViewHolder holder;

    private ScoreTouchListener(ScoreLayout.ScoreViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnTouchListener create(ScoreLayout.ScoreViewHolder holder) {
        return new ScoreTouchListener(holder);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return ScoreLayout.ScoreViewHolder.onFeedRatingTouch(holder, v, event);
    }
}
