/*
 * Fills the product header of an order detail screen and opens the product's detail page on tap.
 * bindOrder stores the order and product, loads the image, sets the short name and a unit-price
 * line, and then always makes the view visible. toProductDetail builds a product-detail link with
 * trace data through the injected router and starts it. It reads the fields bindOrder stored, so
 * bindOrder has to run first.
 */
package com.garrorix.highgarden.ui.order.detail;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBuilder;
import com.garrorix.highgarden.core.enjoylink.LinkTraceBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkType;
import com.garrorix.highgarden.lib.api.model.OrderProduct;
import com.garrorix.highgarden.lib.api.model.GarrorixOrder;

import javax.inject.Inject;

public class HeaderProductLayout extends LinearLayout {

  /**
   * The three injected services must be set before bindOrder or a tap; this class never injects
   * them itself.
   */
  @Inject Picasso imageLoader;
  @Inject
  EnjoyLinkRouter enjoyLinkRouter;
  @Inject
  AnalyticsTracker analyticsTracker;
  @BindView(R.id.product_image_iv)
  ImageView productImageView;
  @BindView(R.id.rest_name_tv)
  TextView restNameView;
  @BindView(R.id.price_tv)
  TextView priceView;
  private GarrorixOrder order;
  private OrderProduct orderProduct;

  public HeaderProductLayout(Context context) {
    super(context);
  }

  public HeaderProductLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HeaderProductLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void bindOrder(GarrorixOrder order, OrderProduct orderProduct) {
    this.order = order;
    this.orderProduct = orderProduct;
    // 商家图片
    if (orderProduct != null) {
      String imageUrl = orderProduct.productImageUrl;
      // An empty URL skips the load, so the image view keeps whatever it showed before.
      if (!StringUtils.isEmpty((CharSequence) imageUrl)) {
        imageLoader.a(imageUrl)
            .a(R.dimen.order_detail_image_width, R.dimen.order_detail_image_height).b()
            .a(R.drawable.order_list_image)
            .a(productImageView);
      }
    }

    if (orderProduct != null) {
      // 商家名称
      String productName = orderProduct.shortName;
      // An empty short name likewise leaves the previous text in place.
      if (!StringUtils.isEmpty((CharSequence) productName)) {
        restNameView.setText(productName);
      }

      // The PriceFormatter output is wrapped between "单价：" and " 元", labelling it as a unit price
      // in yuan.
      priceView.setText(String.format("单价：" + PriceFormatter.format(orderProduct.price) + " 元"));
    }

    setVisibility(VISIBLE);
  }

  @OnClick({R.id.header_product_layout})
  public void toProductDetail() {
    // The link carries productId as a string for "id" and as-is for "sub-product-id", plus a trace
    // of item, source, order id and product id properties, so order must be non-null here.
    Intent intent = enjoyLinkRouter.resolve(
        EnjoyLinkBuilder.forType(EnjoyLinkType.PRODUCT_DETAIL)
            .param("id", String.valueOf(orderProduct.productId))
            .param("sub-product-id", orderProduct.productId)
            .param("from", true)
            .build(),
        LinkTraceBuilder.newBuilder()
            .add(AnalyticsParam.item("PRODUCT"))
            .add(PropertyFactory.fromSource("My_ORDER"))
            .add(AnalyticsParam.item(order.orderId))
            .add(PropertyFactory.productId(orderProduct.productId))
            .build());
    // The "source" extra names the order detail screen as the origin for the opened activity.
    intent.putExtra("source", "订单详情");
    getContext().startActivity(intent);
  }
}
