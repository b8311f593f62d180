/*
 * Connects a ValueAnimator to SubProductSelectorLayout.updateHideAnimation, passing the captured
 * layout and the running animator to that static method on every animation frame.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.animation.ValueAnimator;

final class HideAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final SubProductSelectorLayout layout;

  private HideAnimationUpdateListener(SubProductSelectorLayout layout) {
    this.layout = layout;
  }

  public static ValueAnimator.AnimatorUpdateListener create(SubProductSelectorLayout layout) {
    return new HideAnimationUpdateListener(layout);
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    SubProductSelectorLayout.updateHideAnimation(layout, animator);
  }
}
