/*
 * Pages through flash-sale products for a ViewPager, inflating one card per product with a
 * countdown, either a custom message or the prices, and an image. updateData copies the server
 * time, local time and product list out of a ProductFlashEntity and notifies the pager, and
 * clearData empties the list. instantiateItem binds each card through ProductFlashViewHolder and
 * starts its countdown from the shared times. Because getItemPosition always returns
 * POSITION_NONE, every page is rebuilt on each notification. Clicks are reported by position to
 * the optional OnItemClickListener.
 */
package com.garrorix.highgarden.ui.home;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.core.collection.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.common.PriceFormatter;
import com.garrorix.highgarden.lib.api.model.ProductFlash;
import com.garrorix.highgarden.lib.api.model.home.ProductFlashEntity;
import com.garrorix.highgarden.ui.widget.PageIconProvider;
import com.garrorix.highgarden.ui.widget.ProgressImageView;

import java.util.List;

public class ProductFlashAdapter extends PagerAdapter implements PageIconProvider {

    /**
     * Starts as an empty list so getCount is valid before any data arrives.
     */
    private List<ProductFlash> flashProducts = CollectionUtils.emptyList();

    private com.squareup.picasso.Picasso imageLoader;
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    /**
     * serverTime and localTime apply to the whole set; every card's countdown starts from the same
     * pair.
     */
    private long serverTime;
    private long localTime;
    private ProductFlashEntity productFlashEntity;

    private FlashCountDownView.OnCountDownListener countDownListener;

    public ProductFlashAdapter(Context context,
                               com.squareup.picasso.Picasso imageLoader,
                               OnItemClickListener itemClickListener,
                               FlashCountDownView.OnCountDownListener countDownListener) {
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = imageLoader;
        this.itemClickListener = itemClickListener;
        this.countDownListener = countDownListener;
    }

    /**
     * data and data.productFlashData must be non-null, or this throws NullPointerException.
     */
    public void updateData(ProductFlashEntity data) {
        productFlashEntity = data;
        serverTime = data.serverTime;
        localTime = data.productFlashData.localTime;
        flashProducts = data.productFlashData.productFlashs;
        notifyDataSetChanged();
    }

    /**
     * Only serverTime and the list are reset; localTime and productFlashEntity keep their last
     * values.
     */
    public void clearData() {
        serverTime = 0L;
        flashProducts = CollectionUtils.emptyList();
        notifyDataSetChanged();
    }

    @Override
    public int getIndicatorRes(int position) {
        // Every page uses the same indicator drawable, whatever its position.
        return R.drawable.images_indicator;
    }

    @Override
    public int getCount() {
        return flashProducts.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View rowView = inflater.inflate(R.layout.layout_product_flash, container, false);
        // PagerAdapter requires the page view to be added to the container before it is returned.
        container.addView(rowView, 0);

        ProductFlashViewHolder viewHolder = new ProductFlashViewHolder(rowView);

        final ProductFlash flash = flashProducts.get(position);

        viewHolder.timeCountDown.setOnCountDownListener(countDownListener);
        // The listener is set before the countdown starts, so it is in place from the first tick.
        viewHolder.timeCountDown.startCountDown(serverTime, localTime, flash);
        // A non-empty displayMessage wins over prices; the price block is made INVISIBLE, not
        // GONE, so the card keeps its layout space.
        if (!StringUtils.isEmpty(flash.displayMessage)) {
            viewHolder.priceContainer.setVisibility(View.INVISIBLE);
            viewHolder.customText.setVisibility(View.VISIBLE);
            viewHolder.customText.setText(flash.displayMessage);
        } else {
            viewHolder.customText.setVisibility(View.INVISIBLE);
            viewHolder.priceContainer.setVisibility(View.VISIBLE);
            // data formet
            if (flash.price > 0) {
                viewHolder.productPriceView.setVisibility(View.VISIBLE);
                viewHolder.productPriceEntity.setVisibility(View.VISIBLE);

                viewHolder.productPriceView.setText(PriceFormatter.format(flash.price));
                // The unit label is the currency character followed by the product's entity name.
                viewHolder.productPriceEntity.setText("元/" + flash.showEntityName);
            } else {
                viewHolder.productPriceView.setVisibility(View.GONE);
                viewHolder.productPriceEntity.setVisibility(View.GONE);
            }

            if (flash.originPrice > 0) {
                viewHolder.productOriginalPrice.setVisibility(View.VISIBLE);
                // The original price gets a ￥ prefix and a strikethrough across the whole string.
                SpannableString priceString = new SpannableString("￥" + PriceFormatter.format(flash.originPrice));
                priceString.setSpan(new StrikethroughSpan(), 0, priceString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.productOriginalPrice.setText(priceString);
            } else {
                // INVISIBLE keeps the space of a missing original price so the rest of the row
                // does not shift.
                viewHolder.productOriginalPrice.setVisibility(View.INVISIBLE);
            }
        }

        rowView.requestLayout();
        rowView.postInvalidate();

        viewHolder.imageView.requestLayout();
        viewHolder.imageView.loadImage(flash.productImageUrl, imageLoader);
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // position is the final parameter captured when the page was built; a null
                    // listener makes the click a no-op.
                    itemClickListener.onItemClick(v, position);
                }
            }
        });
        return rowView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the page view itself, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        // instantiateItem returns the view as its key, so identity comparison is enough.
        return v == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // so updateData and clearData take effect on pages already shown.
        return POSITION_NONE;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * One holder per page; its annotated fields are filled by ButterKnife.bind in the constructor
     * and are not reused across pages.
     */
    static class ProductFlashViewHolder {
        @BindView(R.id.root)
        RelativeLayout root;
        @BindView(R.id.flash_title)
        TextView flashTitle;
        @BindView(R.id.time_count_down)
        FlashCountDownView timeCountDown;
        @BindView(R.id.product_price_view)
        TextView productPriceView;
        @BindView(R.id.product_price_entity)
        TextView productPriceEntity;
        @BindView(R.id.product_original_price)
        TextView productOriginalPrice;
        @BindView(R.id.flash_describes_container)
        RelativeLayout flashDescribesContainer;
        @BindView(R.id.image_view)
        ProgressImageView imageView;
        @BindView(R.id.custom_text)
        TextView customText;
        @BindView(R.id.price_container)
        View priceContainer;

        ProductFlashViewHolder(final View view) {
            ButterKnife.bind(this, view);
        }
    }
}
