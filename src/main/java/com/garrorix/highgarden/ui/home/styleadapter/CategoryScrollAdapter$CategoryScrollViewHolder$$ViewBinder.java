/*
 * Fills a CategoryScrollViewHolder's categoryTitle from R.id.category_title and its nested
 * recyclerView from R.id.list, and returns a ViewHolderUnbinder that sets both back to null. Each
 * field is assigned from two finder.a calls, and the second call takes the view returned by the
 * first. createUnbinder is protected and overridable, so a subclass can return its own unbinder.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class CategoryScrollAdapter$CategoryScrollViewHolder$$ViewBinder<T extends CategoryScrollAdapter.CategoryScrollViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder a(final butterknife.internal.Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.category_title, "field 'categoryTitle'");
    target.categoryTitle = finder.a(view, R.id.category_title, "field 'categoryTitle'");
    view = finder.a(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.a(view, R.id.list, "field 'recyclerView'");
    return unbinder;
  }

  protected CategoryScrollAdapter$CategoryScrollViewHolder$$ViewBinder.ViewHolderUnbinder<T> createUnbinder(
      T target) {
    return new CategoryScrollAdapter$CategoryScrollViewHolder$$ViewBinder.ViewHolderUnbinder<T>(target);
  }

  protected static class ViewHolderUnbinder<T extends CategoryScrollAdapter.CategoryScrollViewHolder> implements Unbinder {
    private T target;

    protected ViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void a() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are released before target is cleared, because releaseFields needs the holder. Once
      // target is cleared, any further a() call throws IllegalStateException.
      releaseFields(target);
      target = null;
    }

    protected void releaseFields(final T target) {
      target.categoryTitle = null;
      target.recyclerView = null;
    }
  }
}
