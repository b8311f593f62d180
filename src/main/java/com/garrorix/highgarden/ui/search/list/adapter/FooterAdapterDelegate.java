/*
 * Shows a fixed footer row, from the item_home_footer layout, for list items whose identifier is
 * "footer". The delegate takes no dependencies, and its holder keeps no state, so release has
 * nothing to free.
 */
package com.garrorix.highgarden.ui.search.list.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.search.SearchProductStyleModel;
import com.garrorix.highgarden.ui.base.BaseViewHolder;

class FooterAdapterDelegate extends AdapterDelegate<SearchProductStyleModel, RecyclerView.ViewHolder> {

  FooterAdapterDelegate() {
  }

  @Override
  public boolean isForViewType(DisplayableItem item) {
    // Matches on the identifier text only, so any item whose identifier is "footer" is drawn with
    // this layout.
    return TextUtils.equals("footer", item.identifier());
  }

  @Override
  public int getLayoutId() {
    return R.layout.item_home_footer;
  }

  @Override
  public FooterViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
    // Inflates the same layout that getLayoutId reports, without attaching it to the parent.
    return new FooterViewHolder(inflater.inflate(R.layout.item_home_footer, parent, false));
  }

  static class FooterViewHolder extends BaseViewHolder {

    FooterViewHolder(View view) {
      super(view);
    }

    @Override
    public void release() {
    }
  }
}
