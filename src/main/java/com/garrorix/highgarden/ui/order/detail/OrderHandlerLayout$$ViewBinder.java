/*
 * Binds the order handler layout's two action text views and forwards their clicks to
 * contactMerchant and orderHandle. Each view is stored both on the target and in the returned
 * holder. The holder's one-time unbind clears both the listeners and the fields.
 */
package com.garrorix.highgarden.ui.order.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class OrderHandlerLayout$$ViewBinder<T extends OrderHandlerLayout> implements ViewBinder<T> {
  @Override public Unbinder a(final Finder finder, final T target, Object source) {
    BindingHolder<T> holder = createBindingHolder(target);
    View view;
    // Each clickable view is found once. Its typed field value comes from a second finder call
    // with the same id, and the found view is kept in the holder so its debouncing listener can be
    // detached later.
    view = finder.a(source, R.id.contact_merchant, "field 'contactMerchantView' and method 'contactMerchant'");
    target.contactMerchantView = finder.a(view, R.id.contact_merchant, "field 'contactMerchantView'");
    holder.contactMerchantButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void a(View v) {
        target.contactMerchant();
      }
    });
    view = finder.a(source, R.id.order_handle, "field 'orderHandleView' and method 'orderHandle'");
    target.orderHandleView = finder.a(view, R.id.order_handle, "field 'orderHandleView'");
    holder.orderHandleButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void a(View v) {
        target.orderHandle();
      }
    });
    return holder;
  }

  protected BindingHolder<T> createBindingHolder(T target) {
    return new BindingHolder<T>(target);
  }

  protected static class BindingHolder<T extends OrderHandlerLayout> implements Unbinder {
    private T target;

    View contactMerchantButton;

    View orderHandleButton;

    protected BindingHolder(T target) {
      this.target = target;
    }

    /**
     * Works once. After the fields are cleared the target becomes null, so a repeated call throws
     * IllegalStateException.
     */
    @Override public final void a() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Each listener is removed just before its matching field is nulled.
     */
    protected void unbindFields(T target) {
      contactMerchantButton.setOnClickListener(null);
      target.contactMerchantView = null;
      orderHandleButton.setOnClickListener(null);
      target.orderHandleView = null;
    }
  }
}
