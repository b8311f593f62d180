/*
 * Binds the image and title views of a horizontal category card holder and returns an unbinder
 * that clears them. bind finds each required view by id, casts it and assigns it to the holder.
 * unbind nulls both fields once, and a second call throws.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class CategoryScrollAdapter$Adapter$Holder$$ViewBinder<T extends CategoryScrollAdapter.Adapter.Holder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    HolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both views are required, so a card layout missing either id fails here, with the named field
    // in the message.
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_view, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    return unbinder;
  }

  protected HolderUnbinder<T> createUnbinder(T target) {
    return new HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends CategoryScrollAdapter.Adapter.Holder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after clearing, so this check rejects any repeated unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);

      this.target = null;
    }

    protected void clearFields(T target) {
      target.imageView = null;
      target.title = null;
    }
  }
}
