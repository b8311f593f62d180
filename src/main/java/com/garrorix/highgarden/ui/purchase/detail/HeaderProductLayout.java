/*
 * Fills the product header of an order detail screen with the first product image, the short name
 * and the unit price. Tapping the header logs a tracking event and then opens the product detail
 * screen. showProduct stores the order and sub-product that toProductDetail reads, so it must run
 * before a tap. picasso and tracker are never assigned here and must be set from outside before
 * use.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.navigation.ActivityRouter;
import com.garrorix.highgarden.core.CollectionUtils;
import com.garrorix.highgarden.core.StringUtils;
import com.garrorix.highgarden.core.tracking.EventTracker;
import com.garrorix.highgarden.lib.api.model.DealImage;
import com.garrorix.highgarden.lib.api.model.Order;
import com.garrorix.highgarden.lib.api.model.SubProduct;
import com.garrorix.highgarden.ui.product.PriceFormatter;
import com.garrorix.highgarden.ui.product.ProductDetailActivity;
import com.squareup.b.ac;

import java.util.List;

public class HeaderProductLayout extends LinearLayout {

    @Bind(R.id.product_image_iv)
    ImageView productImageView;
    @Bind(R.id.rest_name_tv)
    TextView restNameView;
    @Bind(R.id.price_tv)
    TextView priceView;

    ac picasso;
    EventTracker tracker;
    private Order order;
    private SubProduct subProduct;

    public HeaderProductLayout(Context context) { super(context); }

    public HeaderProductLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderProductLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Both arguments are dereferenced, so neither may be null. The order's product may be null;
     * then the image and name are skipped but the price is still set.
     */
    public void showProduct(Order order, SubProduct subProduct) {
        this.order = order;
        this.subProduct = subProduct;

        Order.OrderProduct orderProduct = order.getProduct();
        if (orderProduct != null) {
            List<DealImage> images = orderProduct.getProductImageList();
            if (!CollectionUtils.isEmpty(images)) {
                DealImage image = images.get(0);
                // A null first image returns at once. The name, the price and
                // setVisibility(VISIBLE) are then skipped, and the view keeps its earlier text and
                // visibility.
                if (image == null) {
                    return;
                }
                String imageUrl = image.getImageUrl();
                // An empty URL skips only the image load, and the method goes on to the name and
                // price.
                if (!StringUtils.isEmpty((CharSequence) imageUrl)) {
                    picasso.a(imageUrl)
                            .a(R.dimen.order_detail_image_width, R.dimen.order_detail_image_height).b()
                            .a(R.drawable.order_list_image)
                            .a(productImageView);
                }
            }
        }

        if (orderProduct != null) {
            String productName = orderProduct.getShortName();
            // An empty name leaves the previous text in place.
            if (!StringUtils.isEmpty((CharSequence) productName)) {
                restNameView.setText(productName);
            }
        }

        // The formatted sub-product price sits between a unit-price label and a currency suffix.
        // The price is always set when this line is reached.
        priceView.setText(String.format("单价：" + PriceFormatter.format(subProduct.getPrice()) + " 元"));
        setVisibility(VISIBLE);
    }

    @OnClick(R.id.header_product_layout)
    public void toProductDetail() {
        // The event is tracked before navigation, tagged with page MY_ORDER and element PRODUCT,
        // plus the order's product and order ids.
        tracker.track(new EventTracker.EventBuilder()
                .productId(order.getProductId())
                .page("MY_ORDER")
                .orderId(order.getOrderId())
                .element("PRODUCT")
                .build());
        // The target gets both the order's product id and the sub-product's id, with source
        // "order_detail".
        ActivityRouter.from(getContext())
                .target(ProductDetailActivity.class)
                .productId(order.getProductId())
                .subProductId(subProduct.getProductId())
                .source("order_detail")
                .start();
    }
}
