/*
 * Renders a product's shop menu block. bindMenu picks the first product image flagged for special
 * display. With such an image, it shows the image as a clickable header over a decorative
 * background and draws an end icon at the bottom edge; otherwise it shows the table-style header.
 * In both cases the menu list is placed below the visible header. The image URL is kept in a field
 * so that onDraw, triggered by the invalidate at the end of bindMenu, knows whether to draw the
 * icon.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.BasicProduct;
import com.garrorix.highgarden.data.api.model.product.ProductImage;
import com.garrorix.highgarden.data.api.model.product.ProductShopMenuStyleModel;
import com.garrorix.highgarden.ui.widget.ForegroundImageView;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.AppUtils;

import java.util.List;

/**
 * 菜单模块.
 */
public class ProductMenuView extends RelativeLayout {

    @BindView(R.id.progress_imageview)
    protected ForegroundImageView imageView;
    @BindView(R.id.deal_detail_menu_container)
    MenuView dealDetailMenuContainer;
    @BindView(R.id.menu_title)
    ImageView menuTitle;
    @BindView(R.id.container_table_menu)
    View tableMenu;
    @BindView(R.id.container)
    RelativeLayout container;

    private Bitmap endIcon;
    private Rect iconBounds;
    private Paint iconPaint;
    private String imageUrl;

    public ProductMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child layout is inflated into this view before binding, because the bound ids come
        // from that layout.
        inflate(getContext(), R.layout.layout_shop_product_menu, this);
        endIcon = BitmapFactory.decodeResource(getResources(), R.drawable.product_detail_additional_end_icon);
        iconBounds = new Rect();
        iconPaint = new Paint();
        ButterKnife.bind(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A ViewGroup's onDraw runs only when it is not skipping its own drawing, and the
        // background set in the image branch clears that skip.
        if (!StringUtils.isEmpty((CharSequence) imageUrl)) {
            drawEndIcon(canvas);
        }
    }

    private void drawEndIcon(Canvas canvas) {
        Rect bounds = canvas.getClipBounds();

        // The icon is centred horizontally on the clip bounds and straddles the bottom edge, half
        // above and half below. For example, bounds 0 to 1080 wide with bottom 600 and a 60 by 40
        // icon give the rect 510, 580, 570, 620.
        iconBounds.set(bounds.centerX() - endIcon.getWidth() / 2,
                bounds.bottom - endIcon.getHeight() / 2,
                bounds.centerX() + endIcon.getWidth() / 2,
                bounds.bottom + endIcon.getHeight() / 2);
        canvas.drawBitmap(endIcon, null, iconBounds, iconPaint);
    }

    public void bindMenu(ProductShopMenuStyleModel shopMenuStyle, BasicProduct basicProduct,
                         ProductDetailCallback productDetailCallback) {
        // Set before invalidate so the redraw sees the new URL; a null result means no icon is
        // drawn.
        imageUrl = findSpecialImageUrl(basicProduct.productImages());
        bindMenuItems(imageUrl, shopMenuStyle.menus(), productDetailCallback);
        invalidate();
    }

    private void bindMenuItems(String url, List<ProductShopMenuStyleModel.MenuItem> menuItems,
                               ProductDetailCallback productDetailCallback) {
        // With no menu items, nothing here changes visibility, so the block keeps its earlier
        // state.
        if (!CollectionUtils.isNullOrEmpty(menuItems)) {
            container.setVisibility(View.VISIBLE);

            if (StringUtils.isEmpty((CharSequence) url)) {
                imageView.setVisibility(View.GONE);
                menuTitle.setVisibility(View.GONE);

                tableMenu.setVisibility(View.VISIBLE);
                LayoutParams layoutParams = (LayoutParams) dealDetailMenuContainer.getLayoutParams();
                // The list sits below the table header here and below the image in the other
                // branch, matching whichever header is visible.
                layoutParams.addRule(BELOW, R.id.container_table_menu);
                // Side padding is 30 dp in both branches. Only the bottom padding differs: 15 dp
                // here and 16 dp in the image branch.
                int sPadding = (int) AppUtils.dpToPx(getResources(), 30);
                int bottomPadding = (int) AppUtils.dpToPx(getResources(), 15);
                dealDetailMenuContainer.setPadding(sPadding, 0, sPadding, bottomPadding);
            } else {
                LayoutParams layoutParams = (LayoutParams) dealDetailMenuContainer.getLayoutParams();
                layoutParams.addRule(BELOW, R.id.progress_imageview);
                int sPadding = (int) AppUtils.dpToPx(getResources(), 30);
                int bottomPadding = (int) AppUtils.dpToPx(getResources(), 16);
                dealDetailMenuContainer.setPadding(sPadding, 0, sPadding, bottomPadding);

                setBackgroundResource(R.drawable.product_detail_additional_background);
                tableMenu.setVisibility(View.GONE);
                menuTitle.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(getContext())
                        .load(url)
                        .placeholder(PlaceholderDrawable.create(getContext()))
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .centerCrop()
                        .into(imageView);

                imageView.setVisibility(View.VISIBLE);
                imageView.setClickable(true);
                imageView.setForegroundResource(R.drawable.common_item_selector);
                // A tap passes the special image URL to the callback's onTitleChanged.
                imageView.setOnClickListener(v -> productDetailCallback.onTitleChanged(url));
            }

            if (CollectionUtils.isNullOrEmpty(menuItems)) {
                dealDetailMenuContainer.setVisibility(View.GONE);
            } else {
                dealDetailMenuContainer.setVisibility(View.VISIBLE);
                dealDetailMenuContainer.setMenuItems(menuItems);
            }
        }
    }

    private String findSpecialImageUrl(List<ProductImage> images) {
        String url = null;
        // Returns the first image flagged specialShow, or null when none is flagged; the list
        // itself must not be null.
        for (ProductImage image : images) {
            if (image.specialShow()) {
                url = image.imageUrl();
                break;
            }
        }
        return url;
    }
}
