/*
 * Holds the WelcomeRestLayout it was built with and forwards each tap that passes the debounce to
 * decreaseNumber. This listener does not check the count itself.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Minus button lowers the count by one. Taps are debounced.
 */
final class WelcomeRestNumberMinusClickListener extends DebouncingOnClickListener {
  final WelcomeRestLayout layout;
  
  WelcomeRestNumberMinusClickListener(WelcomeRestLayout layout)
  {
    this.layout = layout;
  }
  
  @Override
  public void doClick(View view)
  {
    this.layout.decreaseNumber();
  }
}
