/*
 * Binds AddressListActivity's view fields to the views with matching ids inside a source view. It
 * also wires two debounced click handlers: the add-address view calls onAddAddress and the
 * network-error button calls onNetworkError. Each required lookup fails when the view is missing
 * or has another type, and the quoted description names the field or method in that error. unbind
 * undoes all of this and can run only once.
 */
package com.garrorix.highgarden.ui.profile.address;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's field has been nulled.
   */
  private View addAddressClickView;

  /**
   * The error button has no field on the activity, so this is its only reference.
   */
  private View networkErrorClickView;

  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.loadingBarView = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBarView'", EnjoyProgressbar.class);
    target.errorViewContainer = Utils.findRequiredView(source, R.id.network_error_layout, "field 'errorViewContainer'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The same view is stored on the activity and kept here, so unbind can still reach it after
    // clearing the activity field.
    view = Utils.findRequiredView(source, R.id.add_address_view, "field 'addAddressView' and method 'onAddAddress'");
    target.addAddressView = view;
    addAddressClickView = view;
    // Debounced, so rapid repeated taps do not each call onAddAddress.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAddress();
      }
    });
    target.addAddressTextView = Utils.findRequiredViewAsType(source, R.id.add_address_text_view, "field 'addAddressTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onNetworkError'");
    networkErrorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNetworkError();
      }
    });
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    // target acts as the bound flag. It is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.loadingBarView = null;
    target.errorViewContainer = null;
    target.toolbar = null;
    target.addAddressView = null;
    target.addAddressTextView = null;

    // Listeners are removed through the kept references, because target.addAddressView is already
    // null at this point.
    addAddressClickView.setOnClickListener(null);
    addAddressClickView = null;
    networkErrorClickView.setOnClickListener(null);
    networkErrorClickView = null;
  }
}
