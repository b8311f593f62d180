/*
 * Lists a product's sub-products as selectable rows and tracks the selected one. setData replaces
 * the list and the selection. Each row and its check button share one click listener. A tap moves
 * the selection, rebinds every row and posts a SubProductSelectedEvent on the Otto bus, even when
 * the tapped row was already selected. onBindViewHolder renders the spec, sale tags, price,
 * struck-through original price, sell state, and a notice when the user lacks the sub-product's
 * pass. Selection is matched by id, not by object identity.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.trace.ViewTracker;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.api.model.SellState;
import com.garrorix.highgarden.data.api.model.product.SubProduct;
import com.garrorix.highgarden.ui.restaurant.UserPassCache;
import com.garrorix.highgarden.util.ProductHelper;

import java.util.ArrayList;
import java.util.List;

class SubProductSelectorAdapter extends RecyclerView.Adapter<SubProductSelectorAdapter.SubProductViewHolder> {

    /**
     * Posted on every row tap with the tapped sub-product's id; the adapter never subscribes to
     * it.
     */
    static class SubProductSelectedEvent {
        final long subProductId;

        SubProductSelectedEvent(long subProductId) {
            this.subProductId = subProductId;
        }
    }

    static class SubProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.button_check) ImageButton buttonCheck;
        @BindView(R.id.text_flash_price_tag_view) TextView textFlashPriceTagView;
        @BindView(R.id.text_promotion_price_tag_view) TextView textPromotionPriceTagView;
        @BindView(R.id.text_product_spec_view) TextView textProductSpecView;
        @BindView(R.id.text_product_price_view) TextView textProductPriceView;
        @BindView(R.id.text_product_origin_price_view) TextView textProductOriginPriceView;
        @BindView(R.id.text_product_sell_status) TextView textProductSellStatusView;
        @BindView(R.id.text_product_pass_status) TextView textProductPassStatusView;

        @BindView(R.id.space) View spaceView;

        SubProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private final UserSession userSession;
    private final CacheProvider navigator;

    /**
     * SubProductSelectorLayout passes its injected bus here, so SubProductSelectedEvent reaches
     * whoever is registered on that bus.
     */
    final com.squareup.otto.Bus bus;
    /**
     * May be null, in which case isSelected is false for every row and no check button shows as
     * selected.
     */
    SubProduct selectedSubProduct;
    /**
     * The adapter owns this list; setData copies element references into it, so later changes to
     * the caller's list do not alter the rows.
     */
    final List<SubProduct> subProducts = new ArrayList<>();

    SubProductSelectorAdapter(UserSession userSession, CacheProvider navigator, com.squareup.otto.Bus bus) {
        this.userSession = userSession;
        this.navigator = navigator;
        this.bus = bus;
    }

    /**
     * Clearing and refilling before notifyDataSetChanged ensures every visible row is rebound
     * against the new list and selection.
     */
    void setData(SubProduct selectedSubProduct, List<SubProduct> subProducts) {
        this.selectedSubProduct = selectedSubProduct;
        this.subProducts.clear();
        this.subProducts.addAll(subProducts);
        notifyDataSetChanged();
    }

    @Override
    public SubProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subproduct_selector, parent, false);
        SubProductViewHolder subProductViewHolder = new SubProductViewHolder(itemView);
        View.OnClickListener listener = v -> {
            // NO_POSITION means the row was removed or is awaiting layout, so the tap is ignored
            // instead of indexing a stale position.
            int position = subProductViewHolder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                SubProduct subProduct = subProducts.get(position);
                if (!isSelected(subProduct)) {
                    // The tapped check is marked at once; the full rebind then unchecks the
                    // previously selected row.
                    subProductViewHolder.buttonCheck.setSelected(true);
                    selectedSubProduct = subProduct;
                    notifyDataSetChanged();
                }
                // Posted outside the isSelected check, so tapping the current selection still
                // notifies listeners.
                bus.post(new SubProductSelectedEvent(subProduct.subProductId()));
            }
        };
        subProductViewHolder.buttonCheck.setOnClickListener(listener);
        subProductViewHolder.itemView.setOnClickListener(listener);
        return subProductViewHolder;
    }

    @Override
    public void onBindViewHolder(SubProductViewHolder holder, int position) {
        final SubProduct subProduct = subProducts.get(position);

        // 埋点
        ViewTracker.track(holder.itemView, subProduct.traceMeta());
        // The check button gets the same trace metadata as its row, so taps on either are
        // attributed to the same sub-product.
        ViewTracker.track(holder.buttonCheck, subProduct.traceMeta());

        holder.buttonCheck.setSelected(isSelected(subProduct));

        // The spec falls back to a single space through defaultIfEmpty. Specs of eight or more
        // characters drop to size 14, so a 10-character spec gets 14 and a 5-character spec gets
        // 16.
        String productSpec = StringUtils.defaultIfEmpty(subProduct.spec(), " ");
        holder.textProductSpecView.setTextSize(productSpec.length() >= 8 ? 14.0f : 16.0f);
        holder.textProductSpecView.setText(productSpec);

        if (subProduct.isFlashSale()) {
            holder.textFlashPriceTagView.setVisibility(View.VISIBLE);
            holder.textFlashPriceTagView.setText(R.string.flash_price);
        } else {
            holder.textFlashPriceTagView.setVisibility(View.GONE);
        }

        if (subProduct.isPromotionSale()) {
            holder.textPromotionPriceTagView.setVisibility(View.VISIBLE);
            holder.textPromotionPriceTagView.setText(R.string.promotion);
        } else {
            holder.textPromotionPriceTagView.setVisibility(View.GONE);
        }

        // The spacer appears when at least one sale tag is visible, for example a promotion-only
        // row.
        holder.spaceView.setVisibility(subProduct.isFlashSale() || subProduct.isPromotionSale() ? View.VISIBLE : View.GONE);
        holder.textProductPriceView.setText(formatPrice(subProduct));
        holder.textProductOriginPriceView.setText(formatOriginPrice(subProduct.originPrice()));

        SellState sellState = subProduct.sellState();
        // OFFLINE and SOLD_OUT share the sold-out text. Any other state clears the label so a
        // recycled row does not keep the previous row's status.
        if (sellState == SellState.OFFLINE || sellState == SellState.SOLD_OUT) {
            holder.textProductSellStatusView.setText(R.string.product_sold_out);
        } else if (sellState == SellState.SELL_NOT_BEGIN) {
            holder.textProductSellStatusView.setText(R.string.product_not_start);
        } else if (sellState == SellState.SELL_TIME_END) {
            holder.textProductSellStatusView.setText(R.string.product_finished);
        } else {
            holder.textProductSellStatusView.setText("");
        }

        // The notice shows only when the sub-product has passes and the user has not registered
        // one. A fresh UserPassCache over the cache provider is built on every bind.
        if (ProductHelper.hasProductPasses(subProduct) && !ProductHelper.hasRegisteredPass(userSession, subProduct, new UserPassCache(navigator))) {
            holder.textProductPassStatusView.setVisibility(View.VISIBLE);
            // Only the first entry of productPasses is named, after a fixed prefix.
            holder.textProductPassStatusView.setText("您尚未开通 " + subProduct.productPasses().get(0).name());
        } else {
            holder.textProductPassStatusView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return subProducts.size();
    }

    /**
     * A value of zero or less yields an empty string, so the strikethrough then spans zero
     * characters and nothing is shown.
     */
    private SpannableString formatOriginPrice(int originPrice) {
        String originPriceText = originPrice <= 0 ? "" : "¥" + ProductHelper.formatYuan(originPrice);
        SpannableString spanString = new SpannableString(originPriceText);
        StrikethroughSpan deleteLineSpan = new StrikethroughSpan();
        // The span covers the whole string, currency sign included.
        spanString.setSpan(deleteLineSpan, 0, originPriceText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spanString;
    }

    /**
     * The result is the formatted amount, a fixed unit text and the sub-product's showEntityName.
     */
    private String formatPrice(SubProduct subProduct) {
        // 售价
        int intPrice = subProduct.price();
        return ProductHelper.formatYuan(intPrice) + "元/" + subProduct.showEntityName();
    }

    private boolean isSelected(SubProduct subProduct) {
        // Returns false when either side is null; two distinct objects with the same subProductId
        // count as selected.
        return subProduct != null && selectedSubProduct != null && subProduct.subProductId() == selectedSubProduct.subProductId();
    }
}
