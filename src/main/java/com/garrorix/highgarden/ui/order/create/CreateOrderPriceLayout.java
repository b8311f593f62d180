/*
 * Shows the order's price summary: product total, postage and one discount line. The constructor
 * inflates the layout, binds the views, then takes three subjects from the CreateOrderActivity's
 * view model and subscribes to their sources. Price values arrive in call and are drawn by
 * renderPrice, while the coupon-type and coupon-info streams go to PriceLayoutDiscountSetter and
 * PriceLayoutPromotionSetter. renderPrice uses promotionType and discountInfo as they stand at the
 * moment it runs. All subscriptions share one CompositeSubscription, which is released when the
 * view leaves the window.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.order.model.Coupon;
import com.garrorix.highgarden.ui.order.model.PriceData;
import com.garrorix.highgarden.ui.order.model.PromotionType;
import com.garrorix.highgarden.util.ProductHelper;
import com.garrorix.android.network.rx.RxUtils;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class CreateOrderPriceLayout extends FrameLayout implements Action1 { // 订单里的价格计算部分

  @BindView(R.id.total_price_view)
  TextView totalPriceViw; // 总价
  @BindView(R.id.promotion_text_view)
  TextView promotionView; // 优惠
  @BindView(R.id.container_promotion_view)
  View promotionContainer; // 优惠

  @BindView(R.id.postage_fee_view)
  TextView postageFeeView; // 邮递费
  @BindView(R.id.container_postage_view)
  View postageContainer; // 邮递费

  /**
   * Package-visible and not assigned inside this class; while it is null, renderPrice shows no
   * discount.
   */
  PromotionType promotionType; // 优惠类型

  /**
   * Read only when promotionType is DISCOUNT; a null value then gives no discount line.
   */
  Coupon discountInfo; // 优惠券信息

  private SubjectSubscriber<PriceData> priceSubject;
  private CompositeSubscription subscriptions = new CompositeSubscription();

  public CreateOrderPriceLayout(Context context) {
    this(context, null);
  }

  public CreateOrderPriceLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CreateOrderPriceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.layout_create_order_price, this);
    ButterKnife.bind(this);
    bindStreams();
  }

  private void bindStreams() {
    // The cast needs the view to be created with a CreateOrderActivity as its context; any other
    // context throws ClassCastException during construction.
    CreateOrderViewModel viewModel = ((CreateOrderActivity) getContext()).getViewModel();
    priceSubject = viewModel.getOrderDetailSubject();
    SubjectSubscriber<PromotionType> couponTypeSubject = viewModel.getCouponTypeSubject();
    SubjectSubscriber<Coupon> couponInfoSubject = viewModel.getCouponInfoSubject();

    subscriptions.add(priceSubject.getSource()
        .subscribe(this, RxUtils.observeOnMainThread()));
    subscriptions.add(couponTypeSubject.getSource()
            .subscribe(PriceLayoutDiscountSetter.create(this), RxUtils.observeOnMainThread())
    );

    subscriptions.add(couponInfoSubject.getSource()
            .subscribe(PriceLayoutPromotionSetter.create(this), RxUtils.observeOnMainThread())
    );
  }

  /**
   * Does not render directly: it emits into the view model's price subject, and drawing happens in
   * call for values that arrive from that subject's source.
   */
  public void pushPrice(PriceData priceData) {
    priceSubject.emit(priceData);
  }

  public void renderPrice(PriceData priceInfo) {
    // 订单金额
    totalPriceViw.setText(ProductHelper.formatYuan(priceInfo.getProductFee()) + " 元");

    if (priceInfo.isLocal()) {
      // 到店订单，没有邮费显示
      postageContainer.setVisibility(View.GONE);
    } else {
      // 设置邮递费
      postageContainer.setVisibility(View.VISIBLE);
      int postage = priceInfo.getPostage();
      // Zero or negative postage shows 包邮; only positive amounts get the plus sign.
      String postageText = postage > 0 ? "+ " + ProductHelper.formatYuan(postage) + " 元" : "包邮";
      postageFeeView.setText(postageText);
    }

    // 根据不同的优惠类型显示不同的优惠金额
    // PromotionType.NONE : 不显示优惠金额
    // PromotionType.DISCOUNT : 显示优惠券金额
    // PromotionType.PROMOTION : 显示活动优惠金额
    int discount = 0;
    // Example: DISCOUNT with a null discountInfo, NONE, or a null type all leave discount at 0,
    // which hides the promotion row below.
    if (promotionType != null) {
      if (promotionType == PromotionType.DISCOUNT && discountInfo != null) {
        discount = discountInfo.getDiscount();
      } else if (promotionType == PromotionType.PROMOTION) {
        discount = priceInfo.getPromotionDiscount();
      }
    }

    if (discount > 0) {
      promotionContainer.setVisibility(View.VISIBLE);
      promotionView.setText("- " + ProductHelper.formatYuan(discount) + " 元");
    } else {
      promotionContainer.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Subscriptions are made only in the constructor, so once detached this view no longer reacts
    // to price or coupon emissions.
    RxUtils.unsubscribe(subscriptions);
  }

  @Override
  public void call(Object o) {
    // Action1 is raw and receives Object; the cast assumes the price subject carries only
    // PriceData.
    renderPrice((PriceData) o);
  }
}
