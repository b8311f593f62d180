/*
 * Supplies ViewPager pages for a list of ProductFlash items. setData stores a ProductFlashModel's
 * server time, local time and list, then notifies the pager. instantiateItem inflates a fresh page
 * per position, starts its countdown with those two times, and binds either a custom message or
 * the price block. It then loads the image and routes clicks to the ItemClickListener. Each page
 * view is its own key object: destroyItem removes it and isViewFromObject matches it by identity.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.garrorix.android.base.collection.ListUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.lib.api.model.ProductFlash;
import com.garrorix.highgarden.lib.api.model.home.ProductFlashModel;
import com.garrorix.highgarden.ui.widget.ImageCropTransform;
import com.garrorix.highgarden.ui.widget.IndicatorProvider;
import com.garrorix.android.core.util.StringUtils;

import java.util.List;

public class ProductFlashAdapter extends PagerAdapter
        implements IndicatorProvider {

    private final Context context;
    private final RequestManager imageLoader;
    private ItemClickListener listener;
    private LayoutInflater inflater;
    /**
     * Starts empty, so getCount is 0 before setData.
     */
    private List<ProductFlash> flashes = ListUtils.emptyList();
    private ProductFlashModel model;
    private long serverTime;
    private long localTime;
    private FlashCountDownView.OnCountDownListener countDownListener;

    public ProductFlashAdapter(Context context,
                               RequestManager imageLoader,
                               ItemClickListener listener,
                               FlashCountDownView.OnCountDownListener countDownListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = imageLoader;
        this.listener = listener;
        this.countDownListener = countDownListener;
    }

    /**
     * Reads productFlashData without a null check, so model and its productFlashData must be
     * non-null. The two times captured here feed every page's countdown until the next setData.
     */
    public void setData(ProductFlashModel model) {
        this.model = model;
        serverTime = model.serverTime;
        localTime = model.productFlashData.localTime;
        flashes = model.productFlashData.productFlashs;
        notifyDataSetChanged();
    }

    /**
     * serverTime goes to 0 and getCount becomes 0. localTime and model are left as they were.
     */
    public void clearData() {
        serverTime  = 0L;
        flashes = ListUtils.emptyList();
        notifyDataSetChanged();
    }

    @Override
    public int getPageIconResId(int i) {
        return R.drawable.images_indicator;
    }

    @Override
    public int getCount() {
        return flashes.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View layout = inflater.inflate(R.layout.layout_product_flash, container, false);
        // The page is attached here and also returned, because the pager uses it as the key
        // object.
        container.addView(layout, 0);

        ProductFlashViewHolder holder = new ProductFlashViewHolder(layout);
        ProductFlash flash = flashes.get(position);

        // bind timer
        holder.timeCountDown.setOnCountDownListener(countDownListener);
        holder.timeCountDown.startCountDown(serverTime, localTime, flash);

        // bind custom message or prices
        if (!StringUtils.isEmpty(flash.displayMessage)) {
            holder.priceContainer.setVisibility(View.INVISIBLE);
            holder.customText.setVisibility(View.VISIBLE);
            holder.customText.setText(flash.displayMessage);
        } else {
            holder.customText.setVisibility(View.INVISIBLE);
            holder.priceContainer.setVisibility(View.VISIBLE);

            // A price of 0 or less hides both price and unit with GONE. The original price is
            // handled on its own, so price 0 with originPrice 1990 shows only the struck-through
            // original price.
            if (flash.price > 0) {
                holder.productPriceView.setVisibility(View.VISIBLE);
                holder.productPriceEntity.setVisibility(View.VISIBLE);
                holder.productPriceView.setText(PriceFormatter.format(flash.price));
                holder.productPriceEntity.setText("元/" + flash.showEntityName);
            } else {
                holder.productPriceView.setVisibility(View.GONE);
                holder.productPriceEntity.setVisibility(View.GONE);
            }


            if (flash.originPrice > 0) {
                holder.productOriginalPrice.setVisibility(View.VISIBLE);
                SpannableString originalPriceStr = new SpannableString("￥" + PriceFormatter.format(flash.originPrice));
                originalPriceStr.setSpan(new StrikethroughSpan(), 0, originalPriceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.productOriginalPrice.setText(originalPriceStr);
            } else {
                holder.productOriginalPrice.setVisibility(View.INVISIBLE);
            }
        }

        // The page is re-laid out and redrawn after its visibility and text changes.
        layout.requestLayout();
        layout.postInvalidate();

        imageLoader.a(flash.productImageUrl).a(ImageCropTransform.create(context)).a().a(holder.imageView);

        // The lambda captures this page's position. dispatchItemClick drops the click when no
        // listener was given.
        layout.setOnClickListener(v -> dispatchItemClick(position, v));
        return layout;
    }

    void dispatchItemClick(int position, View v) {
        if (listener != null) {
            listener.onClick(v, position);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the layout returned by instantiateItem, so it can be cast to View and removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * A new holder is made for every instantiateItem, so holders are never reused across pages.
     */
    static class ProductFlashViewHolder {
        @BindView
        RelativeLayout root;
        @BindView
        TextView flashTitle;
        @BindView
        FlashCountDownView timeCountDown;

        @BindView
        TextView productPriceView;
        @BindView
        TextView productPriceEntity;
        @BindView
        TextView productOriginalPrice;
        @BindView
        RelativeLayout flashDescribesContainer;
        @BindView
        ImageView imageView;

        @BindView
        TextView customText;
        @BindView
        View priceContainer;

        ProductFlashViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemClickListener {
        void onClick(View view, int position);
    }
}
