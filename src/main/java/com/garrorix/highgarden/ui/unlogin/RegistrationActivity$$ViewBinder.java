/*
 * Binds RegistrationActivity's four step-indicator images, its toolbar and its view pager to the
 * matching fields, and returns an unbinder that nulls those six fields once. Each view is found by
 * id in the source through the Finder and cast to the field's declared type before it is assigned.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class RegistrationActivity$$ViewBinder<T extends RegistrationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so the returned unbinder refers to the same target whose fields are filled
    // below.
    RegistrationUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required. If an id is missing from the layout, findRequiredView throws with
    // the field named in its message, and the later fields stay unbound.
    view = finder.findRequiredView(source, R.id.regist_top_step_first_back_view, "field 'registTopStepFirstBackView'");
    target.registTopStepFirstBackView = finder.castView(view, R.id.regist_top_step_first_back_view, "field 'registTopStepFirstBackView'");
    view = finder.findRequiredView(source, R.id.regist_top_step_first_front_view, "field 'registTopStepFirstFrontView'");
    target.registTopStepFirstFrontView = finder.castView(view, R.id.regist_top_step_first_front_view, "field 'registTopStepFirstFrontView'");
    view = finder.findRequiredView(source, R.id.regist_top_step_sec_back_view, "field 'registTopStepSecBackView'");
    target.registTopStepSecBackView = finder.castView(view, R.id.regist_top_step_sec_back_view, "field 'registTopStepSecBackView'");
    view = finder.findRequiredView(source, R.id.regist_top_step_sec_front_view, "field 'registTopStepSecFrontView'");
    target.registTopStepSecFrontView = finder.castView(view, R.id.regist_top_step_sec_front_view, "field 'registTopStepSecFrontView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The field name differs from the id here. The quoted description uses the field name, so an
    // error points at viewPager.
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.pager, "field 'viewPager'");
    return unbinder;
  }

  protected RegistrationUnbinder<T> createUnbinder(T target) {
    return new RegistrationUnbinder<>(target);
  }

  protected static class RegistrationUnbinder<T extends RegistrationActivity> implements Unbinder {
    private T target;

    protected RegistrationUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the first call already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Clears exactly the six fields that bind set.
     */
    protected void clearFields(T target) {
      target.registTopStepFirstBackView = null;
      target.registTopStepFirstFrontView = null;
      target.registTopStepSecBackView = null;
      target.registTopStepSecFrontView = null;
      target.toolbar = null;
      target.viewPager = null;
    }
  }
}
