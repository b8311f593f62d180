/*
 * Connects a ValueAnimator to SubProductSelectorLayout.updateShowAnimation, passing the captured
 * layout and the running animator to that static method on every animation frame.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.animation.ValueAnimator;

final class ShowAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final SubProductSelectorLayout layout;

  private ShowAnimationUpdateListener(SubProductSelectorLayout layout) {
    this.layout = layout;
  }

  public static ValueAnimator.AnimatorUpdateListener create(SubProductSelectorLayout layout) {
    return new ShowAnimationUpdateListener(layout);
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    SubProductSelectorLayout.updateShowAnimation(layout, animator);
  }
}
