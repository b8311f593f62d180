/*
 * Shows a description entry of the product list as a single text line. The delegate claims items
 * whose identifier equals the description label and inflates a holder whose text view ButterKnife
 * binds. Each bind copies the item's description into that view.
 */
package com.garrorix.highgarden.ui.productlist.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.productlist.model.DescriptionItem;
import com.garrorix.highgarden.ui.productlist.model.ItemType;

public class DescriptionAdapterDelegate extends AdapterDelegate<DescriptionItem, DescriptionAdapterDelegate.DescriptionViewHolder> {

  @Override
  public boolean isForViewType(DisplayableItem item) {
    // Matches on the type string, so a DescriptionItem must have its type set to exactly this
    // label.
    return ItemType.TYPE_DESCRIPTION.getLabel().equals(item.identifier());
  }

  @Override
  public int getLayoutId() {
    return R.layout.layout_aggregation_description;
  }

  @Override
  public void onBindViewHolder(DescriptionViewHolder holder, DescriptionItem model, int position) {
    // Runs again whenever a recycled holder is rebound, and setText replaces the old text instead
    // of adding to it.
    holder.description.setText(model.getDescription());
  }

  @Override
  public DescriptionViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
    // Inflates the same layout that getLayoutId reports. attachToRoot is false, so the row takes
    // the parent's layout params while RecyclerView adds it itself.
    return new DescriptionViewHolder(inflater.inflate(R.layout.layout_aggregation_description, parent, false));
  }

  static class DescriptionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_description)
    TextView description;

    DescriptionViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
