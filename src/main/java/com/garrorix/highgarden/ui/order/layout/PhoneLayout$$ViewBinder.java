/*
 * Binds PhoneLayout's six views by id and casts all but the two container layouts to their widget
 * types. It also wires the send_verify_code click to target.sendVerifyCode(). The returned Holder
 * nulls every bound field and removes that click listener on unbind, which may run only once.
 */
package com.garrorix.highgarden.ui.order.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class PhoneLayout$$ViewBinder<T extends PhoneLayout> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    Holder<T> viewHolder = createHolder(target);
    View view;
    view = finder.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout'");
    // phoneLayout and inputPhoneLayout are plain View fields, so no cast is needed.
    target.phoneLayout = view;
    view = finder.findRequiredView(source, R.id.phone_num_tv, "field 'phoneNumView'");
    target.phoneNumView = finder.castView(view, R.id.phone_num_tv, "field 'phoneNumView'");
    view = finder.findRequiredView(source, R.id.input_phone_layout, "field 'inputPhoneLayout'");
    target.inputPhoneLayout = view;
    view = finder.findRequiredView(source, R.id.input_phone, "field 'inputPhoneView'");
    target.inputPhoneView = finder.castView(view, R.id.input_phone, "field 'inputPhoneView'");
    // If the id is absent from source, findRequiredView fails with this description, naming both
    // the field and the method that depend on the view.
    view = finder.findRequiredView(source, R.id.send_verify_code, "field 'sendCodeView' and method 'sendVerifyCode'");
    target.sendCodeView = finder.castView(view, R.id.send_verify_code, "field 'sendCodeView'");
    // Kept so unbindViews can clear the listener; the view itself is released through
    // target.sendCodeView.
    viewHolder.clickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendVerifyCode();
      }
    });
    view = finder.findRequiredView(source, R.id.input_verify_code, "field 'inputVerifyCode'");
    target.inputVerifyCode = finder.castView(view, R.id.input_verify_code, "field 'inputVerifyCode'");
    return viewHolder;
  }

  protected Holder<T> createHolder(T target) {
    return new Holder<T>(target);
  }

  protected static class Holder<T extends PhoneLayout> implements Unbinder {
    private T target;

    View clickTarget;

    protected Holder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, after which target is null.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.phoneLayout = null;
      target.phoneNumView = null;
      target.inputPhoneLayout = null;
      target.inputPhoneView = null;
      clickTarget.setOnClickListener(null);
      target.sendCodeView = null;
      target.inputVerifyCode = null;
    }
  }
}
