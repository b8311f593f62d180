/*
 * Lays out and binds express recommended-product cards in a two-column grid. isForViewType claims
 * items whose identifier is recommend_prometheus_express. getItemSize gives each item half the
 * span and records the item count. onBindViewHolder uses that count to find the last row and sets
 * side margins by column. It then fills an ExpressProductView, registers it with ViewTracker and
 * attaches a click listener that opens the item's link.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrorix.android.trace.ViewTracker;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.AdapterDelegate.ItemProvider;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.home.RecommendProductStyledModel;
import com.garrorix.highgarden.ui.category.ExpressProductInfo;
import com.garrorix.highgarden.ui.category.ExpressProductView;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;
import com.garrorix.highgarden.util.ProductHelper;

public class RecommendProductExpressAdapterDelegate
        extends AdapterDelegate<RecommendProductStyledModel, RecommendProductExpressAdapterDelegate.ExpressViewHolder>  {

    static class ExpressViewHolder extends RecyclerView.ViewHolder {
        ExpressProductView productView;

        ExpressViewHolder(ExpressProductView itemView) {
            super(itemView);
            this.productView = itemView;
        }
    }
    /**
     * Package-visible so ExpressProductClickListener can resolve links through it.
     */
    final EnjoyLinkRouter enjoyLinker;
    /**
     * Written by getItemSize and read by onBindViewHolder. Binding uses whatever count the last
     * getItemSize call recorded.
     */
    private int itemCount;
    /**
     * A pixel size read from enjoy_size_10dp; every margin set below is a multiple or half of it.
     */
    private final int margin;

    RecommendProductExpressAdapterDelegate(Context context, EnjoyLinkRouter enjoyLinker) {
        this.enjoyLinker = enjoyLinker;
        this.margin = context.getResources().getDimensionPixelOffset(R.dimen.enjoy_size_10dp);
    }

    @Override
    public boolean isForViewType(DisplayableItem displayableItem) {
        return "recommend_prometheus_express".equals(displayableItem.identifier());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_small_product_express;
    }

    public int getItemSize(int totalSpanSize, int itemStart, int itemCount) {
        // Side effect: the count is kept for the last-row test in onBindViewHolder.
        this.itemCount = itemCount;
        // Integer division: a total of 4 gives 2, so two items share a row; an odd total such as 5
        // also gives 2.
        return totalSpanSize / 2;
    }

    @Override
    public ExpressViewHolder onCreateViewHolder(ViewGroup parent, LayoutInflater inflater, ItemProvider itemProvider) {
        // The layout's root must be an ExpressProductView or this cast throws ClassCastException.
        ExpressProductView view = (ExpressProductView) inflater.inflate(R.layout.layout_home_small_product_express, parent, false);
        return new ExpressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, ItemProvider itemProvider) {
        ExpressViewHolder holder = (ExpressViewHolder) viewHolder;
        RecommendProductStyledModel item = (RecommendProductStyledModel) itemProvider.get(position);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Items of the last row drop their bottom margin
        boolean bottomLine;
        // An even model position marks the left column. With margin 20, a left item gets left 40
        // and right 10, while an odd item gets left 10 and right 40, so the columns sit 20 apart.
        if (item.position() % 2 == 0) {
            // With a recorded count of 10, an even item at adapter position 7 or 8 counts as last
            // row, and an odd item only at 8.
            bottomLine = position == itemCount - 2 || position == itemCount - 3;
            params.setMargins(2 * margin, margin, margin / 2, bottomLine ? 0 : margin);
        } else {
            bottomLine = position == itemCount - 2;
            params.setMargins(margin / 2, margin, 2 * margin, bottomLine ? 0 : margin);
        }
        // The divider is shown only on last-row items and hidden on all others.
        holder.productView.setDividerHidden(!bottomLine);
        holder.productView.setLayoutParams(params);
        ProductDisplay productDisplay = item.ext();
        // A null ext yields null tags instead of failing.
        ExpressProductInfo productInfo = ExpressProductInfo.newBuilder()
                .imageUrl(item.imageUrl())
                .desc(item.desc())
                .title(item.title())
                .tags(productDisplay != null ? productDisplay.getDisplayTag() : null)
                .price(ProductHelper.appendPriceUnit(item.price(), item.entityName()))
                .originPrice(item.originPrice())
                .build();
        holder.productView.bindProduct(productInfo);
        ViewTracker.track(holder.productView, item.traceMeta());
        ViewTracker.track(holder.productView);
        // A new listener is set on each bind, so a recycled view opens the item it currently
        // shows.
        holder.productView.setOnClickListener(ExpressProductClickListener.create(this, item));
    }
}
