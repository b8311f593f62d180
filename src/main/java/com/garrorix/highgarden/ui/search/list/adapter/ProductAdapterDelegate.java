/*
 * Draws "product" rows of the search list with ProductListItemViewHolder and reports item clicks
 * as ScrollOffset events on the bus. The delegate registers itself as the click listener of each
 * holder it creates, so a tap reaches onItemClick with the row position.
 */
package com.garrorix.highgarden.ui.search.list.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.search.ExpressStyleModel;
import com.garrorix.highgarden.ui.search.list.ScrollOffset;
import com.garrorix.highgarden.ui.widget.ProductListCallbacks;
import com.garrorix.highgarden.ui.widget.ProductListItemViewHolder;
import com.squareup.otto.Bus;

class ProductAdapterDelegate extends AdapterDelegate<ExpressStyleModel, ProductListItemViewHolder>
    implements ProductListCallbacks.OnItemClickListener {


  private final Bus bus;

  ProductAdapterDelegate(Bus bus) {
    this.bus = bus;
  }

  @Override
  public boolean isForViewType(DisplayableItem item) {
    // Claims only items whose identifier is exactly "product".
    return TextUtils.equals("product", item.identifier());
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_search_result;
  }

  @Override
  public ProductListItemViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
    return ProductListItemViewHolder.create(parent, this);
  }

  @Override
  public void onBindViewHolder(ProductListItemViewHolder viewHolder, ExpressStyleModel dataModel, int position) {
    // Rows whose model or data is null are not bound, so a recycled holder keeps showing the
    // previous item's content.
    if (dataModel != null && dataModel.data() != null) {
      viewHolder.bind(dataModel.data(), position);
      viewHolder.clearImage();
    }
  }

  @Override
  public void onItemClick(int position) {
    // Posts the clicked position on the bus that was given to the constructor.
    bus.post(new ScrollOffset(position));
  }
}
