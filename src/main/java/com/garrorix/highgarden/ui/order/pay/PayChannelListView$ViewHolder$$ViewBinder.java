/*
 * Binds the four row views of a PayChannelListView.ViewHolder and clears them again. For each id,
 * the method a makes two finder.a calls and assigns the result to the matching target field. It
 * returns an unbinder that can null those same fields exactly once.
 */
package com.garrorix.highgarden.ui.order.pay;

import android.view.View;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class  PayChannelListView$ViewHolder$$ViewBinder<T extends PayChannelListView.ViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder a(butterknife.internal.Finder finder, T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.payment_type_icon, "field 'paymentTypeIconView'");
    target.paymentTypeIconView = finder.a(view, R.id.payment_type_icon, "field 'paymentTypeIconView'");
    view = finder.a(source, R.id.payment_type_name, "field 'paymentTypeNameView'");
    target.paymentTypeNameView = finder.a(view, R.id.payment_type_name, "field 'paymentTypeNameView'");
    view = finder.a(source, R.id.payment_type_tips, "field 'paymentTypeTipsView'");
    target.paymentTypeTipsView = finder.a(view, R.id.payment_type_tips, "field 'paymentTypeTipsView'");
    view = finder.a(source, R.id.checked_textview, "field 'paymentTypeCheckView'");
    target.paymentTypeCheckView = finder.a(view, R.id.checked_textview, "field 'paymentTypeCheckView'");
    return unbinder;
  }

  /**
   * This is protected so a subclass can return its own unbinder type.
   */
  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<>(target);
  }

  /**
   * The unbinder holds the target until unbind runs, then drops it.
   */
  protected static class ViewHolderUnbinder<T extends PayChannelListView.ViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.paymentTypeIconView = null;
      target.paymentTypeNameView = null;
      target.paymentTypeTipsView = null;
      target.paymentTypeCheckView = null;
    }
  }
}
