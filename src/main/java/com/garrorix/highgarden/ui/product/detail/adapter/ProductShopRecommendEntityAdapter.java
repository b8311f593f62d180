/*
 * Binds one recommended product per list position, inflating a ShopSmallProductView into each
 * holder's content area and showing a section header only above the first recommendation.
 * onCreateViewHolder captures the context and the owning ProductDetailAdapter into fields shared
 * by all holders. bindViewHolder and the click handler both read those fields, so a holder must be
 * created before any bind. Taps go through RecommendProductClickListener to
 * onRecommendProductClicked, which reports the product's index within the recommendation section.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.SmallProductEntity;
import com.garrorix.highgarden.data.api.model.product.SimpleProduct;
import com.garrorix.highgarden.ui.product.detail.ProductDetailAdapter;
import com.garrorix.highgarden.ui.product.detail.ProductDetailCallback;
import com.garrorix.highgarden.ui.product.detail.ProductDetailComponent;
import com.garrorix.highgarden.ui.product.detail.ProductEntityAdapter;
import com.garrorix.highgarden.ui.widget.ShopSmallProductView;

import javax.inject.Inject;

public class ProductShopRecommendEntityAdapter implements ProductEntityAdapter<SimpleProduct, ProductShopRecommendEntityAdapter.ShopRecommendViewHolder> {

    @Inject LayoutInflater inflater;
    @Inject ProductDetailCallback actionHandler;

    /**
     * Set in onCreateViewHolder from the RecyclerView's adapter and null until then; it supplies
     * the position where the recommendation section begins.
     */
    ProductDetailAdapter detailAdapter;
    Context context;

    public ProductShopRecommendEntityAdapter(ProductDetailComponent productDetailComponent) {
        productDetailComponent.inject(this);
    }

    @Override
    public long getItemId(SimpleProduct model, int position) {
        return model.productId();
    }

    @Override
    public ShopRecommendViewHolder onCreateViewHolder(ViewGroup container, int position) {
        context = container.getContext();
        // Assumes the container is the RecyclerView itself and that its adapter is a
        // ProductDetailAdapter; any other parent or adapter throws ClassCastException.
        detailAdapter = (ProductDetailAdapter) ((RecyclerView) container).getAdapter();
        View itemView = inflater.inflate(R.layout.layout_product_recommend, container, false);
        return new ShopRecommendViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(SimpleProduct model, ShopRecommendViewHolder holder, int position) {
        // Example: if recommendations start at position 8, position 8 shows the header and spacer,
        // and positions 9, 10 and so on hide them with GONE so they take no space. Both branches
        // are needed because a recycled holder may still carry the other state.
        if (position == detailAdapter.getRecommendStartPosition()) {
            holder.headerView.setText("猜你喜欢");
            holder.headerView.setVisibility(View.VISIBLE);
            holder.space.setVisibility(View.VISIBLE);
        } else {
            holder.headerView.setVisibility(View.GONE);
            holder.space.setVisibility(View.GONE);
        }
        // Content is rebuilt on every bind. The old product view is removed and a new one is
        // inflated without a parent, so a recycled holder never shows two products.
        holder.contentView.removeAllViews();
        ShopSmallProductView shopSmallProductView = (ShopSmallProductView) View.inflate(context, R.layout.item_recommend_product, null);
        ViewTracker.track(shopSmallProductView, model.traceMeta());
        // The listener keeps the position as of this bind.
        shopSmallProductView.setOnClickListener(RecommendProductClickListener.create(this, position, model));
        // 此处的一些属性名字不一样
        SmallProductEntity.Builder builder = new SmallProductEntity.Builder();
        // Values are copied by hand: productName goes to title, productImageUrl to productImage,
        // showEntityName to entityName, and originPrice to originalPrice.
        builder.title(model.productName())
                .price(model.price())
                .productImage(model.productImageUrl())
                .entityName(model.showEntityName())
                .originalPrice(model.originPrice())
                .areaName(model.areaName());
        shopSmallProductView.bind(com.bumptech.glide.Glide.with(context), builder.build());
        holder.contentView.addView(shopSmallProductView);
    }

    // Click handler invoked by RecommendProductClickListener.
    static void onRecommendProductClicked(ProductShopRecommendEntityAdapter adapter, int position, SimpleProduct product, View view) {
        // Turns the adapter position into an index within the section. With the section starting
        // at 8, a tap on position 10 reports index 2 along with the product id.
        adapter.actionHandler.onSubProductSelected(position - adapter.detailAdapter.getRecommendStartPosition(), product.productId());
    }

    static class ShopRecommendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_header_title) TextView headerView;
        @BindView(R.id.space_view) Space space;
        @BindView(R.id.content_view) ViewGroup contentView;

        ShopRecommendViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
