/*
 * Binds the filter RecyclerView field of a FiltersLayout from R.id.filters_list_view and returns
 * an unbinder that sets that field back to null. The finder is called twice with the same id and
 * field description, first on the source and then on the view the first call returned.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class FiltersLayout$$ViewBinder<T extends FiltersLayout> implements ViewBinder<T> {

  
  @Override
  public Unbinder a(final Finder finder, final T target, Object source) {
    FiltersLayoutUnbinder<T> unbinder = createUnbinder(target);
    View view;
    
    view = finder.a(source, R.id.filters_list_view, "field 'recyclerView'");
    target.recyclerView = finder.a(view, R.id.filters_list_view, "field 'recyclerView'");
    
    return unbinder;
  }

  protected FiltersLayoutUnbinder<T> createUnbinder(T target) {
    return new FiltersLayoutUnbinder<T>(target);
  }

  protected static class FiltersLayoutUnbinder<T extends FiltersLayout> implements Unbinder {
    private T target;

    protected FiltersLayoutUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each unbinder can be used only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbindFields(target);

      this.target = null;
    }

    protected void unbindFields(T target) {
      target.recyclerView = null;
    }
  }
}
