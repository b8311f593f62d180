/*
 * Looks up the image view of a nine-cell image tile by its id, stores it in the holder's imageView
 * field, and returns an unbinder that later sets that field back to null. Binding must happen
 * before the field is read, and unbinding may happen only once.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class NineCellAdapterDelegate$ImageCellViewHolder$$ViewBinder<T extends NineCellAdapterDelegate.ImageCellViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ImageCellUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description if the layout has no view with this
    // id, so the image tile layout must contain it.
    view = finder.findRequiredView(source, R.id.image_nine_cell, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_nine_cell, "field 'imageView'");
    return unbinder;
  }

  protected ImageCellUnbinder<T> createUnbinder(T target) {
    return new ImageCellUnbinder<>(target);
  }

  protected static class ImageCellUnbinder<T extends NineCellAdapterDelegate.ImageCellViewHolder> implements Unbinder {
    private T target;

    protected ImageCellUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call ends up here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.imageView = null;
    }
  }
}
