/*
 * Adapts ProductFlashEntity items for a recycler list, one ProductFlashLayout row each, using the
 * inflater, image loader and event bus from the shared adapter config. Binding hands the position,
 * item, loader and bus to the row's layout, and recycling calls its release so the two stay
 * paired.
 */
package com.garrorix.highgarden.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.lib.api.model.ProductFlash;
import com.garrorix.highgarden.lib.api.model.home.ProductFlashEntity;

public class FlashProductPagerAdapter extends BaseCategoryAdapter<ProductFlashEntity, RecyclerView.ViewHolder> {

    public FlashProductPagerAdapter(AdapterProvider.AdapterConfig config) {
        super(config);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int type) {
        View view = config.getInflater().inflate(R.layout.item_entity_product_flash, parent, false);
        return new ProductFlashViewHolder(view);
    }

    @Override
    public void bindItem(ProductFlashEntity item, RecyclerView.ViewHolder holder, int position) {
        // Entities with no flash products leave the holder untouched.
        if (item == null || item.productFlashData == null ||
                CollectionUtils.isEmpty(item.productFlashData.productFlashs)) {
            return;
        }

        ProductFlashViewHolder pagerViewHolder = (ProductFlashViewHolder) holder;
          pagerViewHolder.root.bind(position, item, config.getImageLoader(), config.getEventBus());
    }

    @Override
    public void recycleViewHolder(RecyclerView.ViewHolder holder) {
        ProductFlashViewHolder productFlashViewHolder = (ProductFlashViewHolder) holder;
        productFlashViewHolder.root.release();
    }

    /**
     * Expects productFlashData and its list to be non-null. Example: product ids 3 and 5 give 8,
     * and so would ids 2 and 6.
     */
    @Override
    public long getItemId(ProductFlashEntity item, int position) {
        // 以各闪购商品id之和作为条目id
        long sumId = 0;
        for (ProductFlash productFlash : item.productFlashData.productFlashs) {
            sumId += productFlash.productId;
        }
        return sumId;
    }

    /**
     * ButterKnife fills root in the constructor, before bindItem or recycleViewHolder use it.
     */
    static class ProductFlashViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root) ProductFlashLayout root;

        public ProductFlashViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
