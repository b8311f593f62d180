/*
 * Holds the WelcomeRestLayout it was built with and forwards each tap that passes the debounce to
 * that layout's nextPage method. Any page bounds are handled by that method.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Right arrow moves the pager forward one page. Taps are debounced.
 */
final class WelcomeRestNextPageClickListener extends DebouncingOnClickListener {
  final WelcomeRestLayout layout;
  
  WelcomeRestNextPageClickListener(WelcomeRestLayout layout)
  {
    this.layout = layout;
  }
  
  @Override
  public void doClick(View view)
  {
    this.layout.nextPage();
  }
}
