/*
 * Connects EnjoyPassMenuActivity to its inflated layout. bind looks up six required views, casts
 * each one to its field's type and assigns it, then hooks the network error button to
 * onNetworkErrorClicked. The returned EnjoyPassMenuBindings object keeps the target and the
 * button, so that unbind can later null the fields and detach the listener. bind must run before
 * any of those fields are read.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class EnjoyPassMenuActivity$$ViewBinder<T extends EnjoyPassMenuActivity> implements ViewBinder<T> {
  @Override public butterknife.Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so the button found below can be stored on it and cleaned up during unbind.
    EnjoyPassMenuBindings<T> bindings = createBinding(target);


    target.toolbar = finder.castView(
        finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.headerLayout = finder.castView(
        finder.findRequiredView(source, R.id.header_layout, "field 'headerLayout'"), R.id.header_layout, "field 'headerLayout'");
    target.loadingBar = finder.castView(
        finder.findRequiredView(source, R.id.loading_bar, "field 'loadingBar'"), R.id.loading_bar, "field 'loadingBar'");
    target.networkErrorLayout = finder.castView(
        finder.findRequiredView(source, R.id.network_error_layout, "field 'networkErrorLayout'"), R.id.network_error_layout, "field 'networkErrorLayout'");
    target.tipsContainer = finder.castView(
        finder.findRequiredView(source, R.id.deal_detail_tips_container, "field 'tipsContainer'"), R.id.deal_detail_tips_container, "field 'tipsContainer'");
    target.productMenuView = finder.castView(
        finder.findRequiredView(source, R.id.product_menu_view, "field 'productMenuView'"), R.id.product_menu_view, "field 'productMenuView'");


    bindings.networkErrorButton = finder.findRequiredView(source, R.id.network_error_button, "method 'onNetworkErrorClicked'");
    // A debounced listener, so a burst of rapid taps collapses rather than each one starting its
    // own reload.
    bindings.networkErrorButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View view) {
        target.onNetworkErrorClicked();
      }
    });
    return bindings;
  }

  /**
   * Overridable factory for the unbinder, so a subclass can supply its own bindings type.
   */
  protected EnjoyPassMenuActivity$$ViewBinder.EnjoyPassMenuBindings<T> createBinding(T target) {
    return new EnjoyPassMenuActivity$$ViewBinder.EnjoyPassMenuBindings<>(target);
  }

  protected static class EnjoyPassMenuBindings<T extends EnjoyPassMenuActivity> implements Unbinder {
    private T target;

    View networkErrorButton;

    protected EnjoyPassMenuBindings(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind fails loudly because target was nulled by the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.toolbar = null;
      target.headerLayout = null;
      target.loadingBar = null;
      target.networkErrorLayout = null;
      target.tipsContainer = null;
      target.productMenuView = null;

      // Dropping the listener stops the button from keeping a reference to the activity after
      // unbind.
      networkErrorButton.setOnClickListener(null);
    }
  }
}
