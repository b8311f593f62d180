/*
 * Keeps all of FilterFourColumnAdapter's behavior and the same Bus. It changes only the layout, to
 * R.layout.item_filters_three_column, and claims items whose identifier is exactly
 * "no_title_three_text_filter".
 */
package com.garrorix.highgarden.ui.category.adapter;

import android.text.TextUtils;

import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.R;

/**
 * 通用三栏目的过滤导航
 */
public class ThreeColumnFilterAdapter extends FilterFourColumnAdapter {

  ThreeColumnFilterAdapter(com.squareup.otto.Bus bus) {
    super(bus);
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_filters_three_column;
  }

  @Override
  public boolean isForViewType(DisplayableItem displayableItem) {
    return TextUtils.equals(displayableItem.identifier(), "no_title_three_text_filter");
  }
}
