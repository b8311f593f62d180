/*
 * Renders the bottom row of a product group as a title with an arrow drawable, and turns taps on
 * that row into bus events. The delegate claims items whose identifier equals the group-bottom
 * label. onCreateViewHolder inflates the row, binds its views and attaches one click listener,
 * which posts a RuleGroupFragment.BottomClickEvent carrying the row's current adapter position.
 * onBindViewHolder fills in the title and loads the arrow through the shared image loader.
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
import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.productlist.model.ItemType;
import com.garrorix.highgarden.ui.productlist.model.SkuGroupBottomModel;
import com.garrorix.highgarden.ui.productlist.rule.RuleGroupFragment;
import com.squareup.otto.Bus;

public class ProductGroupBottomAdapterDelegate extends AdapterDelegate<SkuGroupBottomModel, ProductGroupBottomAdapterDelegate.ProductGroupBottomViewHolder> {

  private final IconBuilder imageLoader;
  /**
   * The click lambda reads this bus when a tap happens, not when the holder is created.
   */
  final Bus eventBus;

  public ProductGroupBottomAdapterDelegate(IconBuilder imageLoader, Bus eventBus) {
    this.imageLoader = imageLoader;
    this.eventBus = eventBus;
  }

  @Override
  public boolean isForViewType(DisplayableItem item) {
    return ItemType.TYPE_SKU_GROUP_BOTTOM.getLabel().equals(item.identifier());
  }

  @Override
  public int getLayoutId() {
    return R.layout.layout_aggregation_product_group_bottom;
  }

  @Override
  public ProductGroupBottomViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
    ProductGroupBottomViewHolder bottomViewHolder = new ProductGroupBottomViewHolder(inflater.inflate(R.layout.layout_aggregation_product_group_bottom, parent, false), imageLoader);
    // The listener is set once per holder, not on each bind. It reads the position at tap time, so
    // the event carries the right row even after items move or the holder is rebound.
    bottomViewHolder.itemView.setOnClickListener(view -> {
      // -1: the holder currently has no position
      if (bottomViewHolder.getAdapterPosition() != -1) {
        eventBus.post(new RuleGroupFragment.BottomClickEvent(bottomViewHolder.getAdapterPosition()));
      }
    });
    return bottomViewHolder;
  }

  @Override
  public void onBindViewHolder(ProductGroupBottomViewHolder holder, SkuGroupBottomModel model, int position) {
    holder.title.setText(model.getTitle());
    holder.imageLoader.load(R.drawable.merchant_infos_arrow).intoTextViewRight(holder.title);
  }

  static class ProductGroupBottomViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_title)
    TextView title;
    private final IconBuilder imageLoader;

    ProductGroupBottomViewHolder(View view, IconBuilder imageLoader) {
      super(view);
      ButterKnife.bind(this, view);
      this.imageLoader = imageLoader;
    }
  }
}
