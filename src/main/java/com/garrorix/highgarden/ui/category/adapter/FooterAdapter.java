/*
 * Adapter delegate that claims items whose identifier is exactly "footer". It inflates
 * R.layout.item_main_list_footer into a holder that binds nothing, and makes the row span 2
 * columns.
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
import com.garrorix.highgarden.ui.category.model.FooterStyle;

/**
 * 商品列表底部
 */
public class FooterAdapter extends AdapterDelegate<FooterStyle, RecyclerView.ViewHolder> {

  /**
   * The constructor is package-private, so FooterAdapterFactory in this package can create
   * instances.
   */
  FooterAdapter() {

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {

    final View view = layoutInflater.inflate(R.layout.item_main_list_footer, parent, false);
    // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the
    // footer has no fields to bind.
    return new RecyclerView.ViewHolder(view) {

    };
  }

  @Override
  public int getSpanSize(int viewType, int position, int spanCount) {
    // The value is fixed at 2 and ignores spanCount.
    return 2;
  }

  @Override
  public boolean isForViewType(DisplayableItem displayableItem) {
    return TextUtils.equals(displayableItem.identifier(), "footer");
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_main_list_footer;
  }
}
