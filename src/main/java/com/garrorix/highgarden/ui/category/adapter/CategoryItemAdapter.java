/*
 * Adapter for a RecyclerView of StyleModel items; the StyledAdapter base gets the
 * StyleAdapterFactory and LayoutInflater, and the override here makes setItems replace the list.
 */
package com.garrorix.highgarden.ui.category.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.android.util.list.StyledAdapter;
import com.garrorix.highgarden.ui.category.model.StyleModel;

import java.util.Collection;

public class CategoryItemAdapter extends StyledAdapter<StyleModel, RecyclerView.ViewHolder> {

  public CategoryItemAdapter(StyleAdapterFactory adapterFactory, LayoutInflater layoutInflater) {
    super(adapterFactory, layoutInflater);
  }

  @Override
  public void setItems(Collection<? extends StyleModel> items) {
    // Clears before adding, so each call replaces the items; notification follows the
    // change.
    this.items.clear();
    this.items.addAll(items);
    // notifyDataSetChanged redraws every row, because no finer-grained change is worked out.
    notifyDataSetChanged();
  }

}
