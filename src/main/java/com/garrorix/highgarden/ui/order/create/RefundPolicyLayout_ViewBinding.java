/*
 * Binds a RefundPolicyLayout to its views: the checkbox is stored in the target's field and gets a
 * click listener, while the detail view gets only a listener. unbind nulls the field, removes both
 * listeners and refuses a second call.
 */
package com.garrorix.highgarden.ui.order.create;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class RefundPolicyLayout_ViewBinding implements Unbinder {
  private RefundPolicyLayout target;

  private View viewCheckButton;

  private View viewMoreDetail;

  public RefundPolicyLayout_ViewBinding(final RefundPolicyLayout target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.check_button, "field 'checkedPolicy' and method 'onPolicyChecked'");
    target.checkedPolicy = Utils.castView(view, R.id.check_button, "field 'checkedPolicy'", CheckedTextView.class);
    viewCheckButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPolicyChecked();
      }
    });
    // This view has no target field, so it is not cast to any type and is kept only in
    // viewMoreDetail for use by unbind.
    view = Utils.findRequiredView(source, R.id.more_detail_view, "method 'onPolicyDetail'");
    viewMoreDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPolicyDetail();
      }
    });
  }

  @Override
  public void unbind() {
    RefundPolicyLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkedPolicy = null;

    // Detaching the listeners releases the anonymous classes that capture the target.
    viewCheckButton.setOnClickListener(null);
    viewCheckButton = null;
    viewMoreDetail.setOnClickListener(null);
    viewMoreDetail = null;
  }
}
