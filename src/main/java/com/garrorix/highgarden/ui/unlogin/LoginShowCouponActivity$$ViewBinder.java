/*
 * Binds the seven views of LoginShowCouponActivity's layout onto its fields and returns an
 * unbinder that clears them again. bind looks up each id in the given source through the Finder,
 * casts the view to the field's type and assigns it. The unbinder keeps the target, so one later
 * unbind call can null every field that bind set.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class LoginShowCouponActivity$$ViewBinder<T extends LoginShowCouponActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so it holds the same target that the fields are
    // written to. createUnbinder is protected, so a subclass can supply its own unbinder.
    LoginCouponUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, with the quoted field description, if the id is absent. A layout
    // lacking any of these views therefore stops binding at that view. The single view variable is
    // reused for every lookup.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.item_amount, "field 'itemAmount'");
    target.itemAmount = finder.castView(view, R.id.item_amount, "field 'itemAmount'");
    view = finder.findRequiredView(source, R.id.regist_show_coupon_textview, "field 'showCouponTextView'");
    target.showCouponTextView = finder.castView(view, R.id.regist_show_coupon_textview, "field 'showCouponTextView'");
    view = finder.findRequiredView(source, R.id.login_coupon_user_title_textview, "field 'loginCouponUserTitleTextview'");
    target.loginCouponUserTitleTextview = finder.castView(view, R.id.login_coupon_user_title_textview, "field 'loginCouponUserTitleTextview'");
    view = finder.findRequiredView(source, R.id.login_coupon_stars_first_linear, "field 'loginCouponStarsFirstLinear'");
    target.loginCouponStarsFirstLinear = finder.castView(view, R.id.login_coupon_stars_first_linear, "field 'loginCouponStarsFirstLinear'");
    view = finder.findRequiredView(source, R.id.login_coupon_stars_sec_linear, "field 'loginCouponStarsSecLinear'");
    target.loginCouponStarsSecLinear = finder.castView(view, R.id.login_coupon_stars_sec_linear, "field 'loginCouponStarsSecLinear'");
    view = finder.findRequiredView(source, R.id.login_coupon_welcome_textview, "field 'loginCouponWelcomeTextview'");
    target.loginCouponWelcomeTextview = finder.castView(view, R.id.login_coupon_welcome_textview, "field 'loginCouponWelcomeTextview'");
    return unbinder;
  }

  protected LoginCouponUnbinder<T> createUnbinder(T target) {
    return new LoginCouponUnbinder<>(target);
  }

  /**
   * Holds the bound activity until unbind. The field also marks whether the bindings are still
   * live.
   */
  protected static class LoginCouponUnbinder<T extends LoginShowCouponActivity> implements Unbinder {
    private T target;

    protected LoginCouponUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Nulls the same seven fields that bind assigned, so the activity no longer references its
     * views after unbind. A subclass can override this to clear more.
     */
    protected void clearFields(T target) {
      target.toolbar = null;
      target.itemAmount = null;
      target.showCouponTextView = null;
      target.loginCouponUserTitleTextview = null;
      target.loginCouponStarsFirstLinear = null;
      target.loginCouponStarsSecLinear = null;
      target.loginCouponWelcomeTextview = null;
    }
  }
}
