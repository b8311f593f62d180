/*
 * Shows one spell sub-product as an image, a name and up to three prices, and fills each part only
 * when the data has a value for it. The inner layout is inflated into this view once the view's
 * own inflation finishes. At that point the text each price view was inflated with is saved as a
 * format pattern. bindProduct later formats each price into its pattern, so it must run after
 * onFinishInflate. Parts that are not filled keep the visibility and content the layout gave them.
 */
package com.garrorix.highgarden.ui.product.spell;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.core.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.data.api.model.order.SpellSubProduct;
import com.garrorix.highgarden.ui.widget.ImageSignatureFactory;

/**
 *  Spell Product Detail 数据展示 View
 */
public class SpellProductInfoView extends RelativeLayout {

    /**
     * Kept from construction so onFinishInflate can inflate the inner layout.
     */
    private LayoutInflater inflater;
    /**
     * Format patterns read from the price views' layout text; they stay null until onFinishInflate
     * runs.
     */
    private String originPriceFormat;
    private String enjoyPriceFormat;
    private String spellPriceFormat;

    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.origin_price)
    TextView originPrice;
    @BindView(R.id.enjoy_price)
    TextView enjoyPrice;
    @BindView(R.id.spell_price)
    TextView spellPrice;

    public SpellProductInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SpellProductInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Attaching the inner layout to this view puts its children under it, which the bind on
        // the next line needs in order to find the annotated views.
        inflater.inflate(R.layout.layout_spell_product_info, this);
        ButterKnife.bind(this);
        // The patterns are read before any price is set; reading them after bindProduct would
        // capture a filled price instead of the pattern.
        originPriceFormat = originPrice.getText().toString();
        enjoyPriceFormat = enjoyPrice.getText().toString();
        spellPriceFormat = spellPrice.getText().toString();
    }

    public void bindProduct(SpellSubProduct spellSubProduct) {
        // Only the first image is used; an empty list skips this step and leaves imageView
        // unchanged.
        if (!spellSubProduct.productImages().isEmpty()) {
            String imageUrl = spellSubProduct.productImages().get(0).imageUrl();
            com.bumptech.glide.Glide.b(getContext())
                    .a(imageUrl)
                    .a(ImageSignatureFactory.create(getContext()))
                    .a()
                    .a(imageView);
        }
        if (!StringUtils.isEmpty(spellSubProduct.name())) {
            productName.setVisibility(VISIBLE);
            productName.setText(spellSubProduct.name());
        }
        // A price of zero or below counts as absent, so its view keeps its layout visibility and
        // text.
        if (spellSubProduct.originPrice() > 0) {
            originPrice.setVisibility(VISIBLE);
            // The view's layout text, kept at inflation, is the format pattern, so it must hold the
            // placeholder that the formatted price fills.
            SpannableString priceText = new SpannableString(String.format(originPriceFormat,
                    StringUtils.toDisplayText(PriceFormatter.format(spellSubProduct.originPrice()))));
            // The strike covers the whole text, from 0 to its length, so the pattern's own words
            // are struck through as well as the price.
            priceText.setSpan(new StrikethroughSpan(), 0, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            originPrice.setText(priceText);
        }
        if (spellSubProduct.enjoyPrice() > 0) {
            enjoyPrice.setVisibility(VISIBLE);
            SpannableString priceText = new SpannableString(String.format(enjoyPriceFormat,
                    StringUtils.toDisplayText(PriceFormatter.format(spellSubProduct.enjoyPrice()))));
            priceText.setSpan(new StrikethroughSpan(), 0, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            enjoyPrice.setText(priceText);
        }
        // The spell price is set as plain text, with no strikethrough span.
        if (spellSubProduct.spellPrice() > 0) {
            spellPrice.setVisibility(VISIBLE);
            spellPrice.setText(String.format(spellPriceFormat,
                    StringUtils.toDisplayText(PriceFormatter.format(spellSubProduct.spellPrice()))));
        }
    }
}
