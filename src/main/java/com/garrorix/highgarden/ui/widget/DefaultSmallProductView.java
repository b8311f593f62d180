/*
 * A small product card that inflates a layout into itself and binds its child views with
 * ButterKnife. It then fills them from a SmallProductEntity. bind loads the image through the
 * caller's Glide RequestManager and sets the title and price, then calls the setExtra hook, which
 * is empty here. Subclasses can supply a different layout through getLayout or the layout
 * constructor, but the layout must contain every bound id.
 */
package com.garrorix.highgarden.ui.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.garrorix.android.ui.widget.base.BaseLayout;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.SmallProductEntity;
import com.garrorix.highgarden.util.ProductHelper;

public class DefaultSmallProductView extends BaseLayout {

    @BindView(R.id.root)
    View rootView;

    @BindView(R.id.image)
    ImageView imageView;

    @BindView(R.id.title_view)
    TextView titleView;

    @BindView(R.id.product_price_view)
    TextView priceView;

    @BindView(R.id.product_original_price)
    TextView originPriceView;

    public DefaultSmallProductView(Context context, int layout) {
        super(context);
        // Uses the given layout directly and skips getLayout.
        inflateLayout(context, layout);
    }

    public DefaultSmallProductView(Context context) {
        super(context);
        setupView(context);
    }

    public DefaultSmallProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public void setupView(Context context) {
        inflateLayout(context, getLayout());
    }

    private void inflateLayout(Context context, int layout) {
        // Inflates with this view as the parent, so layout params resolve, and attaches it by hand
        // afterwards. ButterKnife.bind runs last because the views must already be children when
        // it searches for them.
        View layoutView = LayoutInflater.from(context).inflate(layout, this, false);
        addView(layoutView);
        ButterKnife.bind(this);
    }

    protected int getLayout() {
        return R.layout.item_default_small_product;
    }

    public void bind(RequestManager requestManager, SmallProductEntity smallProductEntity) {
        loadImage(smallProductEntity, requestManager);
        setTitle(smallProductEntity);
        setPrice(smallProductEntity);
        setExtra(smallProductEntity);


    }

    protected void setExtra(SmallProductEntity smallProductEntity) {

    }

    private void setPrice(SmallProductEntity smallProductEntity) {

        // The current price text comes entirely from ProductHelper, using the price and the
        // entity-name fields.
        String priceString = ProductHelper.formatPriceText(smallProductEntity.getPrice(), smallProductEntity.getShowEntityName(), smallProductEntity.getEntityName());
        priceView.setText(priceString);
        // This text is built even when it will be hidden. It is a currency sign and a space
        // followed by the yuan-formatted original price.
        String originPrice = "\uffe5 " + ProductHelper.formatYuan(smallProductEntity.getOriginalPrice());
        // The original price shows only when it is above 0. Otherwise it is GONE and takes no
        // space.
        if (smallProductEntity.getOriginalPrice() > 0) {
            originPriceView.setVisibility(VISIBLE);
            SpannableString spannableString = new SpannableString(originPrice);
            StrikethroughSpan span = new StrikethroughSpan();
            // The strikethrough covers the whole string, including the currency sign.
            spannableString.setSpan(span, 0, originPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            originPriceView.setText(spannableString);
        } else {
            originPriceView.setVisibility(GONE);
        }
    }

    private void setTitle(SmallProductEntity smallProductEntity) {
        titleView.setText(smallProductEntity.getTitle());
    }

    private void loadImage(SmallProductEntity smallProductEntity, RequestManager requestManager) {
        // The placeholder shows while the image loads. Centre-cropping fills imageView without
        // distortion.
        requestManager.load(smallProductEntity.getProductImage())
                .placeholder(PlaceholderDrawable.create(getContext()))
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Clicks go to the inflated root rather than to this layout, so this works only after
        // rootView has been bound.
        rootView.setOnClickListener(l);
    }
}
