package com.garrorix.highgarden.ui.ibeacon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Minus button lowers the count by one. Taps are debounced.
 */
final class WelcomeRestLayout$$ViewInjector$3 extends DebouncingOnClickListener {
  final WelcomeRestLayout layout;
  
  WelcomeRestLayout$$ViewInjector$3(WelcomeRestLayout layout)
  {
    this.layout = layout;
  }
  
  @Override
  public void doClick(View view)
  {
    this.layout.decreaseNumber();
  }
}
