/*
 * ViewPager adapter backed by two parallel lists, so the title at index i belongs to the fragment
 * at index i.
 */
package com.garrorix.highgarden.ui.order.list;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class OrderPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

  private List<String> titles;
  private List<Fragment> fragments;

  public OrderPagerAdapter(FragmentManager fm) {
    super(fm);
    // 5 is only an initial capacity; both lists grow past it.
    titles = new ArrayList<>(5);
    fragments = new ArrayList<>(5);
  }

  /**
   * Adds to both lists together so they stay the same length; getCount reads the fragment list.
   */
  public void addFragment(String title, Fragment fragment) {
    titles.add(title);
    fragments.add(fragment);
  }

  @Override
  public Fragment getItem(int i) {
    return fragments.get(i);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

}
