package com.garrorix.highgarden.ui.ibeacon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Right arrow moves the pager forward one page. Taps are debounced.
 */
final class WelcomeRestLayout$$ViewInjector$2 extends DebouncingOnClickListener {
  final WelcomeRestLayout layout;
  
  WelcomeRestLayout$$ViewInjector$2(WelcomeRestLayout layout)
  {
    this.layout = layout;
  }
  
  @Override
  public void doClick(View view)
  {
    this.layout.nextPage();
  }
}
