/*
 * Collects the two entrance slots of the operation-entrance holder into a single list, ordered
 * today-sale then coupon-centre, and drops the list on unbind. A second unbind throws once the
 * target is gone.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EntranceView;

public class OperationEntranceAdapterDelegate$OperationEntranceViewHolder_ViewBinding implements Unbinder {
  private OperationEntranceAdapterDelegate.OperationEntranceViewHolder target;

  public OperationEntranceAdapterDelegate$OperationEntranceViewHolder_ViewBinding(OperationEntranceAdapterDelegate.OperationEntranceViewHolder target,
      View source) {
    this.target = target;

    // The list order fixes the slots: the bind code puts tab 0 in today-sale and tab 1 in
    // coupon-centre.
    target.entranceViews = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.operation_entrance_today_sale, "field 'entranceViews'", EntranceView.class), Utils.findRequiredViewAsType(source, R.id.operation_entrance_coupon_center, "field 'entranceViews'", EntranceView.class));
  }

  @Override
  public void unbind() {
    OperationEntranceAdapterDelegate.OperationEntranceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.entranceViews = null;
  }
}
