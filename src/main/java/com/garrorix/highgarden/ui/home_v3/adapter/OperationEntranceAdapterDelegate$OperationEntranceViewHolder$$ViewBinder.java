/*
 * Connects the operation-entrance card holder to its grid container and its three entrance views.
 * Each view is looked up by id in the inflated layout and cast to its field's type, and the
 * returned unbinder sets all four fields back to null. The lookups run in field order, and a
 * missing id stops binding at that point. Unbinding is allowed once: the target reference is
 * dropped afterwards, so a second call throws.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.support.v7.widget.GridLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EntranceView;

public class OperationEntranceAdapterDelegate$OperationEntranceViewHolder$$ViewBinder<T extends OperationEntranceAdapterDelegate.OperationEntranceViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    OperationEntranceUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.container_operation_entrance, "field 'gridLayout'");
    target.gridLayout = finder.castView(view, R.id.container_operation_entrance, "field 'gridLayout'");
    view = finder.findRequiredView(source, R.id.operation_entrance_today_sale, "field 'todaySaleView'");
    // castView checks the found view against the field type, so the layout elements with these
    // three ids must be EntranceView instances.
    target.todaySaleView = finder.castView(view, R.id.operation_entrance_today_sale, "field 'todaySaleView'");
    view = finder.findRequiredView(source, R.id.operation_entrance_coupon_center, "field 'couponCenterView'");
    target.couponCenterView = finder.castView(view, R.id.operation_entrance_coupon_center, "field 'couponCenterView'");
    view = finder.findRequiredView(source, R.id.operation_entrance_hot_sale, "field 'hotSaleView'");
    target.hotSaleView = finder.castView(view, R.id.operation_entrance_hot_sale, "field 'hotSaleView'");
    return unbinder;
  }

  protected OperationEntranceUnbinder<T> createUnbinder(T target) {
    return new OperationEntranceUnbinder<>(target);
  }

  protected static class OperationEntranceUnbinder<T extends OperationEntranceAdapterDelegate.OperationEntranceViewHolder> implements Unbinder {
    private T target;

    protected OperationEntranceUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeat unbind reaches this check, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Clears all four fields assigned in bind, in the same order.
     */
    protected void clearFields(T target) {
      target.gridLayout = null;
      target.todaySaleView = null;
      target.couponCenterView = null;
      target.hotSaleView = null;
    }
  }
}
