/*
 * Forwards every ValueAnimator frame to the cart button's updateColor, so an animator can drive
 * the button's color through a listener built by create.
 */
package com.garrorix.highgarden.ui.cart;

import android.animation.ValueAnimator;

final class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final AnimateCartButton button;

  private ColorUpdateListener(AnimateCartButton button) {
    this.button = button;
  }

  public static ValueAnimator.AnimatorUpdateListener create(AnimateCartButton button) {
    return new ColorUpdateListener(button);
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    button.updateColor(animation);
  }
}
