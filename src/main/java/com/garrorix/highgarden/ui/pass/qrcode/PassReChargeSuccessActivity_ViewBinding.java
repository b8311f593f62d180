/*
 * Connects a recharge-success activity to its layout. The constructor looks up each required view,
 * stores the typed ones in the activity's fields, and attaches debounced click listeners that call
 * sharePass, checkoutQRCodeView and onRetry. The three clickable views are kept so that unbind can
 * remove their listeners. unbind clears every field the constructor set and can run only once per
 * binding.
 */
package com.garrorix.highgarden.ui.pass.qrcode;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class PassReChargeSuccessActivity_ViewBinding implements Unbinder {
  private PassReChargeSuccessActivity target;

  private View viewTextSharePass;
  private View viewNetworkErrorButton;
  private View viewCheckoutQrcode;

  public PassReChargeSuccessActivity_ViewBinding(final PassReChargeSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field or method for the library's error message when a view
    // is missing.
    target.successLogoImage = Utils.findRequiredViewAsType(source, R.id.success_logo_imageview, "field 'successLogoImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.statusTitleView = Utils.findRequiredViewAsType(source, R.id.pass_status_title_view, "field 'statusTitleView'", TextView.class);
    target.displayMessageView = Utils.findRequiredViewAsType(source, R.id.pass_status_content_view, "field 'displayMessageView'", TextView.class);
    // The share text is both a field and a click target, so it is looked up once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.text_share_pass, "field 'sharePassText' and method 'sharePass'");
    target.sharePassText = Utils.castView(view, R.id.text_share_pass, "field 'sharePassText'", TextView.class);
    viewTextSharePass = view;
    // The debounced listener ignores a second tap that comes right after the first, so a double
    // tap does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePass();
      }
    });
    target.contentView = Utils.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
    target.networkErrorView = Utils.findRequiredView(source, R.id.network_error_layout, "field 'networkErrorView'");
    // The QR-code and retry views are only click targets; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.checkout_qrcode_view, "method 'checkoutQRCodeView'");
    viewCheckoutQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkoutQRCodeView();
      }
    });
    view = Utils.findRequiredView(source, R.id.network_error_button, "method 'onRetry'");
    viewNetworkErrorButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetry();
      }
    });
  }

  @Override
  public void unbind() {
    PassReChargeSuccessActivity target = this.target;
    // A second unbind throws, because the target reference was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.successLogoImage = null;
    target.toolbar = null;
    target.statusTitleView = null;
    target.displayMessageView = null;
    target.sharePassText = null;
    target.contentView = null;
    target.loadingBar = null;
    target.networkErrorView = null;

    // The listeners are removed so these views no longer hold a reference to the activity.
    viewTextSharePass.setOnClickListener(null);
    viewTextSharePass = null;
    viewCheckoutQrcode.setOnClickListener(null);
    viewCheckoutQrcode = null;
    viewNetworkErrorButton.setOnClickListener(null);
    viewNetworkErrorButton = null;
  }
}
