/*
 * Snapshot card for the express product layout. The constructor inflates
 * layout_snapshoot_express_product, and the base constructor binds every annotated field below.
 * bindInfo then sets the QR caption, product name, highlight, share message and price from
 * SnapshootInfo. bindData later adds the product image after the base class has set the coupon
 * image.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.SnapshootInfo;
import com.garrorix.highgarden.util.ProductHelper;

@SuppressWarnings("ConstantConditions")
public class ExpressProductViewHolder extends BasicViewHolder {

    @SuppressLint("InflateParams")
    ExpressProductViewHolder(Context context, SnapshootInfo info) {
        // Inflating with a null parent means the layout's root layout_* attributes are not
        // applied; the InflateParams lint warning is suppressed for this reason.
        super(LayoutInflater.from(context).inflate(R.layout.layout_snapshoot_express_product, null), info);
        // The bound fields are already populated by ButterKnife inside super, so bindInfo can use
        // them here.
        bindInfo(info);
    }

    @BindView(R.id.text_product_name)
    TextView productNameView;
    @BindView(R.id.image_product_image)
    ImageView imageView;

    @BindView(R.id.text_product_price)
    TextView priceView;
    @BindView(R.id.view_price_divider)
    View priceDivider;
    @BindView(R.id.text_product_origin_price)
    TextView originPriceView;

    @BindView(R.id.text_snapshoot_highlight_title)
    TextView highlightTitleView;

    @BindView(R.id.text_snapshoot_highlight_desc)
    TextView highlightDescView;

    @BindView(R.id.text_share_message)
    TextView shareMessageView;

    @BindDimen(R.dimen.price_unit_size)
    int priceUnitSzie;

    private void bindInfo(SnapshootInfo snapshootInfo) {
        qrcodeTitleView.setText("长按识别二维码，查看完整商品详情");
        productNameView.setText(snapshootInfo.productName());
        highlightDescView.setText(snapshootInfo.lightContent());
        highlightTitleView.setText(buildHighlightTitle(snapshootInfo.shortDescription()));
        bindCouponAmount(snapshootInfo.shareMessage());
        bindPrice(snapshootInfo);
    }

    /**
     * Private and separate from the base method of the same name: it shows the share message, or
     * hides the view when the message is empty.
     */
    private void bindCouponAmount(String shareMessage) {
        if (StringUtils.isEmpty(shareMessage)) {
            shareMessageView.setVisibility(View.GONE);
        } else {
            shareMessageView.setVisibility(View.VISIBLE);
            shareMessageView.setText(shareMessage);
        }
    }

    private String buildHighlightTitle(String shortDescription) {
        // The prefix is added only when there is a description; otherwise the title view gets an
        // empty string. toString turns the CharSequence from concat into a String.
        return StringUtils.isEmpty(shortDescription) ? "" : TextUtils.concat("推荐理由：", shortDescription).toString();
    }

    private void bindPrice(SnapshootInfo snapshootInfo) {
        String entityName = StringUtils.nullToEmpty(snapshootInfo.showEntityName());

        //商家现价
        Integer pricePennies = snapshootInfo.price();
        // When price is null, priceText stays empty and an empty spannable is still set, with the
        // bold span covering 0..0.
        String priceText = "";
        if (pricePennies != null) {
            priceText = ProductHelper.formatPriceText(pricePennies, entityName, entityName);
        }
        SpannableString priceSpannableString = new SpannableString(priceText);
        // The size span starts one character before the unit name, so the start must be above 0.
        // For example, in "99 units" with entityName "units" at 3, the span covers 2..8. An empty
        // entityName yields index 0, so no span is added.
        int entityNameStart = priceText.indexOf(entityName);
        if (entityNameStart > 0) {
            priceSpannableString.setSpan(new AbsoluteSizeSpan(priceUnitSzie), entityNameStart - 1, entityNameStart + entityName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // 给整个电子券代金券 加粗
        priceSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //原价
        Integer originPricePennies = snapshootInfo.originPrice();
        String originPriceText = "";
        if (originPricePennies != null) {
            originPriceText = ProductHelper.formatYuanWithSymbol(originPricePennies);
        }
        // The struck-through original price and its divider are shown together, and hidden
        // together when no original price text is produced.
        if (!StringUtils.isEmpty(originPriceText)) {
            originPriceView.setVisibility(View.VISIBLE);
            priceDivider.setVisibility(View.VISIBLE);
            originPriceView.setText(originPriceText);
            // setFlags replaces every paint flag with exactly anti-alias and strike-through; it
            // does not add to the flags already set.
            originPriceView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            originPriceView.setVisibility(View.GONE);
            priceDivider.setVisibility(View.GONE);
        }

        priceView.setText(priceSpannableString);
    }

    @Override
    protected void bindData(SnapshootData data) {
        // The base call sets the coupon image and amount text first; then the product image gets
        // the first bitmap.
        super.bindData(data);
        imageView.setImageBitmap(data.getFirstBitmap());
    }
}
