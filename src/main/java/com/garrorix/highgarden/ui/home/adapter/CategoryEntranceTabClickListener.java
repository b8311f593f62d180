/*
 * Opens a category-entrance cell's link from the clicked view's context. Its tracking properties
 * combine the owning adapter's card-level state with the cell's own index.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkParams;
import com.garrorix.highgarden.data.api.model.home.CategoryEntranceStyledModel;

/**
 * Tab and position are fixed when the listener is created. onClick opens the tab's link, reporting
 * the adapter's card position and styleId with the cell position.
 */
final class CategoryEntranceTabClickListener implements View.OnClickListener {
  /**
   * The adapter's linkHandler, position and styleId are read at click time, so the click reports
   * the adapter's values at that moment rather than when this listener was built.
   */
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
    // Both indices are made one-based: with the adapter at card position 2 and this cell at
    // position 0, pos is 3 and h_pos is 1. The style property is the fixed literal
    // category_entrance rather than a model value.
    view.getContext().startActivity(adapter.linkHandler.resolve(tab.enjoyUrl(),
        EnjoyLinkParams.builder()
            .addProperty(PropertyFactory.builderFor("pos").ofInt(adapter.position + 1))
            .addProperty(PropertyFactory.builderFor("h_pos").ofInt(position + 1))
            .addProperty(PropertyFactory.builderFor("card_id").ofInt(adapter.styleId))
            .addProperty(PropertyFactory.builderFor("style").ofString("category_entrance"))
            .addProperty(PropertyFactory.builderFor("enjoy_url").ofString(tab.enjoyUrl()))
            .build()));
  }
}
