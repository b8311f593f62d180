/*
 * Click listener that holds one FilterFourColumnAdapter.FilterItemAdapter holder and one
 * ExpressProductCategory.FilterItem; on each click it passes both, together with the clicked view,
 * to the static FilterItemAdapter.handleClick.
 */
package com.garrorix.highgarden.ui.category.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.category.ExpressProductCategory;

final class ExpressCategoryClickListener implements View.OnClickListener {

  private final FilterFourColumnAdapter.FilterItemAdapter holder;
  private final ExpressProductCategory.FilterItem item;

  private ExpressCategoryClickListener(FilterFourColumnAdapter.FilterItemAdapter holder,
      ExpressProductCategory.FilterItem item) {

    this.holder = holder;
    this.item = item;
  }

  /**
   * The constructor is private, so create is the only way to get an instance, and it returns the
   * plain View.OnClickListener type.
   */
  public static View.OnClickListener create(
      FilterFourColumnAdapter.FilterItemAdapter holder,
      ExpressProductCategory.FilterItem item) {
    return new ExpressCategoryClickListener(holder, item);
  }

  @Override
  public void onClick(View view) {
    FilterFourColumnAdapter.FilterItemAdapter.handleClick(holder, item, view);
  }
}
