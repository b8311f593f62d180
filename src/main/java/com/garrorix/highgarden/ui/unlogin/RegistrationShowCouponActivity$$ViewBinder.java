/*
 * Binds the toolbar, the amount text and the coupon sentence of RegistrationShowCouponActivity,
 * and returns an unbinder that clears those three fields once.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class RegistrationShowCouponActivity$$ViewBinder<T extends RegistrationShowCouponActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before the lookups so it references the target being filled.
    RegistrationShowCouponUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the quoted field name if the id is missing. castView converts
    // the view to the field's type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.item_amount, "field 'itemAmount'");
    target.itemAmount = finder.castView(view, R.id.item_amount, "field 'itemAmount'");
    view = finder.findRequiredView(source, R.id.regist_show_coupon_textview, "field 'textView'");
    target.textView = finder.castView(view, R.id.regist_show_coupon_textview, "field 'textView'");
    return unbinder;
  }

  protected RegistrationShowCouponUnbinder<T> createUnbinder(T target) {
    return new RegistrationShowCouponUnbinder<>(target);
  }

  protected static class RegistrationShowCouponUnbinder<T extends RegistrationShowCouponActivity> implements Unbinder {
    private T target;

    protected RegistrationShowCouponUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since the target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Nulls all three fields that bind assigned.
     */
    protected void clearFields(T target) {
      target.toolbar = null;
      target.itemAmount = null;
      target.textView = null;
    }
  }
}
