/*
 * Supplies the list adapter for the rule group page by handing the delegate factory and inflater
 * to the styled base adapter, which renders each row with the delegates registered in that
 * factory.
 */
package com.garrorix.highgarden.ui.productlist.rule;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.garrorix.android.util.list.StyledAdapter;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.highgarden.ui.productlist.model.AggregationItem;

public class RuleGroupAdapter extends StyledAdapter<AggregationItem, RecyclerView.ViewHolder> {

  public RuleGroupAdapter(StyleAdapterFactory<AggregationItem, RecyclerView.ViewHolder> adapterFactory, LayoutInflater layoutInflater) {
    super(adapterFactory, layoutInflater);
  }

  /**
   * Returns the row as a DisplayableItem so the fragment's click handlers can compare its
   * identifier before casting to a concrete model.
   */
  @Override
  public DisplayableItem getItem(int position) {
    return super.getItem(position);
  }
}
