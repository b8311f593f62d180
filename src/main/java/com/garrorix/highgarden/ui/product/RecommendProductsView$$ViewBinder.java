/*
 * Connects a RecommendProductsView to its title TextView and GridLayout item container. bind looks
 * up each required view by id in the source, casts it and stores it on the target, then returns an
 * unbinder that later nulls those two fields. createUnbinder is the hook that supplies that
 * unbinder.
 */
package com.garrorix.highgarden.ui.product;

import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class RecommendProductsView$$ViewBinder<T extends RecommendProductsView> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recommend_title_view, "field 'titleView'");
    target.titleView = finder.<TextView>castView(view, R.id.recommend_title_view, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.item_container, "field 'itemContainer'");
    target.itemContainer = finder.<GridLayout>castView(view, R.id.item_container, "field 'itemContainer'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends RecommendProductsView> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails fast here because target is nulled after the first clear.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.titleView = null;
      target.itemContainer = null;
    }
  }
}
