/*
 * Binds the tag text view of a FeedTagsAdapter row holder. bind looks up the required view by id
 * in the source and stores it in the holder's tag field. The returned unbinder clears that field,
 * and it can do so only once.
 */
package com.garrorix.highgarden.ui.feed.create;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class FeedTagsAdapter$ViewHolder$$ViewBinder<T extends FeedTagsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    TagViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tag_view, "field 'tag'");
    target.tag = finder.castView(view, R.id.tag_view, "field 'tag'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can override it and return an unbinder that clears more
   * fields.
   */
  protected TagViewHolderUnbinder<T> createUnbinder(T target) {
    return new TagViewHolderUnbinder<>(target);
  }

  protected static class TagViewHolderUnbinder<T extends FeedTagsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected TagViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws IllegalStateException
      // rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.tag = null;
    }
  }
}
