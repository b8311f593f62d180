/*
 * Passes touch events to SubProductSelectorLayout.handleTouch for the captured layout and returns
 * its result, which tells the framework whether the event was consumed.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.view.MotionEvent;
import android.view.View;

final class SubProductTouchListener implements View.OnTouchListener {
  private final SubProductSelectorLayout layout;

  private SubProductTouchListener(SubProductSelectorLayout layout) {
    this.layout = layout;
  }

  public static View.OnTouchListener create(SubProductSelectorLayout layout) {
    return new SubProductTouchListener(layout);
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return SubProductSelectorLayout.handleTouch(layout, view, event);
  }
}
