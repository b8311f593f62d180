/*
 * A single stateless listener that sends every click to the static
 * SubProductSelectorLayout.onDismissClick. instance() always returns the same object, so one
 * listener serves every view it is attached to.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.view.View;

final class SubProductDismissClickListener implements View.OnClickListener {
  private static final SubProductDismissClickListener instance = new SubProductDismissClickListener();

  private SubProductDismissClickListener() {
  }

  public static View.OnClickListener instance() {
    return instance;
  }

  @Override
  public void onClick(View view) {
    SubProductSelectorLayout.onDismissClick(view);
  }
}
