/*
 * Binds the nine view fields of AppSettingNotificationActivity to views looked up by id through
 * ButterKnife's Finder, then returns an unbinder that sets the same nine fields back to null. bind
 * must run before the activity reads any of those fields. The unbinder holds the activity until
 * unbind is called once, after which it drops that reference.
 */
package com.garrorix.highgarden.ui.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class AppSettingNotificationActivity$$ViewBinder<T extends AppSettingNotificationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is only returned once all nine views have
    // been found and assigned.
    ActivityUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // Each field takes two steps. findRequiredView looks the id up in source, and if the id is
    // absent its error message includes the quoted field description. castView then casts the view
    // to the field's declared type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.notification_switch_view, "field 'switchView'");
    target.switchView = finder.castView(view, R.id.notification_switch_view, "field 'switchView'");
    view = finder.findRequiredView(source, R.id.consume_checkbox_view, "field 'consumeCheckedView'");
    target.consumeCheckedView = finder.castView(view, R.id.consume_checkbox_view, "field 'consumeCheckedView'");
    view = finder.findRequiredView(source, R.id.refund_checkbox_view, "field 'refundCheckedView'");
    target.refundCheckedView = finder.castView(view, R.id.refund_checkbox_view, "field 'refundCheckedView'");
    view = finder.findRequiredView(source, R.id.got_coupon_checkbox_view, "field 'couponCheckedView'");
    target.couponCheckedView = finder.castView(view, R.id.got_coupon_checkbox_view, "field 'couponCheckedView'");
    view = finder.findRequiredView(source, R.id.deal_checkbox_view, "field 'dealCheckedView'");
    target.dealCheckedView = finder.castView(view, R.id.deal_checkbox_view, "field 'dealCheckedView'");
    view = finder.findRequiredView(source, R.id.liked_update_checkbox_view, "field 'likedUpdateCheckedView'");
    target.likedUpdateCheckedView = finder.castView(view, R.id.liked_update_checkbox_view, "field 'likedUpdateCheckedView'");
    view = finder.findRequiredView(source, R.id.remain_expired_checkbox_view, "field 'remainExpiredCheckboxView'");
    target.remainExpiredCheckboxView = finder.castView(view, R.id.remain_expired_checkbox_view, "field 'remainExpiredCheckboxView'");
    view = finder.findRequiredView(source, R.id.expired_checkbox_view, "field 'expiredCheckboxView'");
    target.expiredCheckboxView = finder.castView(view, R.id.expired_checkbox_view, "field 'expiredCheckboxView'");

    return unbinder;
  }

  /**
   * This is a protected factory, so a subclass can return its own unbinder, for example one whose
   * clearFields also clears further fields.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  protected static class ActivityUnbinder<T extends AppSettingNotificationActivity> implements Unbinder {
    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call sets target to null after clearing it.
      if (target == null) throw new java.lang.IllegalStateException("Bindings already cleared.");

      clearFields(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigns, so the activity holds no view references after
     * unbinding. Keep this list in step with bind.
     */
    protected void clearFields(T target) {
      target.toolbar = null;
      target.switchView = null;
      target.consumeCheckedView = null;
      target.refundCheckedView = null;
      target.couponCheckedView = null;
      target.dealCheckedView = null;
      target.likedUpdateCheckedView = null;
      target.remainExpiredCheckboxView = null;
      target.expiredCheckboxView = null;
    }
  }
}
