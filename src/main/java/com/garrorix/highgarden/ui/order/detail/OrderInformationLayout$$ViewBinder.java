/*
 * Connects an OrderInformationLayout to its container view and later disconnects it. bind looks up
 * order_information_container in the given source with finder.a, casts it with castView and stores
 * it in orderInfomationContainer, then returns a BindingUnbinder that holds the target. Calling
 * unbind on that object nulls the field and drops the target, so each bind allows exactly one
 * unbind.
 */
package com.garrorix.highgarden.ui.order.detail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class OrderInformationLayout$$ViewBinder<T extends OrderInformationLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookup, but it is returned only if the lookup and cast
    // both complete without throwing.
    OrderInformationLayout$$ViewBinder.BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.order_information_container, "field 'orderInfomationContainer'");
    target.orderInfomationContainer = finder.castView(view, R.id.order_information_container, "field 'orderInfomationContainer'");
    return unbinder;
  }

  protected OrderInformationLayout$$ViewBinder.BindingUnbinder<T> createUnbinder(T target) {
    return new OrderInformationLayout$$ViewBinder.BindingUnbinder<>(target);
  }

  protected static class BindingUnbinder<T extends OrderInformationLayout> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so a cleared binding cannot be cleared
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Protected so that a subclass can null extra fields; unbind always calls it before dropping
     * the target.
     */
    protected void clearFields(T target) {
      target.orderInfomationContainer = null;
    }
  }
}
