/*
 * Binds CreateOrderRefundLayout's check button to its field and click handler, and binds the
 * detail link to onPolicyDetail; unbind removes both listeners.
 */
package com.garrorix.highgarden.ui.order.create;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class CreateOrderRefundLayout_ViewBinding implements Unbinder {
  private CreateOrderRefundLayout target;

  private View checkView;
  private View detailView;

  public CreateOrderRefundLayout_ViewBinding(CreateOrderRefundLayout target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.check_button, "field 'checkedTextView' and method 'onPolicyChecked'");
    target.checkedTextView = Utils.castView(view, R.id.check_button, "field 'checkedTextView'", CheckedTextView.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPolicyChecked();
      }
    });
    // The detail link has no field on the target, only a click method, so it is kept only in
    // detailView for unbind.
    view = Utils.findRequiredView(source, R.id.more_detail_view, "method 'onPolicyDetail'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPolicyDetail();
      }
    });
  }

  @Override
  public void unbind() {
    CreateOrderRefundLayout target = this.target;
    if (target == null) {
      // A second unbind throws, since the first one cleared target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.checkedTextView = null;

    // Listeners are removed because they call the captured target parameter, which stays reachable
    // after the field is nulled.
    checkView.setOnClickListener(null);
    checkView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
