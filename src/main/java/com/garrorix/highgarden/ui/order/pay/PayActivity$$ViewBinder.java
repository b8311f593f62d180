/*
 * Wires a PayActivity's view fields and its retry click handler, and returns a Bindings object
 * that later clears them. Method a assigns each field from finder.a results keyed by R.id values,
 * stores the retry button view in the Bindings, and sets a click listener on it that calls
 * networkRetry. Bindings.a nulls the same fields and removes that listener, and it can run only
 * once per binding.
 */
package com.garrorix.highgarden.ui.order.pay;

import android.view.View;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder a(final butterknife.internal.Finder finder, final T target, Object source) {
    // Created first so the retry button view can be stored on it before its listener is set, which
    // lets unbinding remove the listener later.
    Bindings<T> bindings = createBindings(target);
    View view;
    view = finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.a(view, R.id.toolbar, "field 'toolbar'");
    view = finder.a(source, R.id.network_error_layout, "field 'networkErrorView'");
    target.networkErrorView = view;
    view = finder.a(source, R.id.loading_bar, "field 'loadingBar'");
    target.loadingBar = finder.a(view, R.id.loading_bar, "field 'loadingBar'");
    view = finder.a(source, R.id.content, "field 'contentView'");
    target.contentView = view;
    view = finder.a(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.bottomLayout = finder.a(view, R.id.bottom_layout, "field 'bottomLayout'");
    view = finder.a(source, R.id.layout_pay_channel, "field 'payChannelListView'");
    target.payChannelListView = finder.a(view, R.id.layout_pay_channel, "field 'payChannelListView'");
    view = finder.a(source, R.id.layout_address, "field 'expressLayout'");
    target.expressLayout = finder.a(view, R.id.layout_address, "field 'expressLayout'");
    view = finder.a(source, R.id.express_container, "field 'expressContainer'");
    target.expressContainer = view;
    view = finder.a(source, R.id.coupon_view, "field 'couponView'");
    target.couponView = finder.a(view, R.id.coupon_view, "field 'couponView'");
    view = finder.a(source, R.id.pay_expired_layout, "field 'payExpiredLayout'");
    target.payExpiredLayout = finder.a(view, R.id.pay_expired_layout, "field 'payExpiredLayout'");
    view = finder.a(source, R.id.network_error_button, "method 'networkRetry'");
    bindings.networkRetryButton = view;
    // The listener only forwards to target.networkRetry; target is final so the anonymous class
    // can capture it.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void a(View view) {
        target.networkRetry();
      }
    });
    return bindings;
  }

  /**
   * Overridable factory; the Bindings it returns is what method a hands back as the Unbinder.
   */
  protected Bindings<T> createBindings(T target) {
    return new Bindings<T>(target);
  }

  protected static class Bindings<T extends PayActivity> implements Unbinder {
    private T target;

    /**
     * Kept only so unbindViews can remove the click listener, since the activity has no field for
     * this view.
     */
    View networkRetryButton;

    protected Bindings(T target) {
      this.target = target;
    }

    @Override
    public final void a() {
      // A null target marks an instance that is already unbound, so a second call fails instead of
      // clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.toolbar = null;
      target.networkErrorView = null;
      target.loadingBar = null;
      target.contentView = null;
      target.bottomLayout = null;
      target.payChannelListView = null;
      target.expressLayout = null;
      target.expressContainer = null;
      target.couponView = null;
      target.payExpiredLayout = null;

      networkRetryButton.setOnClickListener(null);
    }
  }
}
