/*
 * Supplies a static footer row for a delegate-based list: it claims any item whose identifier
 * equals the footer item type's label, inflates the footer layout into a HomeViewHolder, and binds
 * nothing.
 */
package com.garrorix.highgarden.ui.productlist.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.home.HomeViewHolder;
import com.garrorix.highgarden.ui.productlist.model.GroupTitleModel;
import com.garrorix.highgarden.ui.productlist.model.ItemType;

public class FooterAdapterDelegate extends AdapterDelegate<GroupTitleModel, RecyclerView.ViewHolder> {

  @Override
  public boolean isForViewType(DisplayableItem item) {
    // Matching is on the identifier string alone, so any DisplayableItem that reports the footer
    // label is routed here, whatever its class.
    return ItemType.TYPE_FOOTER.getLabel().equals(item.identifier());
  }

  @Override
  public int getLayoutId() {
    return R.layout.list_layout_footer;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
    return new HomeViewHolder(inflater.inflate(R.layout.list_layout_footer, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, GroupTitleModel item, int position) {
    // nothing
  }
}
