/*
 * Binds RefundActivity's six view fields from an inflated layout and wires the apply button to
 * applyRefund. unbind nulls those fields, removes the button's listener and throws if called
 * again.
 */
package com.garrorix.highgarden.ui.order.refund;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class RefundActivity_ViewBinding implements Unbinder {
  private RefundActivity target;

  /**
   * The apply button has no field on the activity. It is kept here so unbind can clear its
   * listener.
   */
  private View viewApplyRefund;

  public RefundActivity_ViewBinding(final RefundActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.refundAmountView = Utils.findRequiredViewAsType(source, R.id.refund_amount_tv, "field 'refundAmountView'", TextView.class);
    target.refundReasonLayout = Utils.findRequiredViewAsType(source, R.id.refund_reason_layout, "field 'refundReasonLayout'", LinearLayout.class);
    target.balanceLayout = Utils.findRequiredView(source, R.id.refund_balance_layout, "field 'balanceLayout'");
    target.balanceView = Utils.findRequiredViewAsType(source, R.id.balance_view, "field 'balanceView'", TextView.class);
    viewApplyRefund = Utils.findRequiredView(source, R.id.apply_refund, "method 'applyRefund'");
    // Debounced, so a quick double tap opens the confirmation dialog once.
    viewApplyRefund.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyRefund();
      }
    });
  }

  @Override
  public void unbind() {
    RefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.toolbar = null;
    target.spinner = null;
    target.refundAmountView = null;
    target.refundReasonLayout = null;
    target.balanceLayout = null;
    target.balanceView = null;

    viewApplyRefund.setOnClickListener(null);
    viewApplyRefund = null;
  }
}
