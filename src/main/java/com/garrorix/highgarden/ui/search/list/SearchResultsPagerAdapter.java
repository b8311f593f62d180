/*
 * Backs a view pager with pages added through addPage. It keeps three parallel lists, so one
 * position indexes the same page's fragment, title and column alias. indexOfAlias maps an alias
 * back to a position, and getColumnAliasType maps a position to its alias.
 */
package com.garrorix.highgarden.ui.search.list;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.data.api.model.search.ColumnAliasType;

import java.util.List;

public class SearchResultsPagerAdapter extends FragmentPagerAdapter {

  private List<String> titles;

  private List<ColumnAliasType> columnAliasTypes;

  private List<Fragment> fragments;

  public SearchResultsPagerAdapter(FragmentManager fm) {
    super(fm);
    this.titles = CollectionUtils.newArrayList();
    this.columnAliasTypes = CollectionUtils.newArrayList();
    this.fragments = CollectionUtils.newArrayList();
  }

  /**
   * Appends to all three lists together, which keeps them the same length and their positions
   * aligned. getCount reads only the fragment list and relies on this.
   */
  public void addPage(String title, ColumnAliasType columnAliasType, SearchResultItemFragment searchResultItemFragment) {
    titles.add(title);
    this.columnAliasTypes.add(columnAliasType);
    this.fragments.add(searchResultItemFragment);
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  /**
   * 获取alias的索引
   * @param alias 要查找的alias
   */
  public int indexOfAlias(String alias) {
    // A null or empty alias never matches and gives -1.
    if (StringUtils.isEmpty((CharSequence) alias)) {
      return -1;
    }
    // Returns the position of the first entry whose alias equals the argument, or -1 when none
    // does.
    for (ColumnAliasType type : columnAliasTypes) {
      if (TextUtils.equals(alias, type.getAlias())) {
        return columnAliasTypes.indexOf(type);
      }
    }
    return -1;
  }

  public ColumnAliasType getColumnAliasType(int position) {
    // A position past the end gives null instead of an exception. A negative position still
    // reaches get and throws.
    return position >= columnAliasTypes.size() ? null : columnAliasTypes.get(position);
  }
}
