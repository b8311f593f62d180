/*
 * Shows the order's activity promotion as a checkable toggle, with the first promotion text in a
 * title and any further texts as extra lines. Promotion data goes through the view model's
 * product-state subject: pushPromotion emits into it, and values from its source reach call and
 * renderPromotion through a subscription made in the constructor. Rendering an enabled promotion
 * emits a PromotionType into the view model's coupon-type subject, and so does tapping the toggle,
 * which then also calls submit(). The view must be created with a CreateOrderActivity context.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.order.model.PromotionData;
import com.garrorix.highgarden.ui.order.model.PromotionType;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.StringUtils;

import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class CreateOrderPromotionLayout extends FrameLayout implements Action1 {

  @BindView(R.id.check_product_promotion)
  CheckedTextView checkProductPromotion; // 活动

  @BindView(R.id.text_first_promotion_title)
  TextView textFirstPromotionTitle; // 活动

  @BindView(R.id.container_promotion_expand)
  LinearLayout promotionExpandContainer; // 活动


  private int topMargin;
  private CreateOrderViewModel orderComponent;
  private SubjectSubscriber<PromotionData> promotionSubject;
  private CompositeSubscription subscriptions = new CompositeSubscription();

  public CreateOrderPromotionLayout(Context context) {
    this(context, null);
  }

  public CreateOrderPromotionLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CreateOrderPromotionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.layout_create_order_promotion, this);
    ButterKnife.bind(this);
    orderComponent = ((CreateOrderActivity) context).getViewModel();
    promotionSubject = orderComponent.getProductStateSubject();
    subscriptions.add(promotionSubject.getSource().subscribe(this, RxUtils.observeOnMainThread()));
    // Two dp converted once to pixels; used as the gap above each extra promotion line.
    topMargin = (int) AppUtils.dpToPx(getResources(), 2.0F);
  }

  public void pushPromotion(PromotionData promotionData) {
    promotionSubject.emit(promotionData);
  }

  public void renderPromotion(PromotionData promotionData) {
    // Only the enabled case emits a coupon type; a disabled promotion unchecks the toggle but
    // emits nothing.
    if (promotionData.isEnabled()) {
      checkProductPromotion.setEnabled(true);
      checkProductPromotion.setChecked(true);
      // set promotion type
      orderComponent.getCouponTypeSubject().emit(PromotionType.PROMOTION);
      textFirstPromotionTitle.setTextColor(getResources().getColor(R.color.garrorix_color_red));
    } else {
      checkProductPromotion.setEnabled(false);
      checkProductPromotion.setChecked(false);
      textFirstPromotionTitle.setTextColor(getResources().getColor(R.color.enjoy_color_2));
    }

    List<String> promotionList = promotionData.getPromotionList();
    // A null or empty list leaves the title and extra lines from the previous render unchanged.
    if (!CollectionUtils.isNullOrEmpty(promotionList)) {

      textFirstPromotionTitle.setText(StringUtils.defaultIfEmpty(promotionList.get(0), ""));

      // 如果有多条优惠信息，自己增加到容器中，并且用topMargin区分
      if (promotionList.size() > 1) {
        promotionExpandContainer.removeAllViews();
        promotionExpandContainer.setVisibility(VISIBLE);
        int size = promotionList.size();
        // Starts at 1 because item 0 is already shown in the title.
        for (int index = 1; index < size; index++) {
          TextView textView = new TextView(getContext());
          textView.setText(promotionList.get(index));
          textView.setTextColor(getResources().getColor(R.color.enjoy_color_2));
          textView.setTextSize(12);
          LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
          params.topMargin = topMargin;
          params.gravity = Gravity.RIGHT;
          textView.setIncludeFontPadding(false);
          promotionExpandContainer.addView(textView, params);
        }
      } else {
        promotionExpandContainer.removeAllViews();
        promotionExpandContainer.setVisibility(GONE);
      }
    }
  }

  @OnClick(R.id.check_product_promotion)
  public void onPromotionButtonClicked() {
    // CheckedTextView does not toggle itself on click, so the state is flipped here before it is
    // read.
    checkProductPromotion.setChecked(!checkProductPromotion.isChecked());
    PromotionType promotionType = checkProductPromotion.isChecked() ? PromotionType.PROMOTION : PromotionType.NONE;
    // The new type is emitted before submit() is called on the view model.
    orderComponent.getCouponTypeSubject().emit(promotionType);
    orderComponent.submit();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    RxUtils.unsubscribe(subscriptions);
  }

  /**
   * Changes only the checkbox; unlike a tap, it neither emits a type nor submits.
   */
  public void setCheck(boolean b) {
    checkProductPromotion.setChecked(b);
  }

  @Override
  public void call(Object o) {
    renderPromotion((PromotionData) o);
  }
}
