/*
 * Forwards every ValueAnimator frame to the cart button's updateScale, so an animator can drive
 * the button's scale through a listener built by create.
 */
package com.garrorix.highgarden.ui.cart;

import android.animation.ValueAnimator;

final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final AnimateCartButton button;

  private ScaleUpdateListener(AnimateCartButton button) {
    this.button = button;
  }

  public static ValueAnimator.AnimatorUpdateListener create(AnimateCartButton button) {
    return new ScaleUpdateListener(button);
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    button.updateScale(animation);
  }
}
