/*
 * Binds RegistrationStep2Fragment's password field from the given source and returns an unbinder
 * that clears it once.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class RegistrationStep2Fragment$$ViewBinder<T extends RegistrationStep2Fragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first so it holds the target whose field is assigned below.
    RegistrationStep2Unbinder<T> unbinder = createUnbinder(target);
    View view;
    // Throws with the quoted field name if the inflated view lacks this id.
    view = finder.findRequiredView(source, R.id.regist_password_edittext, "field 'registPasswordEdittext'");
    target.registPasswordEdittext = finder.castView(view, R.id.regist_password_edittext, "field 'registPasswordEdittext'");
    return unbinder;
  }

  protected RegistrationStep2Unbinder<T> createUnbinder(T target) {
    return new RegistrationStep2Unbinder<>(target);
  }

  protected static class RegistrationStep2Unbinder<T extends RegistrationStep2Fragment> implements Unbinder {
    private T target;

    protected RegistrationStep2Unbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws because the first call nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    protected void clearFields(T target) {
      target.registPasswordEdittext = null;
    }
  }
}
