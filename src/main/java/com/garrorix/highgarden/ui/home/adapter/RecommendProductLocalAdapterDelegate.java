/*
 * Lays out and binds local recommended-product cards in two columns. isForViewType takes items
 * whose identifier is recommend_prometheus_local, and getItemSize gives each item half the span.
 * onBindViewHolder sets column-dependent margins and fills a SmallProductView with text, price and
 * image. It then registers the view with ViewTracker and attaches a click listener that opens the
 * item's link. Every item keeps its bottom margin, and no item count is recorded.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.RecommendProductStyledModel;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.ui.widget.SmallProductView;
import com.garrorix.highgarden.util.ProductHelper;

public class RecommendProductLocalAdapterDelegate
        extends AdapterDelegate<RecommendProductStyledModel, RecommendProductLocalAdapterDelegate.LocalViewHolder>  {

    public static class LocalViewHolder extends RecyclerView.ViewHolder {
        SmallProductView productView;

        public LocalViewHolder(SmallProductView itemView) {
            super(itemView);
            this.productView = itemView;
        }
    }

    private final int margin;
    /**
     * Package-visible so LocalProductClickListener can reach it.
     */
    final EnjoyLinkRouter enjoyLinker;
    private final Context context;
    /**
     * Built once with Glide, centre-crop and a placeholder drawable; each bind only supplies the
     * URL and the target view.
     */
    private final DrawableRequestBuilder<String> imageLoader;

    RecommendProductLocalAdapterDelegate(Context context, EnjoyLinkRouter enjoyLinker) {
        this.context = context;
        this.enjoyLinker = enjoyLinker;
        this.margin = context.getResources().getDimensionPixelOffset(R.dimen.enjoy_size_10dp);
        this.imageLoader = Glide.with(context)
                .fromString()
                .centerCrop()
                .placeholder(PlaceholderDrawable.create(context));
    }

    @Override
    public boolean isForViewType(DisplayableItem displayableItem) {
        return "recommend_prometheus_local".equals(displayableItem.identifier());
    }

    public int getItemSize(int totalSpanSize, int itemStart, int itemCount) {
        // Integer half of the span, so a total of 4 gives 2 per item and two items fill a row.
        return totalSpanSize / 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_small_product_local;
    }

    @Override
    public LocalViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater) {
        // Throws ClassCastException unless the layout's root is a SmallProductView.
        SmallProductView productView = (SmallProductView) inflater.inflate(R.layout.layout_home_small_product_local, parent, false);
        return new LocalViewHolder(productView);
    }

    @Override
    public void onBindViewHolder(LocalViewHolder holder, RecommendProductStyledModel item, int position) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Even model positions are the left column. With margin 20, the left item gets margins 40,
        // 20, 10, 20 and the right item 10, 20, 40, 20 (left, top, right, bottom).
        if (item.position() % 2 == 0) {
            params.setMargins(margin * 2, margin, margin / 2, margin);
        } else {
            params.setMargins(margin / 2, margin, margin * 2, margin);
        }
        // Clears the view's texts before the new values are set, since the view may be recycled
        // from another item.
        holder.productView.clearTexts();
        holder.productView.setLayoutParams(params);
        holder.productView.setProductName(item.title());
        holder.productView.setOriginPrice(item.originPrice());
        holder.productView.setProductPrice(ProductHelper.appendPriceUnit(item.price(), item.entityName()));
        holder.productView.setProductDesc(item.desc());
        this.imageLoader.load(item.imageUrl()).into(holder.productView.getImageView());
        ViewTracker.track(holder.productView, item.traceMeta());
        ViewTracker.track(holder.productView);
        // Replaced on every bind, so a recycled view opens the item it now shows.
        holder.productView.setOnClickListener(LocalProductClickListener.create(this, item));
    }
}
