/*
 * Binds the four view fields of `RestaurantSearchAdapter.HeadViewHolder`. It looks each one up by
 * resource id from the source through the finder and casts the text views to `TextView`. It
 * returns an unbinder that holds the target and nulls those same fields when `unbind` is called.
 */
package com.garrorix.highgarden.ui.search.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class RestaurantSearchAdapter$HeadViewHolder$$ViewBinder<T extends RestaurantSearchAdapter.HeadViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and keeps the target until `unbind`.
    HeadViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.empty_text, "field 'emptyText'");
    target.emptyText = finder.<TextView>castView(view, R.id.empty_text, "field 'emptyText'");
    view = finder.a(source, R.id.layout_recommend_title, "field 'titleLayout'");
    // The recommend title layout is kept as a plain View, so no cast is needed.
    target.titleLayout = view;
    view = finder.a(source, R.id.search_nothing_text, "field 'searchNothingText'");
    target.searchNothingText = finder.<TextView>castView(view, R.id.search_nothing_text, "field 'searchNothingText'");
    view = finder.a(source, R.id.text_bottom, "field 'textBottom'");
    target.textBottom = finder.<TextView>castView(view, R.id.text_bottom, "field 'textBottom'");
    return unbinder;
  }

  protected HeadViewHolderUnbinder<T> createUnbinder(T target) {
    return new HeadViewHolderUnbinder<>(target);
  }

  protected static class HeadViewHolderUnbinder<T extends RestaurantSearchAdapter.HeadViewHolder> implements Unbinder {
    private T target;

    protected HeadViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the target reference is dropped after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);
      target = null;
    }

    /**
     * Nulls exactly the four fields assigned in `bind`, releasing the holder's references to the
     * item views.
     */
    protected void clearFields(T target) {
      target.emptyText = null;
      target.titleLayout = null;
      target.searchNothingText = null;
      target.textBottom = null;
    }
  }
}
