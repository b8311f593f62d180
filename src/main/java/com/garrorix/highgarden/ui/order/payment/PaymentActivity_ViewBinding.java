/*
 * Connects PaymentActivity's view fields and click handlers to the views of an inflated layout,
 * and undoes this on unbind. The constructor looks up each view by id, and Utils fails when a view
 * is missing or of the wrong type. It keeps the two clickable views so unbind can remove their
 * listeners. unbind clears every field and listener and can run only once per binding.
 */
package com.garrorix.highgarden.ui.order.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View popupDialogButton;

  private View dialogCloseButton;

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    target.mainContentView = Utils.findRequiredView(source, R.id.main_content_view, "field 'mainContentView'");
    target.leftPayTimeView = Utils.findRequiredViewAsType(source, R.id.text_left_pay_time, "field 'leftPayTimeView'", OrderExpiredView.class);
    target.payChannelContainer = Utils.findRequiredViewAsType(source, R.id.container_pay_channel, "field 'payChannelContainer'", PayChannelLayout.class);
    target.popupDialogContentView = Utils.findRequiredView(source, R.id.popup_dialog_content_view, "field 'popupDialogContentView'");
    target.popupHeaderImageView = Utils.findRequiredViewAsType(source, R.id.popup_dialog_image_header, "field 'popupHeaderImageView'", ImageView.class);
    target.popupTitleView = Utils.findRequiredViewAsType(source, R.id.popup_dialog_title_view, "field 'popupTitleView'", TextView.class);
    target.popupDescView = Utils.findRequiredViewAsType(source, R.id.popup_dialog_desc_view, "field 'popupDescView'", TextView.class);
    // The popup button is both a field and a click target, so it is looked up as a plain View for
    // the listener and then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.popup_dialog_button_view, "field 'popupButtonView' and method 'onPopupDialogButtonClicked'");
    target.popupButtonView = Utils.castView(view, R.id.popup_dialog_button_view, "field 'popupButtonView'", TextView.class);
    popupDialogButton = view;
    // ButterKnife's debouncing listener ignores a rapid second click, so a double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPopupDialogButtonClicked();
      }
    });
    // The close image has no field, only the onPayDialogClosed handler.
    view = Utils.findRequiredView(source, R.id.image_dialog_close, "method 'onPayDialogClosed'");
    dialogCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayDialogClosed();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContentView = null;
    target.leftPayTimeView = null;
    target.payChannelContainer = null;
    target.popupDialogContentView = null;
    target.popupHeaderImageView = null;
    target.popupTitleView = null;
    target.popupDescView = null;
    target.popupButtonView = null;

    popupDialogButton.setOnClickListener(null);
    popupDialogButton = null;
    dialogCloseButton.setOnClickListener(null);
    dialogCloseButton = null;
  }
}
