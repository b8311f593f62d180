package com.garrorix.highgarden.ui.ibeacon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Plus button raises the count by one. Taps are debounced.
 */
final class WelcomeRestLayout$$ViewInjector$4 extends DebouncingOnClickListener {
  final WelcomeRestLayout layout;
  
  WelcomeRestLayout$$ViewInjector$4(WelcomeRestLayout layout)
  {
    this.layout = layout;
  }
  
  @Override
  public void doClick(View view)
  {
    this.layout.increaseNumber();
  }
}
