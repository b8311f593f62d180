/*
 * Fills a CategoryScrollAdapter.Adapter.Holder's imageView and title from the source by resource
 * id, and returns an unbinder that sets both fields back to null. The binder method creates the
 * unbinder first, then assigns each field from two finder.a calls. The unbinder's a() may run only
 * once per bind.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.ForegroundImageView;

public class CategoryScrollAdapter$Adapter$Holder$$ViewBinder<T extends CategoryScrollAdapter.Adapter.Holder> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder a(final butterknife.internal.Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.image_view, "field 'imageView'");
    target.imageView = finder.a(view, R.id.image_view, "field 'imageView'");
    view = finder.a(source, R.id.title, "field 'title'");
    target.title = finder.a(view, R.id.title, "field 'title'");
    return unbinder;
  }

  protected CategoryScrollAdapter$Adapter$Holder$$ViewBinder.HolderUnbinder<T> createUnbinder(
      T target) {
    return new CategoryScrollAdapter$Adapter$Holder$$ViewBinder.HolderUnbinder<T>(target);
  }

  protected static class HolderUnbinder<T extends CategoryScrollAdapter.Adapter.Holder> implements Unbinder {
    private T target;

    protected HolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void a() {
      // The target reference doubles as a used flag. After the first call it is null, so a second
      // call throws instead of touching the holder again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    protected void releaseFields(final T target) {
      target.imageView = null;
      target.title = null;
    }
  }
}
