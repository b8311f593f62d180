/*
 * Wires the footer holder's button field to the item_button view found in the row and clears it
 * again on unbind; findRequiredView fails when the row has no such view, with the description
 * naming the field.
 */
package com.garrorix.highgarden.ui.profile.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class CouponListAdapter$BottomViewHolder$$ViewBinder<T extends CouponListAdapter.BottomViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {

    target.button = finder.castView((View) finder.findRequiredView(source, R.id.item_button, "field 'button'"), R.id.item_button, "field 'button'");
  }

  @Override public void unbind(T target) {
    target.button = null;
  }
}
