/*
 * Binds ExpressLayout's address views and connects taps on the address area to its
 * changeExpressAddress method. Five fields are filled by id; four are cast to TextView and
 * layoutExpressAddress stays a plain View. The R.id.layout_address view is not stored on the
 * target but kept in the unbinder, which removes its click listener on unbind. The unbinder holds
 * the target until its single unbind call and throws if called again.
 */
package com.garrorix.highgarden.ui.order.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ExpressLayout$$ViewBinder<T extends ExpressLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ExpressLayoutUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.layoutExpressAddress = finder.a(source, R.id.layout_express_address, "field 'layoutExpressAddress'");
    view = finder.a(source, R.id.address_user_name_view, "field 'addressUserName'");
    target.addressUserName = finder.castView(view, R.id.address_user_name_view, "field 'addressUserName'");
    view = finder.a(source, R.id.address_mobile_number_view, "field 'addressMobileView'");
    target.addressMobileView = finder.castView(view, R.id.address_mobile_number_view, "field 'addressMobileView'");
    view = finder.a(source, R.id.address_detail_view, "field 'addressDetailView'");
    target.addressDetailView = finder.castView(view, R.id.address_detail_view, "field 'addressDetailView'");
    view = finder.a(source, R.id.change_address_view, "field 'changeAddressView'");
    target.changeAddressView = finder.castView(view, R.id.change_address_view, "field 'changeAddressView'");
    view = finder.a(source, R.id.layout_address, "method 'changeExpressAddress'");
    // Kept here because no target field holds this view, and unbindFields needs it to detach the
    // listener.
    unbinder.addressLayout = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap posts only one address-change request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeExpressAddress();
      }
    });
    return unbinder;
  }

  protected ExpressLayoutUnbinder<T> createUnbinder(T target) {
    return new ExpressLayoutUnbinder<>(target);
  }

  protected static class ExpressLayoutUnbinder<T extends ExpressLayout> implements Unbinder {
    private T target;

    View addressLayout;

    protected ExpressLayoutUnbinder(T target) {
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

    protected void unbindFields(T target) {
      target.layoutExpressAddress = null;
      target.addressUserName = null;
      target.addressMobileView = null;
      target.addressDetailView = null;
      target.changeAddressView = null;

      // Removing the listener ends the anonymous listener's hold on the layout, which it would
      // otherwise keep through the view after unbind.
      addressLayout.setOnClickListener(null);
    }
  }
}
