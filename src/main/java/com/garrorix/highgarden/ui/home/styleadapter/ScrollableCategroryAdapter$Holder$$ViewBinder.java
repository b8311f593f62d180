/*
 * Binds a ScrollableCategroryAdapter.Holder's image and text views from a source view, and returns
 * an unbinder that sets both fields to null exactly once.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ScrollableCategroryAdapter$Holder$$ViewBinder<T extends ScrollableCategroryAdapter.Holder> implements ViewBinder<T> {


  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before the lookups so it already refers to the target that the lookups fill.
    ScrollableCategroryAdapter$Holder$$ViewBinder.CategoryHolderUnbinder unbinder = this.createUnbinder(target);
    View view;
    // Each field uses two finder calls that share one resource id and one field description, and
    // the cast result is stored on the target.
    view = (View)finder.a(source, R.id.image_categroy, "field \'categoryImage\'");
    target.categoryImage = (ImageView)finder.a(view, R.id.image_categroy, "field \'categoryImage\'");
    view = (View)finder.a(source, R.id.text_categroy, "field \'categoryText\'");
    target.categoryText = (TextView)finder.a(view, R.id.text_categroy, "field \'categoryText\'");
    return unbinder;
  }

  protected ScrollableCategroryAdapter$Holder$$ViewBinder.CategoryHolderUnbinder<T> createUnbinder(T target) {
    return new ScrollableCategroryAdapter$Holder$$ViewBinder.CategoryHolderUnbinder<>(target);
  }

  protected static class CategoryHolderUnbinder<T extends ScrollableCategroryAdapter.Holder> implements Unbinder {
    private T target;

    protected CategoryHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an earlier unbind, so a second call throws IllegalStateException.
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.unbindFields(this.target);
        this.target = null;
      }
    }

    /**
     * Must clear every field that bind assigns, currently two.
     */
    protected void unbindFields(T target) {
      target.categoryImage = null;
      target.categoryText = null;
    }
  }
}
