/*
 * Shows a list of SubProduct options as selectable rows, marking which can be bought, their price,
 * their stock or sale time, and any membership pass the user lacks. onCreateViewHolder inflates
 * item_product_selector into a ViewHolder, and onBindViewHolder fills it through bindItem from
 * subProducts and the current selectedProduct. Tapping a row or its check button calls
 * selectProduct, which replaces selectedProduct, posts a ProductSelectedEvent on the Otto bus and
 * rebinds every row so only the new choice shows as checked.
 */
package com.garrorix.highgarden.ui.product;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;
import com.garrorix.android.base.util.CollectionUtils;
import com.garrorix.android.text.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.DensityUtils;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.lib.api.model.ProductInformation;
import com.garrorix.highgarden.lib.api.model.ProductPassInfo;
import com.garrorix.highgarden.lib.api.model.SellState;
import com.garrorix.highgarden.lib.api.model.SubProduct;

import java.util.List;

public class SubProductSelectorRecyclerAdapter extends RecyclerView.Adapter<SubProductSelectorRecyclerAdapter.ViewHolder> {

    private Context context;
    private Bus eventBus;
    /**
     * The single current choice; null means nothing is selected, and rows are matched to it by
     * product id, not by object identity.
     */
    private SubProduct selectedProduct;
    private final List<SubProduct> subProducts;
    private ProductInformation productInformation;


    public SubProductSelectorRecyclerAdapter(Context context, ProductInformation productInformation, List<SubProduct> subProducts, Bus eventBus, SubProduct selectedProduct) {
        this.context = context;
        this.productInformation = productInformation;
        this.subProducts = subProducts;
        this.eventBus = eventBus;
        this.selectedProduct = selectedProduct;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Compares ids rather than references, so a copy with an equal id still counts as selected;
     * null on either side gives false.
     */
    private boolean isSelected(SubProduct product) {
        return product != null
                && selectedProduct != null
                && product.getProductId() == selectedProduct.getProductId();
    }


    @Override
    public int getItemCount() {
        return subProducts.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_selector, parent, false));
    }

    public void bindItem(final ViewHolder holder, int position) {

        // A null entry is skipped: none of the holder's views or listeners are changed for it.
        final SubProduct subProduct = subProducts.get(position);
        if (subProduct != null) {
            // 可购: 在售, 且无需 pass 或有可用的 pass
            List<ProductPassInfo> productPassInfos = subProduct.getProductPassInfos();
            // A row is enabled only when ON_SELL and either it lists no passes or at least one
            // listed pass is applicable; an ON_SELL row whose passes are all inapplicable stays
            // visible but disabled.
            boolean applicable = subProduct.getSellState() == SellState.ON_SELL
                    && (CollectionUtils.isEmpty(productPassInfos) || hasPassApplicable(productPassInfos));

            holder.checkBox.setEnabled(applicable);
            holder.itemView.setEnabled(applicable);

            holder.checkBox.setSelected(isSelected(subProduct));
            String spceName = StringUtils.join(subProduct.getSpec(), " ");

            // The spec parts are joined with spaces, and 8 or more characters switch to text size
            // 14; e.g. "大号 红色" has 5 characters and stays at 16.
            if (spceName.length() >= 8) {
                holder.productType.setTextSize(14);
            } else {
                holder.productType.setTextSize(16);
            }
            holder.productType.setText(spceName);

            // The current price reads as price, 元/, then the unit name; the original price is
            // appended only when positive.
            holder.productPrice.setText(buildPriceText(formatPrice(subProduct), formatOriginalPrice(subProduct)));

            switch (subProduct.getSellState()) {
                case ON_SELL:
                    int availableInventaryCount = PriceFormatter.getAvailableCount(subProduct);

                    // Stock of 10 or fewer shows a count, e.g. 3 gives "仅剩 3 份"; above 10 the line
                    // shows "最后一天" only when getDaysLeft returns 1, otherwise it is hidden.
                    if (availableInventaryCount <= 10) {
                        holder.productLeftCount.setVisibility(View.VISIBLE);
                        StringBuilder stringBuilder = new StringBuilder(10);
                        stringBuilder.append("仅剩")
                                .append(" ")
                                .append(availableInventaryCount)
                                .append(" 份");
                        holder.productLeftCount.setText(stringBuilder.toString());
                    } else {
                        if (PriceFormatter.getDaysLeft(subProduct) == 1) {
                            holder.productLeftCount.setVisibility(View.VISIBLE);
                            holder.productLeftCount.setText("最后一天");
                        } else {
                            holder.productLeftCount.setVisibility(View.GONE);
                        }
                    }
                    holder.productSellTime.setVisibility(View.GONE);
                    holder.productFlashSell.setVisibility(
                            PriceFormatter.isFlashSell(subProduct) ? View.VISIBLE : View.GONE);
                    break;
                // Not yet on sale: shows the start time as month-day hour:minute followed by 开售,
                // and hides the stock line.
                case SELL_NOT_BEGIN:
                    holder.productSellTime.setVisibility(View.VISIBLE);
                    String sellTimeText = DensityUtils.formatTime("MM-dd HH:mm", subProduct.getSellBeginTime()) + " 开售";
                    holder.productSellTime.setText(sellTimeText);
                    holder.productLeftCount.setVisibility(View.GONE);
                    holder.productFlashSell.setVisibility(
                            PriceFormatter.isFlashSell(subProduct) ? View.VISIBLE : View.GONE);
                    break;
                // Any other state shows that state's own name in the sell-time slot and hides the
                // stock and flash-sale labels.
                default:
                    holder.productSellTime.setVisibility(View.VISIBLE);
                    holder.productSellTime.setText(subProduct.getSellState().getName());
                    holder.productFlashSell.setVisibility(View.GONE);
                    holder.productLeftCount.setVisibility(View.GONE);
                    break;
            }

            // Must run after the switch because it reads the flash-sale visibility just set there.
            // The missing-pass notice needs the row to list passes, none of them applicable, and
            // no visible flash-sale label; it names only the first pass in the list.
            if (!hasPassApplicable(productPassInfos) &&
                    holder.productFlashSell.getVisibility() != View.VISIBLE &&
                    !CollectionUtils.isEmpty(subProduct.getProductPassInfos())) {
                ProductPassInfo productPassInfo = subProduct.getProductPassInfos().get(0);
                holder.passInnapplicable.setText("您尚未开通 " + productPassInfo.name);
                holder.passInnapplicable.setVisibility(View.VISIBLE);
            } else {
                holder.passInnapplicable.setVisibility(View.GONE);
            }

            // Both listeners are reassigned on every bind so a recycled holder always selects the
            // product of its current position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectProduct(subProduct, holder);
                }
            });

            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectProduct(subProduct, holder);
                }
            });

        }
    }

    private boolean hasPassApplicable(List<ProductPassInfo> productPassInfos) {
        boolean result = false;
        if (!CollectionUtils.isEmpty(productPassInfos)) {
            for (ProductPassInfo productPassInfo : productPassInfos) {
                if (productPassInfo.isPassApplicable) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Re-tapping the current choice does nothing and posts no event. Otherwise
     * notifyDataSetChanged rebinds all rows, which unchecks the previous choice through
     * isSelected; setting the checkbox here shows the change before that rebind.
     */
    private void selectProduct(SubProduct subProduct, ViewHolder holder) {
        if (!isSelected(subProduct)) {
            holder.checkBox.setSelected(true);
            selectedProduct = subProduct;

            eventBus.post(new ProductSelectedEvent(subProduct));
            notifyDataSetChanged();
        }
    }

    /**
     * A zero or negative original price yields an empty string, so buildPriceText then has no
     * struck-out text.
     */
    private String formatOriginalPrice(SubProduct product) {
        int orinalPrice = product.getOriginalPrice();
        return orinalPrice <= 0 ? "" : "¥ " + PriceFormatter.formatPrice(orinalPrice);
    }

    private String formatPrice(SubProduct product) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(PriceFormatter.formatPrice(product.getPrice()))
                .append("元/")
                .append(PriceFormatter.getUnitName(productInformation, product));
        return stringBuilder.toString();
    }

    /**
     * Joins both prices with two spaces and styles by index: with a 6-character current price and
     * a 5-character original, total has 13 characters, red covers 0 to 6, and strikethrough plus
     * 0.9 size cover 8 to 13. When the original is empty both old-price indexes equal the total
     * length.
     */
    private SpannableString buildPriceText(String rightPrice, String orignalPrice) {
        String total = rightPrice + "  " + orignalPrice;

        int nowPriceStart = 0;
        int nowPriceEnd = rightPrice.length();
        int oldPriceStart = total.length() - orignalPrice.length();
        int oldPriceEnd = total.length();

        SpannableString spannableString = new SpannableString(total);

        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.garrorix_color_red)),
                nowPriceStart, nowPriceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StrikethroughSpan(), oldPriceStart, oldPriceEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(0.9f), oldPriceStart, oldPriceEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.radiobutton_check)
        ImageButton checkBox;

        @BindView(R.id.textview_product_type)
        TextView productType;

        @BindView(R.id.textview_product_price)
        TextView productPrice;

        @BindView(R.id.textview_left_count)
        TextView productLeftCount;

        @BindView(R.id.textview_sell_time)
        TextView productSellTime;

        @BindView(R.id.textview_flash_sell)
        TextView productFlashSell;

        @BindView(R.id.textview_pass_inapplicable_text)
        TextView passInnapplicable;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Carries the newly chosen sub-product on the bus; being package-private, only code in this
     * package can name it as a subscriber parameter.
     */
    static class ProductSelectedEvent {
        final SubProduct product;

        public ProductSelectedEvent(SubProduct product) {
            this.product = product;
        }
    }
}
