/*
 * Binds the order-create activity's view fields to views in the layout and wires the retry button,
 * returning a holder that later clears them. bind looks up each view by resource id, casts it to
 * the field's type where needed, and stores it on the target. The holder keeps the target and the
 * button, so unbind can null every bound field and drop the click listener. Calling unbind a
 * second time throws, because the first call clears the target.
 */
package com.garrorix.highgarden.ui.order.create;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.order.layout.OrderBottomLayout;
import com.garrorix.highgarden.ui.order.layout.PhoneLayout;
import com.garrorix.highgarden.ui.order.layout.PostscriptLayout;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.ui.widget.GrayBackgrounDivider;

public class OrderCreateActivity$$ViewBinder<T extends OrderCreateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The holder is created before any lookup so createUnbinder can return a subclass, and so the
    // button can be stored on it for unbinding.
    BindingHolder holder = createUnbinder(target);
    View networkErrorButton;
    target.contentView = (View) finder.a(source, R.id.content, "field 'contentView'");
    target.toolbar = (Toolbar) finder.castView(
        (View) finder.a(source, R.id.toolbar, "field 'toolbar'"),
        R.id.toolbar, "field 'toolbar'");
    target.loadingBar = (EnjoyProgressbar) finder.castView(
        (View) finder.a(source, R.id.loading_bar, "field 'loadingBar'"),
        R.id.loading_bar, "field 'loadingBar'");
    target.discountContainer = (DiscountLayout) finder.castView(
        (View) finder.a(source, R.id.ll_discount_container, "field 'discountContainer'"),
        R.id.ll_discount_container, "field 'discountContainer'");
    target.postscriptLayout = (PostscriptLayout) finder.castView(
        (View) finder.a(source, R.id.postscript_layout, "field 'postscriptLayout'"),
        R.id.postscript_layout, "field 'postscriptLayout'");
    target.networkErrorLayout = (View) finder.a(source, R.id.network_error_layout, "field 'networkErrorLayout'");
    target.phoneLayout = (PhoneLayout) finder.castView(
        (View) finder.a(source, R.id.phone_container, "field 'phoneLayout'"),
        R.id.phone_container, "field 'phoneLayout'");
    target.bottomLayout = (OrderBottomLayout) finder.castView(
        (View) finder.a(source, R.id.bottom_layout, "field 'bottomLayout'"),
        R.id.bottom_layout, "field 'bottomLayout'");
    target.tipPackageView = (View) finder.a(source, R.id.tip_package, "field 'tipPackageView'");
    target.productContainerDivider = (GrayBackgrounDivider) finder.castView(
        (View) finder.a(source, R.id.product_container_divider, "field 'productContainerDivider'"),
        R.id.product_container_divider, "field 'productContainerDivider'");
    networkErrorButton = (View) finder.a(source, R.id.network_error_button, "method 'onNetworkError' and method 'netErrorRetry'");
    // The activity has no field for this button, so the holder keeps it; without it unbindViews
    // could not remove the listener.
    holder.networkErrorButton = networkErrorButton;
    ((View) networkErrorButton).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View view) {
        // One click runs both handlers in this order: onNetworkError first, then netErrorRetry.
        target.onNetworkError();
        target.netErrorRetry();
      }
    });
    return holder;
  }

  /** Simply returns the {@code Unbinder}, inheriting classes can override to create custom logic. */
  protected BindingHolder<T> createUnbinder(T target) {
    return new BindingHolder<T>(target);
  }

  /**
   * Owns the target reference between bind and unbind; a null target marks the bindings as already
   * cleared.
   */
  protected static class BindingHolder<T extends OrderCreateActivity> implements Unbinder {
    private T target;

    View networkErrorButton;

    protected BindingHolder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind can succeed only once per holder, because target is set to null at the end of the
      // first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.contentView = null;
      target.toolbar = null;
      target.loadingBar = null;
      target.discountContainer = null;
      target.postscriptLayout = null;
      target.networkErrorLayout = null;
      target.phoneLayout = null;
      target.bottomLayout = null;
      target.tipPackageView = null;
      target.productContainerDivider = null;

      // Clearing the listener drops the anonymous listener, which captures the target, so the
      // button no longer refers to the activity.
      networkErrorButton.setOnClickListener(null);
    }
  }
}
