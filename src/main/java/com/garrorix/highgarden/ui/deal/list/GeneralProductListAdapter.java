/*
 * RecyclerView adapter that renders each deal as a grid card showing image, name, price with unit,
 * and a sale-status line. createContentViewHolder inflates the card and wraps it in
 * ProductViewHolder, whose views ButterKnife binds. bindContentViewHolder wires the click listener
 * and calls bindDeal, which fills name and image and then calls bindPriceAndStatus. The image
 * transformation and card background depend on whether the device runs Lollipop.
 */
package com.garrorix.highgarden.ui.deal.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.lib.api.model.DealExtension;
import com.garrorix.highgarden.lib.api.model.DealImage;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.ui.widget.ProgressImageView;
import com.garrorix.highgarden.util.DealHelper;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.garrorix.highgarden.util.RoundedTransformation;
import com.garrorix.highgarden.util.Strings;
import com.garrorix.highgarden.util.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GeneralProductListAdapter extends ProductListAdapter {
    /**
     * Resolved once in the constructor and used only as the border color of the rounded
     * transformation on pre-Lollipop devices.
     */
    private final int borderColor;

    /**
     * View references are assigned by ButterKnife.inject in the constructor, so they are ready
     * before any bind call.
     */
    static class ProductViewHolder extends RecyclerView.ViewHolder {

        // image view
        ProgressImageView imageView;

        // title
        TextView dealRestView;

        // price
        TextView priceView;
        TextView originalPriceView;
        TextView entryNameView;

        // sales status
        TextView remainTimeView;

        View root;

        public ProductViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    public GeneralProductListAdapter(
            Context mContext,
            Picasso picasso,
            String tag,
            List<GarrorixDeal> deals,
            boolean hasMore) {

        super(mContext, picasso, tag, deals, hasMore);
        this.borderColor = getContext().getResources().getColor(2131623996);
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(
            ViewGroup parent,
            int viewType) {

        View view = getInflater().inflate(2130903166, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void bindContentViewHolder(
            RecyclerView.ViewHolder holder,
            final int i) {

        // if deal is null, do nothing
        if (getItem(i) == null) {
            // Returns before the cast and listener setup, so a null position gets no click
            // handler.
            return;
        }

        final ProductViewHolder productViewHolder = (ProductViewHolder) holder;

        // if item clickable
        if (getOnItemClickListener() != null) {
            productViewHolder.itemView.setClickable(true);
            // The listener calls getItem(i) when clicked, using the position captured at bind
            // time.
            productViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOnItemClickListener().onProductItemClicked(getItem(i));
                }
            });
        }

        bindDeal(productViewHolder, getItem(i));
    }

    private void bindDeal(ProductViewHolder holder, GarrorixDeal deal) {
        // Deals without an extension are skipped, since both the image list and the entity name
        // come from it.
        if (deal == null || deal.getDealExtension() == null) {
            return;
        }

        DealExtension extension = deal.getDealExtension();

        if (Strings.isEmpty(deal.getName())) {
            holder.dealRestView.setVisibility(View.GONE);
        } else {
            holder.dealRestView.setVisibility(View.VISIBLE);
            holder.dealRestView.setText(deal.getName());
        }

        // Only the first image is used, and only if the list is non-empty and that entry is not
        // null; otherwise no image is loaded.
        if (!GarrorixCollections.isNullOrEmpty(extension.getDealImageList())
                && extension.getDealImageList().get(0) != null) {

            String imageUrl = ((DealImage) extension.getDealImageList().get(0)).getImageUrl();

            if (Utils.isLollipop()) {
                holder.imageView.setTransition(new TimelineTransformation(getContext().getResources().getDimensionPixelOffset(2131296381), getContext().getResources().getDimensionPixelOffset(2131296381)));
            } else {
                holder.imageView.setTransition(new RoundedTransformation(false, 1, borderColor));
            }
            holder.imageView.setPicassoTag(getTag());
            holder.imageView.loadImage(imageUrl, getPicasso());
        }

        // The card background drawable also differs by Lollipop, matching the transformation
        // choice above.
        if (Utils.isLollipop()) {
            holder.root.setBackgroundResource(2130837802);
        } else {
            holder.root.setBackgroundResource(2130837787);
        }

        // load price and views status
        bindPriceAndStatus(holder, deal);
    }

    private void bindPriceAndStatus(ProductViewHolder holder, GarrorixDeal deal) {
        String entryName = deal.getDealExtension().getEntityName();

        float price = deal.getPrice();
        holder.priceView.setText(DealHelper.formatPrice(price));
        // The original price is always hidden in this card.
        holder.originalPriceView.setVisibility(View.GONE);
        holder.entryNameView.setText(" 元/" + DealHelper.getDisplayEntityName(deal));

        int remainDays = DealHelper.getRemainingDays(deal);
        // remainAmount stays 0 unless amount is positive; for example, amount 50 and deliveryCount
        // 45 give 5.
        int remainAmount = 0;
        int deliveryCount = deal.getDeliveryCount();
        int amount = deal.getAmount();

        if (deal.getAmount() > 0) {
            remainAmount = amount - deliveryCount;
        }

        // Checks run in order and the first match wins: not on sale, ended, sold out (remainAmount
        // 0), last day (remainDays 1), low stock (1 to 10 left), 2 to 3 days left, and otherwise
        // the remaining count. For example, remainDays 1 with 5 left shows the last-day text,
        // while remainDays 2 with 5 left shows the 5-left text.
        if (!DealHelper.hasValidSaleWindow(deal)) {
            holder.remainTimeView.setText("尚未开售");
            holder.remainTimeView.setTextColor(resolveColor(2131624041));
        } else if (DealHelper.isExpired(deal)) {
            holder.remainTimeView.setText("已结束");
            holder.remainTimeView.setTextColor(resolveColor(2131624041));
        } else if (remainAmount == 0) {
            holder.remainTimeView.setText("已售完");
            holder.remainTimeView.setTextColor(resolveColor(2131624041));
        } else if (remainDays <= 1 && remainDays > 0) {
            holder.remainTimeView.setText("最后一天");
            holder.remainTimeView.setTextColor(resolveColor(2131624048));
        } else if ((remainAmount) <= 10 && remainAmount > 0) {
            // amount - deliveryCount equals remainAmount here, because this branch needs
            // remainAmount > 0, and only a positive amount yields that.
            holder.remainTimeView.setText("仅剩 " + (amount - deliveryCount) + " " + entryName);
            holder.remainTimeView.setTextColor(resolveColor(2131624048));
        } else if (remainDays <= 3 && remainDays > 0) {
            holder.remainTimeView.setText("仅剩 " + remainDays + " 天");
            holder.remainTimeView.setTextColor(resolveColor(2131624048));
        } else {
            holder.remainTimeView.setText("剩余 " + (amount - deliveryCount) + " " + entryName);
            holder.remainTimeView.setTextColor(resolveColor(2131624041));
        }

    }

    /**
     * Looks up a color resource through the adapter context on each call.
     */
    private int resolveColor(int colorResId) {
        return getContext().getResources().getColor(colorResId);
    }
}
