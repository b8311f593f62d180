/*
 * Connects PassQRCodeActivity's view fields and two click handlers to views found by id in a
 * source view, and undoes all of it on unbind. Required-view lookups fail at bind time with a
 * message naming the field or method when a view is missing or has the wrong type. The refresh
 * view calls refreshView and the network error button calls onNetworkError, each through a
 * debouncing listener.
 */
package com.garrorix.highgarden.ui.pass.qrcode;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class PassQRCodeActivity_ViewBinding implements Unbinder {
  private PassQRCodeActivity target;

  /**
   * Kept only so unbind can remove its click listener, since the activity has no field for this
   * view.
   */
  private View refreshButton;

  /**
   * Held for the same reason as refreshButton: its listener is removed again in unbind.
   */
  private View networkErrorButton;

  public PassQRCodeActivity_ViewBinding(final PassQRCodeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
    target.contetView = butterknife.internal.Utils.findRequiredView(source, R.id.content, "field 'contetView'");
    target.networkErrorView = butterknife.internal.Utils.findRequiredView(source, R.id.network_error_layout, "field 'networkErrorView'");
    target.qrcodeTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.qrcode_text_view, "field 'qrcodeTextView'", TextView.class);
    target.qrcodeImgView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.qrcode_img_view, "field 'qrcodeImgView'", ImageView.class);
    target.balanceView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.balance_view, "field 'balanceView'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.refresh_view, "method 'refreshView'");
    refreshButton = view;
    // DebouncingOnClickListener ignores a click that comes too soon after one it has just handled,
    // so a quick double tap triggers a single refresh.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshView();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.network_error_button, "method 'onNetworkError'");
    networkErrorButton = view;
    // Debounced the same way, so a double tap on the error button starts one reload rather than
    // two.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNetworkError();
      }
    });
  }

  @Override
  public void unbind() {
    PassQRCodeActivity target = this.target;
    // The first unbind nulls target, so any later unbind call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loadingBar = null;
    target.contetView = null;
    target.networkErrorView = null;
    target.qrcodeTextView = null;
    target.qrcodeImgView = null;
    target.balanceView = null;

    // Removing the listeners drops their captured references to the activity, along with the bound
    // views themselves.
    refreshButton.setOnClickListener(null);
    refreshButton = null;
    networkErrorButton.setOnClickListener(null);
    networkErrorButton = null;
  }
}
