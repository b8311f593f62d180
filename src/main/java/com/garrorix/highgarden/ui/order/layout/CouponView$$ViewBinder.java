/*
 * Binds CouponView's title text, status text and divider and returns an unbinder that nulls them.
 * The two TextViews are found by id and cast, while the divider is stored as a plain View. The
 * unbinder keeps the CouponView until its one permitted unbind; a second call throws
 * IllegalStateException.
 */
package com.garrorix.highgarden.ui.order.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class CouponView$$ViewBinder<T extends CouponView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    CouponViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.text_title, "field 'textTitleView'");
    target.textTitleView = finder.castView(view, R.id.text_title, "field 'textTitleView'");
    view = finder.a(source, R.id.text_content, "field 'couponStatusView'");
    target.couponStatusView = finder.castView(view, R.id.text_content, "field 'couponStatusView'");
    target.dividerView = finder.a(source, R.id.divider, "field 'dividerView'");
    return unbinder;
  }

  protected CouponViewUnbinder<T> createUnbinder(T target) {
    return new CouponViewUnbinder<>(target);
  }

  protected static class CouponViewUnbinder<T extends CouponView> implements Unbinder {
    private T target;

    protected CouponViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }

      unbindFields(target);
      target = null;
    }

    /**
     * Runs from unbind while target is still set; clearing the fields drops the row's references
     * to its child views.
     */
    protected void unbindFields(T target) {
      target.textTitleView = null;
      target.couponStatusView = null;
      target.dividerView = null;
    }
  }
}
