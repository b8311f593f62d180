/*
 * Click listener for the left arrow of a WelcomeRestLayout, moving its pager back one page on each
 * click the debouncing base class lets through.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class WelcomeRestPreviousPageClickListener extends DebouncingOnClickListener {
  final WelcomeRestLayout layout;
  
  WelcomeRestPreviousPageClickListener(WelcomeRestLayout layout)
  {
    this.layout = layout;
  }
  
  @Override
  public void doClick(View view)
  {
    this.layout.previousPage();
  }
}
