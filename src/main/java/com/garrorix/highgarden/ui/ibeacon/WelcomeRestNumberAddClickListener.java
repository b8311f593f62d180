/*
 * Holds the WelcomeRestLayout it was built with and forwards each tap that passes the debounce to
 * increaseNumber. Any upper limit is handled by that method.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Plus button raises the count by one. Taps are debounced.
 */
final class WelcomeRestNumberAddClickListener extends DebouncingOnClickListener {
  final WelcomeRestLayout layout;
  
  WelcomeRestNumberAddClickListener(WelcomeRestLayout layout)
  {
    this.layout = layout;
  }
  
  @Override
  public void doClick(View view)
  {
    this.layout.increaseNumber();
  }
}
