/*
 * Adapter delegate that claims list items whose identifier is exactly "local_header" and shows
 * each one as an inflated R.layout.layout_empty view with nothing bound to it.
 */
package com.garrorix.highgarden.ui.category.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.category.model.EmptyStyle;

public class EmptyAdapter extends AdapterDelegate<EmptyStyle,
    RecyclerView.ViewHolder> {

  /**
   * The constructor is package-private, so instances are made inside this package, for example by
   * EmptyAdapterFactory.
   */
  EmptyAdapter() {

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {

    final View view = layoutInflater.inflate(R.layout.layout_empty, parent, false);
    // The anonymous subclass only wraps the view, because RecyclerView.ViewHolder is abstract and
    // this row has no data to bind.
    return new RecyclerView.ViewHolder(view) {
    };
  }

  @Override
  public int getSpanSize(int viewType, int position, int spanCount) {
    // The row always spans 2 columns, whatever spanCount is passed in.
    return 2;
  }

  @Override
  public boolean isForViewType(DisplayableItem displayableItem) {
    return TextUtils.equals(displayableItem.identifier(), "local_header");
  }

  @Override
  public int getLayoutId() {
    return R.layout.layout_empty;
  }

}
