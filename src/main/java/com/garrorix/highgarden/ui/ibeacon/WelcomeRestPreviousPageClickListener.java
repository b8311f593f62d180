package com.garrorix.highgarden.ui.ibeacon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Left arrow moves the pager back one page. Taps are debounced.
 */
final class WelcomeRestLayout$$ViewInjector$1 extends DebouncingOnClickListener {
  final WelcomeRestLayout layout;
  
  WelcomeRestLayout$$ViewInjector$1(WelcomeRestLayout layout)
  {
    this.layout = layout;
  }
  
  @Override
  public void doClick(View view)
  {
    this.layout.previousPage();
  }
}
