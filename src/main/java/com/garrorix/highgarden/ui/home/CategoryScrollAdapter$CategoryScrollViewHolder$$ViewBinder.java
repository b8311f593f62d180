/*
 * Binds a category row holder's title text and its nested list view by id, and returns an unbinder
 * that later nulls both fields. The adapter relies on both fields being set as soon as the
 * holder's constructor returns. unbind may run only once, and a second call throws because the
 * target has already been cleared.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class CategoryScrollAdapter$CategoryScrollViewHolder$$ViewBinder<T extends CategoryScrollAdapter.CategoryScrollViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id raises a failure that names the field, rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.category_title, "field 'categoryTitle'");
    target.categoryTitle = finder.castView(view, R.id.category_title, "field 'categoryTitle'");
    view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.list, "field 'recyclerView'");
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  protected static class ViewHolderUnbinder<T extends CategoryScrollAdapter.CategoryScrollViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);

      this.target = null;
    }

    protected void clearFields(T target) {
      target.categoryTitle = null;
      target.recyclerView = null;
    }
  }
}
