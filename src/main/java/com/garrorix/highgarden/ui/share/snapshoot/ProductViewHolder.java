/*
 * Snapshot card for the local product layout. After the base constructor binds views, the icon
 * loader is created and bindInfo fills the restaurant name, product, QR caption, share message,
 * price, address and menu. The price and the menu are built in SpannableStringBuilders, with span
 * ranges computed from running offsets into the growing text. bindData later sets the product
 * image.
 */
package com.garrorix.highgarden.ui.share.snapshoot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.SnapshootInfo;
import com.garrorix.highgarden.data.api.model.product.restaurnt.MenuStyleModel;
import com.garrorix.highgarden.ui.product.detail.PaddingLineHeightSpan;
import com.garrorix.highgarden.util.ProductHelper;

import java.util.List;

@SuppressWarnings("ConstantConditions")
public class ProductViewHolder extends BasicViewHolder {

    @BindDimen(R.dimen.snapshoot_menu_content_space)
    int menuContentSpaceHeight;
    @BindDimen(R.dimen.snapshoot_menu_title_space)
    int menuTitleSpaceHeight;
    @BindDimen(R.dimen.snapshoot_menu_title_underline_height)
    int menuTitleUnderlineHeight;
    @BindDimen(R.dimen.snapshoot_menu_title_underline_space)
    int menuTitleUnderlineSpaceHeight;
    @BindDimen(R.dimen.snapshoot_menu_title_text_size)
    int menuTitleTextSize;
    @BindColor(R.color.enjoy_color_1)
    int titleColor;
    @BindColor(R.color.color_snapshoot_menu)
    int contentColor;

    @BindView(R.id.text_restaurant_name_top)
    TextView restaurantNameTop;
    @BindView(R.id.text_restaurant_name)
    TextView restaurantNameView;

    @BindView(R.id.text_share_message)
    TextView shareMessageView;

    @BindView(R.id.text_product_name)
    TextView productName;

    @BindView(R.id.text_product_desc)
    TextView productDesc;

    @BindView(R.id.text_price)
    TextView priceView;
    @BindView(R.id.image_product_image)
    ImageView imageView;

    @BindView(R.id.menu_text_view)
    TextView menuView;

    @BindView(R.id.text_address)
    TextView addressView;

    @BindDimen(R.dimen.price_unit_size)
    int priceUnitSzie;
    /**
     * Assigned after super returns, so it is not available during the base constructor.
     */
    private final IconBuilder imageLoader;

    @SuppressLint("InflateParams")
    public ProductViewHolder(Context context, SnapshootInfo info) {
        super(LayoutInflater.from(context).inflate(R.layout.layout_snapshoot_local_product, null), info);
        // Must be set before bindInfo, because bindPrice loads the price background through it.
        this.imageLoader = IconBuilder.create(context);
        bindInfo(info);
    }

    private void bindInfo(SnapshootInfo snapshootInfo) {
        // The same restaurant name fills both the top view and the lower name view.
        restaurantNameTop.setText(snapshootInfo.restaurantName());
        restaurantNameView.setText(snapshootInfo.restaurantName());
        productName.setText(snapshootInfo.productName());
        productDesc.setText(snapshootInfo.shortDescription());
        qrcodeTitleView.setText("长按识别二维码，查看完整套餐");
        bindCouponAmount(snapshootInfo.shareMessage());
        bindPrice(snapshootInfo);
        bindAddress(snapshootInfo.address());
        bindMenus(snapshootInfo);
    }

    /**
     * Private and separate from the base bindCouponAmount: it shows the share message or hides the
     * view.
     */
    private void bindCouponAmount(String shareMessage) {
        if (StringUtils.isEmpty(shareMessage)) {
            shareMessageView.setVisibility(View.GONE);
        } else {
            shareMessageView.setVisibility(View.VISIBLE);
            shareMessageView.setText(shareMessage);
        }
    }

    /**
     * The builder holds the current price, then optionally a newline and the original price. All
     * span offsets are measured from priceText.length().
     */
    private void bindPrice(SnapshootInfo snapshootInfo) {
        SpannableStringBuilder priceSpannableString = new SpannableStringBuilder();
        // Stays empty when price is null, so the original-price offsets below start at 0.
        String priceText = "";

        String entityName = StringUtils.nullToEmpty(snapshootInfo.showEntityName());
        //商家现价
        Integer pricePennies = snapshootInfo.price();
        if (pricePennies != null) {
            priceText = ProductHelper.formatPriceText(pricePennies, entityName, entityName);
            priceSpannableString.append(priceText);
        }

        //原价
        Integer originPricePennies = snapshootInfo.originPrice();
        String originPriceText = "";
        if (originPricePennies != null) {
            originPriceText = ProductHelper.formatYuanWithSymbol(originPricePennies);
        }
        // Example: if priceText has length 6 and the original has length 5, the text is 12
        // characters long. The size span covers 6..12, including the newline, and the
        // strike-through covers 7..12. With a null price the ranges become 0..6 and 1..6.
        if (!StringUtils.isEmpty(originPriceText)) {
            priceSpannableString.append("\n").append(originPriceText);
            int priceControlStart = priceText.length();
            priceSpannableString.setSpan(new AbsoluteSizeSpan(priceUnitSzie), priceControlStart, priceControlStart + originPriceText.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The +1 skips the newline, so the strike-through covers only the original price.
            int priceOriginStart = priceText.length() + 1;
            priceSpannableString.setSpan(new StrikethroughSpan(), priceOriginStart, priceOriginStart + originPriceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // 给整个电子券代金券 加粗
        priceSpannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The search runs only in priceText, which is the builder's prefix, so the index is valid
        // in the builder. The > 0 check keeps start - 1 in range and skips an empty entityName,
        // which yields 0.
        int entityNameStart = priceText.indexOf(entityName);
        if (entityNameStart > 0) {
            priceSpannableString.setSpan(new AbsoluteSizeSpan(priceUnitSzie), entityNameStart - 1, entityNameStart + entityName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The cast to View only changes which intoView overload the compiler selects.
        imageLoader.load(R.drawable.ic_snapshoot_product_price_bg).intoView((View) priceView);
        priceView.setText(priceSpannableString);
    }

    /**
     * The address view is hidden when the address is empty and shown otherwise.
     */
    private void bindAddress(String address) {
        if (StringUtils.isEmpty(address)) {
            addressView.setVisibility(View.GONE);
        } else {
            addressView.setVisibility(View.VISIBLE);
            addressView.setText(address);
        }
    }

    @Override
    protected void bindData(SnapshootData data) {
        // The base call sets the coupon image first; then the product image gets the first bitmap.
        super.bindData(data);
        imageView.setImageBitmap(data.getFirstBitmap());
    }

    /**
     * Builds the menu from at most 6 items. Each item has an optional styled title line, then at
     * most 6 body lines, and a blank line separates items. When there are no items the menu view
     * is hidden.
     */
    private void bindMenus(SnapshootInfo info) {
        List<MenuStyleModel.MenuItem> menuItems = info.menus();
        if (CollectionUtils.isNullOrEmpty(menuItems)) {
            menuView.setVisibility(View.GONE);
        } else {
            SpannableStringBuilder menuBuilder = new SpannableStringBuilder();
            int menuItemCount = menuItems.size();
            if (menuItemCount >= 6) {
                // 超过6条菜单项 只显示前6条即可
                menuItemCount = 6;
            }
            // contentStart and contentEnd carry over between iterations. contentEnd equals the
            // builder length at the end of each item, so the next title starts right after it.
            for (int i = 0, contentStart = 0, contentEnd = 0, titlleStart, titleEnd; i < menuItemCount; i++) {

                MenuStyleModel.MenuItem menuItem = menuItems.get(i);
                String menuTitle = menuItem.subTitle();
                if (!TextUtils.isEmpty(menuTitle)) {
                    // 显示标题
                    titlleStart = contentEnd;
                    menuBuilder.append(menuTitle);
                    // contentStart is taken before the newline is appended, so the body spans
                    // include that newline. For example, with first title "A" and contents
                    // ["x","y"] followed by another item, the title spans cover 0..1 and the text
                    // becomes "A\nx\ny\n\n". contentEnd is then 7, so the body spans cover 1..7.
                    contentStart = menuBuilder.length();
                    titleEnd = contentStart;

                    // 标题加下划线
                    menuBuilder.setSpan(new LineBackgroundRectSpan(titleColor, menuTitleUnderlineHeight, menuTitleUnderlineSpaceHeight, true),
                            titlleStart, titleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // 设置标题text 大小
                    menuBuilder.setSpan(new AbsoluteSizeSpan(menuTitleTextSize), titlleStart, titleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // 设置标题text 颜色
                    menuBuilder.setSpan(new ForegroundColorSpan(titleColor), titlleStart, titleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // 设置标题 上下 padding
                    menuBuilder.setSpan(new PaddingLineHeightSpan(menuTitleSpaceHeight), titlleStart, titleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // 标题文字 加粗
                    menuBuilder.setSpan(new StyleSpan(Typeface.BOLD), titlleStart, titleEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // The title spans are exclusive at both ends, so this newline is not pulled
                    // into them.
                    menuBuilder.append("\n");
                }
                // 正文
                // span只起到 显示上下padding的效果
                List<String> menuDesc = menuItem.contents();
                // contents() is used without a null check, so every item must supply a list.
                int menuDescLineCount = menuDesc.size();
                if (menuDescLineCount >= 6) {
                    // 超过6条线 只显示6条
                    menuDescLineCount = 6;
                }
                // subList returns a view limited to the first menuDescLineCount lines.
                menuDesc = menuDesc.subList(0, menuDescLineCount);
                menuBuilder.append(TextUtils.join("\n", menuDesc));
                if (i != menuItemCount - 1) {
                    // 最后一条不加空行
                    menuBuilder.append("\n\n");
                }
                // contentEnd includes the trailing "\n\n", so the blank separator lines also
                // receive the body color and padding spans.
                contentEnd = menuBuilder.length();
                // 正文颜色
                menuBuilder.setSpan(new ForegroundColorSpan(contentColor), contentStart, contentEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 正文上下padding
                menuBuilder.setSpan(new PaddingLineHeightSpan(menuContentSpaceHeight), contentStart, contentEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The text is set before the view is made visible.
            menuView.setText(menuBuilder);
            menuView.setVisibility(View.VISIBLE);
        }
    }

}
