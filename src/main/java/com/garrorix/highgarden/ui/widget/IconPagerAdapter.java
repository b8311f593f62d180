package com.garrorix.highgarden.ui.widget;

public interface IconPagerAdapter {
  /**
   * Get icon representing the page at {@code index} in the adapter.
   */
  int getIconResId(int index);

  /**
   * Page count; valid icon indices run from 0 to this count minus one.
   */
  int getCount();
}
