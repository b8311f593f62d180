/*
 * Connects an ExpressAddressLayout to its child views and its click handling, and undoes this on
 * unbind. The constructor looks up each required view in the source by id and assigns it to the
 * target's fields, then routes clicks on the root container to changeExpressAddress. unbind clears
 * those fields and the click listener, and may run only once.
 */
package com.garrorix.highgarden.ui.order.create;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ExpressAddressLayout_ViewBinding implements Unbinder {
  private ExpressAddressLayout target;

  private View viewRootContainer;

  public ExpressAddressLayout_ViewBinding(final ExpressAddressLayout target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has the
    // wrong type.
    target.addAddressView = Utils.findRequiredViewAsType(source, R.id.add_address_view, "field 'addAddressView'", TextView.class);
    target.addressUserNameView = Utils.findRequiredViewAsType(source, R.id.address_user_name_view, "field 'addressUserNameView'", TextView.class);
    target.addressMobileView = Utils.findRequiredViewAsType(source, R.id.address_mobile_number_view, "field 'addressMobileView'", TextView.class);
    target.addressDetailView = Utils.findRequiredViewAsType(source, R.id.address_detail_view, "field 'addressDetailView'", TextView.class);
    target.userAddressContainer = Utils.findRequiredView(source, R.id.container_user_address, "field 'userAddressContainer'");
    view = Utils.findRequiredView(source, R.id.root_container, "method 'changeExpressAddress'");
    viewRootContainer = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap reaches
    // changeExpressAddress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeExpressAddress();
      }
    });
  }

  @Override
  public void unbind() {
    ExpressAddressLayout target = this.target;
    // A second unbind throws, because target is nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addAddressView = null;
    target.addressUserNameView = null;
    target.addressMobileView = null;
    target.addressDetailView = null;
    target.userAddressContainer = null;

    viewRootContainer.setOnClickListener(null);
    viewRootContainer = null;
  }
}
