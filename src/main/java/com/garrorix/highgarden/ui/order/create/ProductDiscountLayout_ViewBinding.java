/*
 * Connects a ProductDiscountLayout to the views of its inflated layout: the constructor looks up
 * seven required views by id, stores them in the target's fields and wires four of them to the
 * target's click handlers, while unbind reverses both steps. The four clickable views are also
 * kept here, so their listeners can be removed later without going through the target. The
 * constructor must run before any target field is read, and unbind may run only once.
 */
package com.garrorix.highgarden.ui.order.create;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProductDiscountLayout_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private ProductDiscountLayout target;

  /**
   * This field and the three view fields below hold the clickable views, so unbind can detach
   * their listeners after the target's fields are nulled.
   */
  private View viewCheckCouponSelect;

  private View viewTextAvailableCouponNum;

  private View viewCheckProductPromotion;

  private View viewTextPromotionExpand;

  public ProductDiscountLayout_ViewBinding(final ProductDiscountLayout target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message ButterKnife throws when the id
    // is absent from source or, in castView, when the view is not a CheckedTextView.
    view = Utils.findRequiredView(source, R.id.check_coupon_select, "field 'checkCouponSelect' and method 'onCouponSelect'");
    target.checkCouponSelect = Utils.castView(view, R.id.check_coupon_select, "field 'checkCouponSelect'", CheckedTextView.class);
    viewCheckCouponSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCouponSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_available_coupon_num, "field 'textAvailableCouponNum' and method 'onCouponItemSelected'");
    target.textAvailableCouponNum = Utils.castView(view, R.id.text_available_coupon_num, "field 'textAvailableCouponNum'", TextView.class);
    viewTextAvailableCouponNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCouponItemSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_product_promotion, "field 'checkProductPromotion' and method 'onPromotionSelected'");
    target.checkProductPromotion = Utils.castView(view, R.id.check_product_promotion, "field 'checkProductPromotion'", CheckedTextView.class);
    viewCheckProductPromotion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPromotionSelected();
      }
    });
    target.textFirstPromotionTitle = Utils.findRequiredViewAsType(source, R.id.text_first_promotion_title, "field 'textFirstPromotionTitle'", TextView.class);
    // One click on the expand view calls two target methods, onPromotionExpand first and then
    // onPromotionExpandClick, so any logic that depends on that order relies on this listener.
    view = Utils.findRequiredView(source, R.id.text_promotion_expand, "field 'textPromotionExpand', method 'onPromotionExpand', and method 'onPromotionExpandClick'");
    target.textPromotionExpand = Utils.castView(view, R.id.text_promotion_expand, "field 'textPromotionExpand'", TextView.class);
    viewTextPromotionExpand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPromotionExpand();
        target.onPromotionExpandClick();
      }
    });
    target.containerPromotionExpand = Utils.findRequiredViewAsType(source, R.id.container_promotion_expand, "field 'containerPromotionExpand'", LinearLayout.class);
    target.containerProductPromotion = Utils.findRequiredViewAsType(source, R.id.container_product_promotion, "field 'containerProductPromotion'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ProductDiscountLayout target = this.target;
    // A second call fails here instead of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkCouponSelect = null;
    target.textAvailableCouponNum = null;
    target.checkProductPromotion = null;
    target.textFirstPromotionTitle = null;
    target.textPromotionExpand = null;
    target.containerPromotionExpand = null;
    target.containerProductPromotion = null;

    // Removing the listeners drops the anonymous classes, each of which holds a reference to the
    // target.
    viewCheckCouponSelect.setOnClickListener(null);
    viewCheckCouponSelect = null;
    viewTextAvailableCouponNum.setOnClickListener(null);
    viewTextAvailableCouponNum = null;
    viewCheckProductPromotion.setOnClickListener(null);
    viewCheckProductPromotion = null;
    viewTextPromotionExpand.setOnClickListener(null);
    viewTextPromotionExpand = null;
  }
}
