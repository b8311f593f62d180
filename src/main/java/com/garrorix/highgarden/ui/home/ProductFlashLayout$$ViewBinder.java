/*
 * Assigns the pager and page-indicator fields of a ProductFlashLayout from views resolved by
 * resource id, and returns an unbinder that later nulls those same two fields. The unbinder keeps
 * the target only until its first unbind call.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ProductFlashLayout$$ViewBinder<T extends ProductFlashLayout> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ProductFlashLayoutUnbinder<T> unbinder = createUnbinder(target);
    target.viewPager = finder.castView((View) finder.a(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    target.pageIndicator = finder.castView((View) finder.a(source, R.id.indicator, "field 'pageIndicator'"), R.id.indicator, "field 'pageIndicator'");
    return unbinder;
  }

  protected ProductFlashLayoutUnbinder<T> createUnbinder(T target) {
    return new ProductFlashLayoutUnbinder<T>(target);
  }

  protected static class ProductFlashLayoutUnbinder<T extends ProductFlashLayout> implements Unbinder {

    private T target;

    protected ProductFlashLayoutUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target reference doubles as the already-unbound flag, so unbind works once per bind
      // and any later call throws instead of touching the view again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.viewPager = null;
      target.pageIndicator = null;
    }
  }
}
