/*
 * Connects the three text views of a coupon row to the fields of CouponView. bind looks each view
 * up by id in the source and casts it to the field's type, failing with the quoted field name if a
 * required view is missing. unbind clears the same fields.
 */
package com.garrorix.highgarden.ui.order.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class CouponView$$ViewBinder<T extends CouponView> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'couponName'");
    target.couponName = finder.castView(view, R.id.text_title, "field 'couponName'");
    view = finder.findRequiredView(source, R.id.text_content, "field 'couponStatus'");
    target.couponStatus = finder.castView(view, R.id.text_content, "field 'couponStatus'");
    view = finder.findRequiredView(source, R.id.text_subtitle, "field 'availableCouponCount'");
    target.availableCouponCount = finder.castView(view, R.id.text_subtitle, "field 'availableCouponCount'");
  }

  @Override public void unbind(T target) {
    target.couponName = null;
    target.couponStatus = null;
    target.availableCouponCount = null;
  }
}
