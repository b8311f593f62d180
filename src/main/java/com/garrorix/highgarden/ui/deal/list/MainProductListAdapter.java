/*
 * RecyclerView adapter for the main deal list that shows product rows and can insert one banner
 * row among them. The banner row sits at adPosition, taken from the first banner's own position
 * plus one for the header. While banners exist, getItemCount adds one, getItemViewType reports the
 * ad type at that position, and getItem shifts later positions back by one so deal lookups skip
 * the row. bindDeal and bindPrice fill each product row, hiding optional views when their data is
 * missing and picking one sale status by a fixed order of checks. removeAd drops the banner row
 * and returns the adapter to plain deal positions.
 */
package com.garrorix.highgarden.ui.deal.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.lib.api.model.DealExtension;
import com.garrorix.highgarden.lib.api.model.DealImage;
import com.garrorix.highgarden.lib.api.model.EnjoyBanner;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.ui.widget.ImagePlaceHolder;
import com.garrorix.highgarden.ui.widget.ProgressImageView;
import com.garrorix.highgarden.util.DealHelper;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.garrorix.highgarden.util.RoundedTransformation;
import com.garrorix.highgarden.util.Strings;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MainProductListAdapter extends ProductListAdapter {

    private List<EnjoyBanner> banners;
    /**
     * -1 means there is no banner row; the value is only used while banners is non-empty.
     */
    private int adPosition = -1;
    /**
     * Field initializers run after the parent constructor has stored the context, so getContext
     * already works here.
     */
    private final int placeholderColor = getContext().getResources().getColor(2131623996);

    public MainProductListAdapter(Context context, Picasso picasso, String tag, List<GarrorixDeal> deals,
            boolean hasFooter, List<EnjoyBanner> banners) {
        super(context, picasso, tag, deals, hasFooter);
        // Runs after the parent constructor has added the deals, which setBanners needs for its
        // empty check and its item count.
        setBanners(banners);
    }

    public void removeAd() {
        // Without banners there is no row to remove, so the call does nothing.
        if (hasBanners()) {
            banners.clear();
            // adPosition still holds the row's position for these two calls and is reset to -1
            // only afterwards.
            d(adPosition);
            c(adPosition);
            adPosition = -1;
        }
    }

    public void setBanners(List<EnjoyBanner> banners) {
        // With no banners or no deals nothing is stored, so any earlier banners and adPosition
        // stay as they were.
        if (GarrorixCollections.isNullOrEmpty(banners) || isEmpty()) {
            return;
        }
        this.banners = GarrorixCollections.copyOf(banners);
        // Only the first banner's position places the row; the whole list is passed to that single
        // row when it is bound.
        int position = this.banners.get(0).getPosition();
        // Out-of-range positions fall back to 0. Example with 5 deals: a banner position of 7
        // becomes 0, and adding 1 for the header gives adPosition 1; a position of 2 gives
        // adPosition 3.
        if (position < 0 || position >= getContentItemCount()) {
            position = 0;
        }
        adPosition = hasHeader() ? position + 1 : position;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // The ad layout is created only while banners exist; otherwise every view type goes to the
        // parent.
        if (hasBanners() && viewType == ViewType.ads.ordinal()) {
            View view = getInflater().inflate(2130903162, parent, false);
            viewHolder = new ADViewHolder(view);
        } else {
            viewHolder = super.onCreateViewHolder(parent, viewType);
        }
        return viewHolder;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (hasBanners() && position == adPosition) {
            ADViewHolder adViewHolder = (ADViewHolder) viewHolder;
            adViewHolder.root.setup(banners);
        } else {
            super.onBindViewHolder(viewHolder, position);
        }
    }

    @Override public int getItemViewType(int position) {
        // The banner check comes first, so that position never reaches the header, footer or item
        // branches.
        if (hasBanners() && position == adPosition) {
            return ViewType.ads.ordinal();
        }
        if (position == 0 && hasHeader()) {
            return ViewType.Header.ordinal();
        } else if (hasFooter() && position == getItemCount() - 1) {
            return ViewType.Footer.ordinal();
        } else {
            return ViewType.Item.ordinal();
        }
    }

    /**
     * The banner row gets the fixed id 3. Other positions go through the parent, which calls the
     * overridden getItemViewType and getItem.
     */
    @Override public long getItemId(int position) {
        if (getItemViewType(position) == ViewType.ads.ordinal()) {
            return 3;
        }
        return super.getItemId(position);
    }

    @Override protected GarrorixDeal getItem(int position) {
        return super.getItem(adjustPosition(position));
    }

    /**
     * Example with adPosition 3: positions 1 and 2 pass through and position 4 becomes 3; the
     * parent then subtracts the header, so position 4 reaches deal index 2.
     */
    private int adjustPosition(int position) {
        if (!hasBanners()) {
            return position;
        }
        if (position < adPosition) {
            return position;
        }
        return position - 1;
    }

    @Override public int getItemCount() {
        // One extra row for the banners on top of the parent's count.
        if (hasBanners()) {
            return super.getItemCount() + 1;
        } else {
            return super.getItemCount();
        }
    }

    @Override public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(2130903167, parent, false);
        return new ProductViewHolder(view);
    }

    @Override public void bindContentViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Rows with no deal behind them are left unbound.
        if (getItem(position) == null) {
            return;
        }
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        if (getOnItemClickListener() != null) {
            holder.itemView.setClickable(true);
            // The listener keeps this position and calls getItem again at click time, so the
            // banner offset also applies then.
            holder.itemView.setOnClickListener(new MainProductListAdapter$1(this, position));
        }

        bindDeal(holder, getItem(position));
    }

    private void bindDeal(ProductViewHolder viewHolder, GarrorixDeal deal) {
        // Deals without an extension are skipped because every field below is read from it.
        if (deal == null || deal.getDealExtension() == null) {
            return;
        }
        DealExtension dealExtension = deal.getDealExtension();
        // Each optional text is hidden when empty and made visible again otherwise, because a
        // recycled holder may still carry an earlier deal's state.
        if (Strings.isEmpty(dealExtension.getDealStunt())) {
            viewHolder.dealTitleView.setVisibility(View.GONE);
        } else {
            viewHolder.dealTitleView.setText(dealExtension.getDealStunt());
            viewHolder.dealTitleView.setVisibility(View.VISIBLE);
        }

        Spanned spanned = DealHelper.buildTitle(deal);
        if (spanned != null) {
            viewHolder.dealRestView.setText(spanned);
        }

        if (Strings.isEmpty(dealExtension.getShortDescription())) {
            viewHolder.dealDescView.setVisibility(View.GONE);
        } else {
            viewHolder.dealDescView.setText(dealExtension.getShortDescription());
            viewHolder.dealDescView.setVisibility(View.VISIBLE);
        }

        // Only the deal's first image is loaded, and only when that entry is present.
        if (!GarrorixCollections.isNullOrEmpty(dealExtension.getDealImageList())
                && dealExtension.getDealImageList().get(0) != null) {
            String uri = ((DealImage) dealExtension.getDealImageList().get(0)).getImageUrl();
            viewHolder.imageView.setTransition(
                    new RoundedTransformation(false, 1, placeholderColor));
            // The adapter tag groups this list's image loads under one Picasso tag.
            viewHolder.imageView.setPicassoTag(getTag());
            viewHolder.imageView.load(uri, getPicasso());
        }

        // restaurant image
        viewHolder.restaurantImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The logo view is hidden when the deal has no logo URL.
        if (Strings.isEmpty(dealExtension.getRestaurantLogoImageUrl())) {
            viewHolder.restaurantImageView.setVisibility(View.GONE);
        } else {
            viewHolder.restaurantImageView.setVisibility(View.VISIBLE);
            // The logo uses the same rounded transformation as the main image and is loaded
            // straight into the logo view.
            getPicasso().load(dealExtension.getRestaurantLogoImageUrl())
                    .a(ImagePlaceHolder.create(getContext()))
                    .a(2131296372, 2131296371)
                    .a("deal_images_tag")
                    .transform(new RoundedTransformation(false, 1, placeholderColor))
                    .into(viewHolder.restaurantImageView);
        }

        bindPrice(viewHolder, deal);
    }

    @SuppressLint("NewApi")
    private void bindPrice(ProductViewHolder viewHolder, GarrorixDeal deal) {
        // setTransitionName exists only from Lollipop on, hence the version check; the product id
        // in the name gives each row's image its own transition name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewHolder.imageView.setTransitionName("deal:list:image" + deal.getProductId());
        }
        String entryName = deal.getDealExtension().getEntityName();
        float sellingPrice = deal.getPrice();
        float originPrice = deal.getDealExtension().getOriginPrice();

        viewHolder.priceView.setText(DealHelper.formatPrice(sellingPrice));

        String oriprice = "";
        // An origin price of exactly 0 leaves the string empty, which hides the original price
        // view below.
        if (originPrice != 0) {
            oriprice = DealHelper.formatPrice(originPrice) + " 元";
        }

        if (!Strings.isEmpty(oriprice)) {
            viewHolder.originalPriceView.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(oriprice);
            // The strikethrough covers the whole formatted text, unit included.
            spannableString.setSpan(new StrikethroughSpan(), 0, oriprice.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.originalPriceView.setText(spannableString);
        } else {
            viewHolder.originalPriceView.setVisibility(View.GONE);
        }

        viewHolder.entryNameView.setText(" 元/" + DealHelper.getDisplayEntityName(deal));

        int remindtime = DealHelper.getRemainingDays(deal);
        int sellcount = deal.getDeliveryCount();
        int amount = deal.getAmount();
        // A non-positive amount gives 0 remaining, so such a deal takes the sold-out branch unless
        // an earlier check matches. Example: an amount of 100 with 95 delivered leaves 5.
        int remainingAmount = amount > 0 ? amount - sellcount : 0;
        // Default badge background; the three closed states keep it, and each later branch
        // replaces it.
        viewHolder.dealTitleView.setBackgroundResource(2130837723);
        // The first matching check wins, in this order: no valid sale window, expired, none
        // remaining, last day, ten or fewer left, three days or fewer, and otherwise the remaining
        // count. Example: 5 left with 1 day remaining shows the last-day text, while 5 left with 5
        // days shows the low-stock text.
        if (!DealHelper.hasValidSaleWindow(deal)) {
            viewHolder.remainTimeView.setText("尚未开售");
            viewHolder.remainTimeView.setTextColor(getColor(2131624041));
        } else if (DealHelper.isExpired(deal)) {
            viewHolder.remainTimeView.setText("已结束");
            viewHolder.remainTimeView.setTextColor(getColor(2131624041));
        } else if (remainingAmount == 0) {
            viewHolder.remainTimeView.setText("已售完");
            viewHolder.remainTimeView.setTextColor(getColor(2131624041));
        } else if (remindtime <= 1 && remindtime > 0) {
            viewHolder.dealTitleView.setBackgroundResource(2130837722);
            viewHolder.remainTimeView.setText("最后一天");
            viewHolder.remainTimeView.setTextColor(getColor(2131624048));
        } else if (remainingAmount <= 10 && remainingAmount > 0) {
            viewHolder.dealTitleView.setBackgroundResource(2130837722);
            viewHolder.remainTimeView.setText("仅剩 " + (amount - sellcount) + " " + entryName);
            viewHolder.remainTimeView.setTextColor(getColor(2131624048));
        } else if (remindtime <= 3 && remindtime > 0) {
            viewHolder.dealTitleView.setBackgroundResource(2130837722);
            viewHolder.remainTimeView.setText("仅剩 " + remindtime + " 天");
            viewHolder.remainTimeView.setTextColor(getColor(2131624048));
        } else {
            viewHolder.dealTitleView.setBackgroundResource(2130837722);
            viewHolder.remainTimeView.setText("剩余 " + (amount - sellcount) + " " + entryName);
            viewHolder.remainTimeView.setTextColor(getColor(2131624041));
        }

        // Padding is set after the background because setting a background drawable can replace
        // the view's padding.
        int left = getContext().getResources().getDimensionPixelOffset(2131296374);
        int right = getContext().getResources().getDimensionPixelOffset(2131296375);
        viewHolder.dealTitleView.setPadding(left, 0, right, 0);
    }

    private int getColor(int color) {
        return getContext().getResources().getColor(color);
    }

    /**
     * banners stays null until setBanners stores a list, so the null check matters as much as the
     * empty check.
     */
    private boolean hasBanners() {
        return !GarrorixCollections.isNullOrEmpty(banners);
    }

    /**
     * Header, Footer and Item are in the same order as in the parent's private enum, so their
     * ordinals match the values the parent compares in getItemId; ads comes after them.
     */
    private enum ViewType {Header, Footer, Item, ads}

    /**
     * Holder for a product row; ButterKnife fills its view fields when it is constructed.
     */
    public class ProductViewHolder extends RecyclerView.ViewHolder {

        ProgressImageView imageView;
        TextView dealTitleView;
        TextView dealRestView;
        TextView dealDescView;
        TextView priceView;
        TextView originalPriceView;
        TextView entryNameView;
        TextView remainTimeView;
        ImageView restaurantImageView;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * Holder for the banner row, whose single view receives the banner list on bind.
     */
    public class ADViewHolder extends RecyclerView.ViewHolder {

        DealListAdsImagesLayout root;

        public ADViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
