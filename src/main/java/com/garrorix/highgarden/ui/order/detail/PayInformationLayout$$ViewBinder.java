/*
 * Connects a PayInformationLayout to its container view and later disconnects it. bind looks up
 * pay_information_container in the given source with finder.a, casts it with castView and stores
 * it in payInformationContainer, then returns a BindingUnbinder that holds the target. unbind
 * nulls that field and drops the target, so each bind allows one unbind.
 */
package com.garrorix.highgarden.ui.order.detail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class PayInformationLayout$$ViewBinder<T extends PayInformationLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is returned only if the lookup and cast both complete without throwing.
    PayInformationLayout$$ViewBinder.BindingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.pay_information_container, "field 'payInformationContainer'");
    target.payInformationContainer = finder.castView(view, R.id.pay_information_container, "field 'payInformationContainer'");
    return unbinder;
  }

  protected PayInformationLayout$$ViewBinder.BindingUnbinder<T> createUnbinder(T target) {
    return new PayInformationLayout$$ViewBinder.BindingUnbinder<>(target);
  }

  protected static class BindingUnbinder<T extends PayInformationLayout> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, because the first call already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Overridable hook, called by unbind before it drops the target.
     */
    protected void clearFields(T target) {
      target.payInformationContainer = null;
    }
  }
}
