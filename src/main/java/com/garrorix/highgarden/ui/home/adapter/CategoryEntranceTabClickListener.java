package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.home.CategoryEntranceStyledModel;

/**
 * Tab and position are fixed when the listener is created. onClick passes them, with the clicked
 * view, to the adapter's handleTabClick.
 */
final class CategoryEntranceTabClickListener implements View.OnClickListener {
  private final CategoryEntranceAdapterDelegate.Adapter adapter;
  private final CategoryEntranceStyledModel.CategoryEntranceTab tab;
  private final int position;

  private CategoryEntranceTabClickListener(CategoryEntranceAdapterDelegate.Adapter adapter, CategoryEntranceStyledModel.CategoryEntranceTab tab, int position) {
    this.adapter = adapter;
    this.tab = tab;
    this.position = position;
  }

  public static View.OnClickListener create(CategoryEntranceAdapterDelegate.Adapter adapter, CategoryEntranceStyledModel.CategoryEntranceTab tab, int position) {
    return new CategoryEntranceTabClickListener(adapter, tab, position);
  }

  @Override
  public void onClick(View view) {
    adapter.handleTabClick(tab, position, view);
  }
}
