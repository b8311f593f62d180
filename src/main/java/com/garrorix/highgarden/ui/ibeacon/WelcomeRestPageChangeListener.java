/*
 * Keeps the welcome layout's controls in step with its ViewPager. Only onPageScrolled does any
 * work: it reports the position, selects that product order, then enables or disables the minus
 * button and both arrows from the count and position. The scroll-state and page-selected callbacks
 * are empty.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.support.v4.view.ViewPager;

class WelcomeRestPageChangeListener implements ViewPager.OnPageChangeListener {
  final WelcomeRestLayout layout;
  
  WelcomeRestPageChangeListener(WelcomeRestLayout layout)
  {
    this.layout = layout;
  }
  
  @Override
  public void onPageScrollStateChanged(int state)
  {
  }
  
  /**
   * Runs repeatedly during a scroll, so the selection is redone and the count reset to its maximum
   * each time. The listener hears about the position before the selection changes.
   */
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
    if (this.layout.listener != null) {
      this.layout.listener.onPositionChanged(position);
    }
    this.layout.selectProductOrder(position);
    // Minus cannot go below 1.
    if (1 == this.layout.number) {
      // The count is read after selectProductOrder runs, so it reflects whatever value that call
      // leaves.
      this.layout.minusView.setEnabled(false);
    } else {
      this.layout.minusView.setEnabled(true);
    }
    if (position == 0) {
      this.layout.leftView.setEnabled(false);
    } else {
      this.layout.leftView.setEnabled(true);
    }
    // Arrows are disabled at each end of the list.
    if (position == this.layout.productOrders.size() - 1) {
      this.layout.rightView.setEnabled(false);
    } else {
      this.layout.rightView.setEnabled(true);
    }
  }
  
  @Override
  public void onPageSelected(int position)
  {
  }
}
