/*
 * Wires CreateOrderExpressLayout's views: seven views are looked up by id and assigned with a type
 * check, failing at construction if any is missing or mistyped, and the root container, which has
 * no field, gets a debouncing click listener that calls onLayoutClicked. unbind clears all seven
 * fields and the listener, and throws if called a second time.
 */
package com.garrorix.highgarden.ui.order.create;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class CreateOrderExpressLayout_ViewBinding implements Unbinder {
  private CreateOrderExpressLayout target;

  private View rootContainerView;

  public CreateOrderExpressLayout_ViewBinding(final CreateOrderExpressLayout target, View source) {
    this.target = target;

    View view;
    target.imageRightArrow = Utils.findRequiredViewAsType(source, R.id.image_right_arrow, "field 'imageRightArrow'", ImageView.class);
    target.locationView = Utils.findRequiredViewAsType(source, R.id.location_view, "field 'locationView'", ImageView.class);
    target.addAddressView = Utils.findRequiredViewAsType(source, R.id.add_address_view, "field 'addAddressView'", TextView.class);
    target.addressUserNameView = Utils.findRequiredViewAsType(source, R.id.address_user_name_view, "field 'addressUserNameView'", TextView.class);
    target.addressMobileNumberView = Utils.findRequiredViewAsType(source, R.id.address_mobile_number_view, "field 'addressMobileNumberView'", TextView.class);
    target.containerUserAddress = Utils.findRequiredViewAsType(source, R.id.container_user_address, "field 'containerUserAddress'", LinearLayout.class);
    target.addressDetailView = Utils.findRequiredViewAsType(source, R.id.address_detail_view, "field 'addressDetailView'", TextView.class);
    // root_container is bound only for its click, so the view is held in rootContainerView instead
    // of on the target.
    view = Utils.findRequiredView(source, R.id.root_container, "method 'onLayoutClicked'");
    rootContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLayoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CreateOrderExpressLayout target = this.target;
    // Clearing target before the fields makes unbind one-shot; rootContainerView is released last,
    // after its listener is removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageRightArrow = null;
    target.locationView = null;
    target.addAddressView = null;
    target.addressUserNameView = null;
    target.addressMobileNumberView = null;
    target.containerUserAddress = null;
    target.addressDetailView = null;

    rootContainerView.setOnClickListener(null);
    rootContainerView = null;
  }
}
