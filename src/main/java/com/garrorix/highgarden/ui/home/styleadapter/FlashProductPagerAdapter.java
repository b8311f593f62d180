/*
 * Supplies the flash product row for the home list. It inflates a layout whose root is a
 * ProductFlashLayout, hands each ProductFlashModel to that layout, and releases the layout when
 * the row is recycled.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.ListUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.ProductFlash;
import com.garrorix.highgarden.lib.api.model.home.ProductFlashModel;
import com.garrorix.highgarden.ui.home.StyleAdapterHost;

public class FlashProductPagerAdapter extends StyleAdapter<ProductFlashModel, RecyclerView.ViewHolder> {

  public FlashProductPagerAdapter(StyleAdapterHost.AdapterContext context) {
    super(context);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = adapterContext.getInflater().inflate(R.layout.item_entity_product_flash, parent, false);
    return new ProductFlashViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ProductFlashModel item, RecyclerView.ViewHolder viewHolder, int position) {
    // A null model, null flash data or empty flash list leaves the holder untouched.
    if (item == null || item.productFlashData == null || ListUtils.isEmpty(item.productFlashData.productFlashs)) {
      return;
    }
    ProductFlashViewHolder holder = (ProductFlashViewHolder) viewHolder;
    holder.root.bindModel(position, item);
  }

  @Override public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
    ProductFlashViewHolder holder = (ProductFlashViewHolder) viewHolder;
    // Called for every recycled holder as the counterpart to the bindModel call above.
    holder.root.releaseAdapter();
  }

  @Override
  public long getItemId(ProductFlashModel model, int position) {
    // The id is the sum of all product ids; for example, products 3 and 5 give 8.
    long id = 0;
    for (ProductFlash p : model.productFlashData.productFlashs) {
      id += p.productId;
    }
    return id;
  }

  static class ProductFlashViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.root) ProductFlashLayout root;

    public ProductFlashViewHolder(View view) {
      super(view);
      // Binding in the constructor fills root before onBindViewHolder can use it.
      ButterKnife.bind(this, view);
    }
  }
}
