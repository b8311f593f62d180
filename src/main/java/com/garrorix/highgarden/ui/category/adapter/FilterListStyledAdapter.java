/*
 * RecyclerView adapter over FilterListStyledModel items that adds no behavior to StyledAdapter: it
 * only fixes the item type and passes the StyleAdapterFactory and LayoutInflater to the base
 * constructor.
 */
package com.garrorix.highgarden.ui.category.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.android.util.list.StyledAdapter;
import com.garrorix.highgarden.data.api.model.category.FilterListStyledModel;

public class FilterListStyledAdapter extends StyledAdapter<FilterListStyledModel,
    RecyclerView.ViewHolder> {

  public FilterListStyledAdapter(StyleAdapterFactory adapterFactory,
      LayoutInflater layoutInflater) {
    super(adapterFactory, layoutInflater);
  }

}
