/*
 * Renders the basic-information block of a restaurant product detail list: price, unit, original
 * price, refund label, sales status, booking note and tag row. The delegate claims items whose
 * identifier is "basic_info", inflates one layout per holder, and hands each BasicInfoStyleModel
 * to the holder's bindModel. bindModel sets visibility and text from the model on every call,
 * because holders are recycled between binds. bindRemainTime, formatRemainCount and
 * formatRefundType turn sell state, stock count and refund codes into display text.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.data.api.model.SellState;
import com.garrorix.highgarden.data.api.model.product.restaurnt.BasicInfoStyleModel;
import com.garrorix.highgarden.ui.base.BaseViewHolder;
import com.garrorix.highgarden.ui.search.list.widget.ProductTagView;
import com.garrorix.highgarden.ui.widget.OneLineFlowLayout;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.ProductHelper;

import java.util.List;

/**
 * 基础信息风格
 */
public class BasicInfoStyleAdapter extends AdapterDelegate {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, LayoutInflater inflater) {
        return createViewHolder(viewGroup, inflater);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object model, int position) {
        // The casts assume the list pairs this delegate only with items accepted by isForViewType,
        // whose model is a BasicInfoStyleModel; any other type throws ClassCastException.
        bindViewHolder((ProductBasicInfoViewHolder) holder, (BasicInfoStyleModel) model, position);
    }

    @Override
    public boolean isForViewType(DisplayableItem item) {
        // TextUtils.equals treats null and a non-null string as unequal, so an item with a null
        // identifier is not claimed; the item itself must be non-null.
        return TextUtils.equals(item.identifier(), "basic_info");
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_product_basic_info;
    }


    public ProductBasicInfoViewHolder createViewHolder(ViewGroup viewGroup, LayoutInflater inflater) {
        // attachToRoot is false, so the RecyclerView adds the row itself; the parent is still
        // passed so the root's layout params are resolved.
        View productBasicInfoView = inflater.inflate(R.layout.layout_product_basic_info, viewGroup, false);
        return new ProductBasicInfoViewHolder(productBasicInfoView);
    }

    /**
     * The position argument is ignored; binding depends only on the model.
     */
    public void bindViewHolder(ProductBasicInfoViewHolder productBasicInfoViewHolder, BasicInfoStyleModel basicInfoStyleModel, int p) {
        productBasicInfoViewHolder.bindModel(basicInfoStyleModel);
    }


    static class ProductBasicInfoViewHolder extends BaseViewHolder {

        @BindView(R.id.text_flash_buy_price_view)
        TextView textFlashBuyPriceView;

        @BindView(R.id.text_product_price_view)
        TextView textProductPriceView;

        @BindView(R.id.text_product_entity_view)
        TextView textProductEntityView;

        @BindView(R.id.text_origin_price_view)
        TextView textOriginPriceView;

        @BindView(R.id.origin_price_divider)
        View originPriceDivider;

        @BindView(R.id.text_support_refund_view)
        TextView textSupportRefundView;

        @BindView(R.id.text_product_remain_time_view)
        TextView textProductRemainTimeView;

        @BindView(R.id.text_product_prebook_view)
        TextView textProductPrebookView;

        @BindView(R.id.layout_product_tags)
        OneLineFlowLayout flowLayout;

        /**
         * Tag spacing in pixels, filled in together with the views when the holder is bound to its
         * layout.
         */
        @BindDimen(R.dimen.enjoy_size_10dp)
        int spacing;

        ProductBasicInfoViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void release() {
        }

        public void bindModel(BasicInfoStyleModel model) {

            // The flash price label shows only for a flash product in one of these three states;
            // SOLD_OUT, OFFLINE and any other state hide it.
            if (model.isFlash()
                    && (model.sellState() == SellState.ON_SELL
                    || model.sellState() == SellState.SELL_NOT_BEGIN
                    || model.sellState() == SellState.SELL_TIME_END)) {
                textFlashBuyPriceView.setVisibility(View.VISIBLE);
            } else {
                textFlashBuyPriceView.setVisibility(View.GONE);
            }

            textProductPriceView.setVisibility(View.VISIBLE);
            // The size span covers everything but the last character, so only the unit stays at
            // the default size; e.g. "128" becomes "128 元" (length 5), and the 22dp span covers
            // indices 0–4, that is "128 ".
            SpannableString priceSpannable = new SpannableString(ProductHelper.formatYuan(model.price()) + " 元");
            priceSpannable.setSpan(new AbsoluteSizeSpan(22, true), 0, priceSpannable.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textProductPriceView.setText(priceSpannable);
            // The unit suffix is written only when a name is present; with a null name the view is
            // left as it was.
            if (model.showEntityName() != null) {
                textProductEntityView.setText("/" + StringUtils.defaultIfNull(model.showEntityName(), ""));
            }
            // A zero or negative original price only hides the divider; the original price view's
            // visibility is not set in that branch.
            if (model.originPrice() <= 0) {
                originPriceDivider.setVisibility(View.GONE);
            } else {
                // Hidden first, so an empty formatted string leaves it hidden; it becomes visible
                // only once struck-through text is set.
                textOriginPriceView.setVisibility(View.GONE);
                String originPriceFormatText = ProductHelper.formatYuanWithSymbol(model.originPrice());
                if (!StringUtils.isEmpty(originPriceFormatText)) {
                    textOriginPriceView.setVisibility(View.VISIBLE);
                    SpannableString originPriceSpannable = new SpannableString(originPriceFormatText);
                    // The strike-through covers the whole formatted string, symbol included.
                    originPriceSpannable.setSpan(new StrikethroughSpan(), 0, originPriceFormatText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textOriginPriceView.setText(originPriceSpannable);
                    textOriginPriceView.setVisibility(View.VISIBLE);
                }
            }

            // The refund label and the stock/time line appear only for a purchasable product;
            // otherwise both are hidden along with the divider.
            if (model.purchasable()) {
                textSupportRefundView.setVisibility(View.VISIBLE);
                textSupportRefundView.setText(formatRefundType(model.refundType()));
                // Both the stock count and the sell begin time are passed, and each state branch
                // uses at most one of them.
                bindRemainTime(textProductRemainTimeView, model.sellState(), model.leftCount(), model.sellBeginTime());
            } else {
                textSupportRefundView.setVisibility(View.GONE);
                textProductRemainTimeView.setVisibility(View.GONE);
                originPriceDivider.setVisibility(View.GONE);

            }

            // An empty appointment text hides the booking line.
            if (!StringUtils.isEmpty(model.appointmentInfo())) {
                textProductPrebookView.setVisibility(View.VISIBLE);
                textProductPrebookView.setText(model.appointmentInfo());
            } else {
                textProductPrebookView.setVisibility(View.GONE);
            }


            // Hidden before the check, so a recycled holder does not show the previous product's
            // tags when this model has none.
            flowLayout.setVisibility(View.GONE);

            if (model.propertyGroup() != null && !CollectionUtils.isNullOrEmpty(model.propertyGroup())) {
                List<ProductDisPlayTag> productDisPlayTags = model.propertyGroup();
                // Old tag views are removed before new ones are added, so repeated binds of the
                // same holder do not stack tags.
                flowLayout.removeAllViews();
                flowLayout.setVisibility(View.VISIBLE);
                int count = productDisPlayTags.size();
                for (int i = 0; i < count; i++) {
                    ProductTagView itemTagView = new ProductTagView(itemView.getContext());
                    itemTagView.bindTag(productDisPlayTags.get(i));
                    // Each tag gets its own LayoutParams built from the spacing dimension.
                    OneLineFlowLayout.LayoutParams layoutParams = new OneLineFlowLayout.LayoutParams(spacing, 0);
                    flowLayout.addView(itemTagView, layoutParams);
                }
            }
        }

        /**
         * Hides the view first, then each state branch decides. sellState must be non-null,
         * because a switch on a null enum throws NullPointerException.
         */
        private void bindRemainTime(TextView textView, SellState sellState, int leftCount, long sellBeginTime) {
            textView.setVisibility(View.GONE);
            switch (sellState) {
                case ON_SELL:
                    // The stock line shows only when formatRemainCount returns text; e.g. 5 left
                    // shows it, while 0 or 25 left keeps the view hidden.
                    String remainCount = formatRemainCount(leftCount);
                    if (StringUtils.isEmpty(remainCount)) {
                        textView.setVisibility(View.GONE);
                    } else {
                        textView.setText(remainCount);
                        textView.setVisibility(View.VISIBLE);
                    }
                    break;
                // SOLD_OUT and OFFLINE share the same sold-out string resource.
                case SOLD_OUT:
                case OFFLINE:
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(R.string.product_sold_out);
                    break;
                case SELL_NOT_BEGIN:
                    textView.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                    // The begin time is formatted with the pattern month-day hour:minute:second
                    // and followed by a sale-start suffix.
                    String beginTime = AppUtils.formatDate("MM-dd HH:mm:ss", sellBeginTime);
                    textView.setText(beginTime + " 开售");
                    break;
                case SELL_TIME_END:
                // SELL_TIME_END and any state not listed above show the state's own display name.
                default:
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(sellState.getName());
                    break;
            }
        }

        /**
         * Returns stock text only for counts 1 through 20 inclusive. Any other count, including 0,
         * negatives and 21, gives an empty string, which the caller treats as hide.
         */
        public String formatRemainCount(int leftCount) {
            if (leftCount > 0 && leftCount <= 20) {
                return "仅剩 " + leftCount + " 份";
            } else {
                return "";
            }
        }

        /**
         * Codes 0 and 2 produce the same label and code 1 produces another. Any other code returns
         * the empty string, which the caller still sets as the refund text while the view stays
         * visible.
         */
        private String formatRefundType(int refundType) {
            String refundTypeStr = "";
            switch (refundType) {
                case 0:
                    refundTypeStr = "可退款";
                    break;
                case 1:
                    refundTypeStr = "不可退款";
                    break;
                case 2:
                    refundTypeStr = "可退款";
                    break;
                default:
                    break;
            }
            return refundTypeStr;
        }

    }
}
