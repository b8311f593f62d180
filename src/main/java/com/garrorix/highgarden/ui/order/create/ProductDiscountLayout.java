/*
 * Lets the buyer apply either a product promotion or a coupon to the order, and reports the
 * choice. Every path that checks one box unchecks the other, and selectType records which choice
 * is active. bindPromotions sets up the promotion row and the coupon count. bindCoupon stores a
 * coupon, works out its discount and selects it. The click handlers toggle the choice and then
 * call the matching listener, after which getCurrentSelectType and getCouponAmount reflect the
 * change.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.core.collection.CollectionUtils;
import com.garrorix.android.util.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.GarrorixCoupon;
import com.garrorix.highgarden.ui.order.helper.DiscountFormatter;
import com.garrorix.highgarden.util.DisplayUtils;
import com.garrorix.highgarden.util.PriceFormatter;

import java.util.List;

public class ProductDiscountLayout extends LinearLayout {

  @BindView(R.id.text_available_coupon_num)
  TextView textAvailableCouponNum;

  @BindView(R.id.text_first_promotion_title)
  TextView textFirstPromotionTitle;

  @BindView(R.id.text_promotion_expand)
  TextView textPromotionExpand;

  @BindView(R.id.container_promotion_expand)
  LinearLayout containerPromotionExpand;

  @BindView(R.id.check_product_promotion)
  CheckedTextView checkProductPromotion;

  @BindView(R.id.check_coupon_select)
  CheckedTextView checkCouponSelect;

  @BindView(R.id.container_product_promotion)
  FrameLayout containerProductPromotion;

  private CouponSelectListener couponSelectListener;

  private PromotionSelectListener promotionSelectListener;

  private CouponGetListener getCouponListener;

  /**
   * Top margin for each extra promotion line: 2dp, converted to pixels once at construction.
   */
  private int promotionMargin;
  /**
   * The coupon passed to bindCoupon. While it is null, tapping the coupon check asks for a coupon
   * instead of toggling it.
   */
  private GarrorixCoupon coupon;
  /**
   * Coupon discount in the same units as the totalPrice given to bindCoupon; 0 when there is no
   * coupon.
   */
  private int couponAmount;
  private SelectType selectType = SelectType.NONE;

  public int getCouponAmount() {
    return couponAmount;
  }

  public ProductDiscountLayout(Context context) {
    this(context, null);
  }

  public ProductDiscountLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProductDiscountLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    promotionMargin = (int) DisplayUtils.dpToPx(getResources(), 2F);
  }

  public void setOnGetCoupon(CouponGetListener getCouponListener) {
    this.getCouponListener = getCouponListener;
  }

  public void setOnPromotionSelect(PromotionSelectListener promotionSelectListener) {
    this.promotionSelectListener = promotionSelectListener;
  }

  public void setOnCouponSelect(CouponSelectListener couponSelectListener) {
    this.couponSelectListener = couponSelectListener;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void bindPromotions(int totalCouponNum, int promotionAmount,
                             final List<String> promotionNames) {

    // bindCoupon later replaces this label with the coupon's discount text.
    textAvailableCouponNum.setText(String.format("%d 张可用", totalCouponNum));

    if (!CollectionUtils.isEmpty(promotionNames)) {
      containerProductPromotion.setVisibility(VISIBLE);
      // A positive promotion amount preselects the promotion; otherwise the check is disabled and
      // nothing is selected. In both cases the coupon check is cleared, so calling this after
      // bindCoupon leaves the coupon stored but unselected.
      if (promotionAmount > 0) {
        checkProductPromotion.setChecked(true);
        selectType = SelectType.PROMOTION;
        checkProductPromotion.setEnabled(true);
      } else {
        checkProductPromotion.setChecked(false);
        selectType = SelectType.NONE;
        checkProductPromotion.setEnabled(false);
      }
      checkCouponSelect.setChecked(false);
      if (!CollectionUtils.isEmpty(promotionNames)) {

        textFirstPromotionTitle.setText(StringUtils.defaultString(promotionNames.get(0), ""));

        if (promotionNames.size() > 1) {
          textPromotionExpand.setVisibility(VISIBLE);

          containerPromotionExpand.setVisibility(GONE);
          containerPromotionExpand.removeAllViews();

          // Each name after the first becomes a right-aligned 12sp line in the collapsed
          // container, hidden until the expander is tapped. The container is emptied first, so
          // binding again does not duplicate lines.
          for (int i = 1, count = promotionNames.size(); i < count; i++) {
            TextView textView = new TextView(getContext());
            textView.setText(promotionNames.get(i));
            textView.setTextColor(getResources().getColor(R.color.enjoy_color_2));
            textView.setTextSize(12);
            LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = promotionMargin;
            layoutParams.gravity = Gravity.RIGHT;
            textView.setIncludeFontPadding(false);
            containerPromotionExpand.addView(textView, layoutParams);
          }
        }
      }
    } else {
      // With no promotions both checks are cleared and selectType returns to NONE.
      checkProductPromotion.setChecked(false);
      checkCouponSelect.setChecked(false);
      selectType = SelectType.NONE;

      textPromotionExpand.setVisibility(GONE);
      containerProductPromotion.setVisibility(GONE);
    }
  }

  @OnClick
  public void onPromotionExpand() {
    textPromotionExpand.setVisibility(GONE);
    containerPromotionExpand.setVisibility(VISIBLE);
  }

  @OnClick
  public void onCouponItemSelected() {
    if (getCouponListener != null) {
      getCouponListener.onGetCoupon();
    }
  }

  @OnClick
  public void onPromotionSelected() {
    // Toggling the promotion always clears the coupon check, which keeps at most one discount
    // selected.
    checkProductPromotion.setChecked(!checkProductPromotion.isChecked());
    checkCouponSelect.setChecked(false);
    if (checkProductPromotion.isChecked()) {
      selectType = SelectType.PROMOTION;
    } else {
      selectType = SelectType.NONE;
    }
    if (promotionSelectListener != null) {
      promotionSelectListener.onPromotionChanged();
    }
  }

  @OnClick
  public void onCouponSelect() {
    // With no coupon bound, a tap here opens coupon selection through onCouponItemSelected instead
    // of toggling the check.
    if (coupon != null) {
      checkCouponSelect.toggle();
      checkProductPromotion.setChecked(false);
      if (checkCouponSelect.isChecked()) {
        selectType = SelectType.COUPON;
      } else {
        selectType = SelectType.NONE;
      }
      if (couponSelectListener != null) {
        couponSelectListener.onCouponChanged();
      }
    } else {
      onCouponItemSelected();
    }
  }

  @OnClick
  public void onPromotionExpandClick() {
    containerPromotionExpand.setVisibility(VISIBLE);
  }

  public void bindCoupon(int totalPrice, GarrorixCoupon coupon) {
    this.coupon = coupon;
    if (coupon != null) {
      // coupon type 1: discount rate given as a percentage
      if (coupon.getCouponType() == 1) {
        // Example: totalPrice 2000 and amount 85 give 85 * 2000 / 100 = 1700, so couponAmount is
        // 300. The multiplication runs before the integer division, which truncates, so a
        // totalPrice of 999 gives 849 and a discount of 150.
        this.couponAmount = totalPrice - coupon.getAmount() * totalPrice / 100;
        StringBuilder labelSb = new StringBuilder(
            DiscountFormatter.format(coupon.getAmount(), 10));
        labelSb.append(" 折");
        int maxDiscount = coupon.maxDiscountAmount;
        if (maxDiscount > 0) {
          // The cap is multiplied by 100 to compare with couponAmount, and the label divides by
          // 100 again. For example, couponAmount 1500 with a cap of 10 gives 1000, so the label
          // shows 10. couponAmount is then lowered to the capped value.
          int actualDiscount = Math.min(couponAmount, maxDiscount * 100);
          if (actualDiscount < couponAmount) {
            labelSb.append("(");
            labelSb.append("最高抵扣");
            labelSb.append(actualDiscount / 100);
            labelSb.append("元");
            labelSb.append(")");
          }
          couponAmount = actualDiscount;
        }
        textAvailableCouponNum.setText(labelSb.toString());
      } else {
        // Other coupon types are a fixed amount scaled by 100 into price units; for example,
        // amount 5 gives couponAmount 500.
        this.couponAmount = coupon.getAmount() * 100;
        textAvailableCouponNum.setText("-" + PriceFormatter.formatPrice(couponAmount) + " 元");
      }
      // Binding a coupon selects it and clears the promotion, then notifies the coupon listener
      // just as a tap would.
      checkCouponSelect.setChecked(true);
      checkProductPromotion.setChecked(false);
      selectType = SelectType.COUPON;
      if (couponSelectListener != null) {
        couponSelectListener.onCouponChanged();
      }
    } else {
      // A null coupon only zeroes the amount; the checks and selectType keep their current state.
      couponAmount = 0;
    }
  }

  public SelectType getCurrentSelectType() {
    return selectType;
  }

  public void reset() {
    // Clears the stored coupon state only; the check views keep their state until the next bind or
    // click.
    couponAmount = 0;
    coupon = null;
    selectType = SelectType.NONE;
  }

  /**
   * Which discount is active; the field holds one value, so only one choice is recorded at a time.
   */
  public enum SelectType {
    NONE, PROMOTION, COUPON
  }

  public interface PromotionSelectListener {
    void onPromotionChanged();
  }

  public interface CouponSelectListener {
    void onCouponChanged();
  }

  public interface CouponGetListener {
    void onGetCoupon();
  }
}
