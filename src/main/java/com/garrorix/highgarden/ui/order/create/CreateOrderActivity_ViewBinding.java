/*
 * Finds the required views in the inflated layout, assigns them to the order screen's view fields,
 * and wires the network error button to onNetworkError. A missing view or a view of the wrong type
 * fails in the lookup helper, with the field name in the message. unbind reverses the constructor:
 * it nulls every field, removes the button's listener and drops the target, so a second call
 * throws.
 */
package com.garrorix.highgarden.ui.order.create;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class CreateOrderActivity_ViewBinding implements Unbinder {
  private CreateOrderActivity target;

  /**
   * The button is kept so that unbind can remove the click listener it set.
   */
  private View networkErrorButton;

  public CreateOrderActivity_ViewBinding(final CreateOrderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rootContainer = butterknife.internal.Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
    target.scrollContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", ScrollView.class);
    target.loadingBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
    target.container = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.bottomLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", CreateOrderBottomLayout.class);
    target.netWorkErrorView = butterknife.internal.Utils.findRequiredView(source, R.id.network_error_layout, "field 'netWorkErrorView'");
    view = butterknife.internal.Utils.findRequiredView(source, R.id.network_error_button, "method 'onNetworkError'");
    networkErrorButton = view;
    // The debouncing listener ignores rapid repeated clicks, so one tap starts one reload.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNetworkError();
      }
    });
  }

  @Override
  public void unbind() {
    CreateOrderActivity target = this.target;
    // A cleared target means unbind already ran, so repeated calls fail instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rootContainer = null;
    target.scrollContainer = null;
    target.loadingBar = null;
    target.container = null;
    target.bottomLayout = null;
    target.netWorkErrorView = null;

    // Removing the listener breaks the button's link back to the activity.
    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;
  }
}
