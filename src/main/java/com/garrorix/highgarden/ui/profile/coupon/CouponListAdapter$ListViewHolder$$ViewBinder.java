/*
 * Fills each field of a coupon card holder with the view of matching id from the row, casting it
 * to the field's declared type, and nulls every field again in unbind so the holder stops
 * referring to the row's views. A missing id makes findRequiredView fail with a message naming the
 * field.
 */
package com.garrorix.highgarden.ui.profile.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class CouponListAdapter$ListViewHolder$$ViewBinder<T extends CouponListAdapter.ListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {

    // castView checks the found view against the field's declared type and fails with the same
    // description if they differ.
    target.nameTextview = finder.castView((View) finder.findRequiredView(source, R.id.item_name, "field 'nameTextview'"), R.id.item_name, "field 'nameTextview'");

    target.timeTextView = finder.castView((View) finder.findRequiredView(source, R.id.item_time, "field 'timeTextView'"), R.id.item_time, "field 'timeTextView'");

    target.amountTextView = finder.castView((View) finder.findRequiredView(source, R.id.item_amount, "field 'amountTextView'"), R.id.item_amount, "field 'amountTextView'");

    target.contentTextView = finder.castView((View) finder.findRequiredView(source, R.id.item_content, "field 'contentTextView'"), R.id.item_content, "field 'contentTextView'");

    // layout is declared as a plain View, so it needs no cast.
    target.layout = finder.findRequiredView(source, R.id.item_layout, "field 'layout'");

    target.statusView = finder.castView((View) finder.findRequiredView(source, R.id.item_status_imageview, "field 'statusView'"), R.id.item_status_imageview, "field 'statusView'");

    target.amountUnitTextView = finder.castView((View) finder.findRequiredView(source, R.id.item_amount_unit, "field 'amountUnitTextView'"), R.id.item_amount_unit, "field 'amountUnitTextView'");

    target.patternLayout = finder.castView((View) finder.findRequiredView(source, R.id.item_coupon_pattern_layout, "field 'patternLayout'"), R.id.item_coupon_pattern_layout, "field 'patternLayout'");
  }

  @Override public void unbind(T target) {
    target.nameTextview = null;
    target.timeTextView = null;
    target.amountTextView = null;
    target.contentTextView = null;
    target.layout = null;
    target.statusView = null;
    target.amountUnitTextView = null;
    target.patternLayout = null;
  }
}
