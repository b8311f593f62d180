/*
 * Copies each frame of a ValueAnimator onto an AchievementProgress widget, so the adapter's header
 * animation drives the widget's animated progress.
 */
package com.garrorix.highgarden.ui.share.achievement;

import android.animation.ValueAnimator;

import com.garrorix.highgarden.ui.widget.AchievementProgress;

final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final AchievementProgress progress;

  private ProgressUpdateListener(AchievementProgress progress) {
    this.progress = progress;
  }

  public static ValueAnimator.AnimatorUpdateListener create(AchievementProgress progress) {
    return new ProgressUpdateListener(progress);
  }

  @Override public void onAnimationUpdate(ValueAnimator animation) {
    // The cast holds because the adapter builds the animator with ofFloat, which yields Float
    // values; an int animator would throw a ClassCastException here.
    progress.setAnimProgress((Float) animation.getAnimatedValue());
  }
}
