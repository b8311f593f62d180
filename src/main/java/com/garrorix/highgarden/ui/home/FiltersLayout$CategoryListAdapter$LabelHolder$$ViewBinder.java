/*
 * Binds the title TextView, the FlowLayout of filter chips and the divider View of one category
 * row holder, and returns an unbinder that clears all three fields. Each field gets the same two
 * finder calls with its own id and field description, except the divider.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class FiltersLayout$CategoryListAdapter$LabelHolder$$ViewBinder<T extends FiltersLayout.CategoryListAdapter.LabelHolder> implements ViewBinder<T> {

  
  @Override
  public Unbinder a(final Finder finder, final T target, Object source) {
    LabelHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    
    view = finder.a(source, R.id.title, "field 'titleView'");
    target.titleView = finder.a(view, R.id.title, "field 'titleView'");
    
    view = finder.a(source, R.id.filters_layout, "field 'flowLayout'");
    target.flowLayout = finder.a(view, R.id.filters_layout, "field 'flowLayout'");
    
    view = finder.a(source, R.id.divider, "field 'divider'");
    // The divider takes the first call's result as it is, with no second call; its field is a
    // plain View.
    target.divider = view;
    
    return unbinder;
  }

  protected LabelHolderUnbinder<T> createUnbinder(T target) {
    return new LabelHolderUnbinder<T>(target);
  }

  protected static class LabelHolderUnbinder<T extends FiltersLayout.CategoryListAdapter.LabelHolder> implements Unbinder {
    private T target;

    protected LabelHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbindFields(target);

      // Clearing target makes any further unbind throw.
      this.target = null;
    }

    protected void unbindFields(T target) {
      target.titleView = null;
      target.flowLayout = null;
      target.divider = null;
    }
  }
}
