/*
 * Forwards every ValueAnimator frame to the cart button's updateAlpha, so an animator can drive
 * the button's alpha through a listener built by create.
 */
package com.garrorix.highgarden.ui.cart;

import android.animation.ValueAnimator;

final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final AnimateCartButton button;

  private AlphaUpdateListener(AnimateCartButton button) {
    this.button = button;
  }

  public static ValueAnimator.AnimatorUpdateListener create(AnimateCartButton button) {
    return new AlphaUpdateListener(button);
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    button.updateAlpha(animation);
  }
}
