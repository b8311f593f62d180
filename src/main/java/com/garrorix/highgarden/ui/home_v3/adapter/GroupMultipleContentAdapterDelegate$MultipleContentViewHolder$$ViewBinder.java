/*
 * Sets the image, title and description fields of a MultipleContentViewHolder from the common
 * entrance item layout and returns an Unbinder for them. The Unbinder keeps the holder until
 * unbind. Unbind then clears the three fields and forgets the holder, and a repeat call throws
 * IllegalStateException.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class GroupMultipleContentAdapterDelegate$MultipleContentViewHolder$$ViewBinder<T extends GroupMultipleContentAdapterDelegate.MultipleContentViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder a(Finder finder, T target, Object source) {
    MultipleContentUnbinder<T> unbinder = createUnbinder(target);
    // The id and the field description go to both nested finder calls. The outer result is cast to
    // ImageView, so a view of another type under this id fails with ClassCastException.
    target.imageView = (ImageView) finder.a(finder.a(source, R.id.image_entrance, "field 'imageView'"), R.id.image_entrance, "field 'imageView'");
    target.titleView = (TextView) finder.a(finder.a(source, R.id.text_entrance_title, "field 'titleView'"), R.id.text_entrance_title, "field 'titleView'");
    target.descView = (TextView) finder.a(finder.a(source, R.id.text_entrance_desc, "field 'descView'"), R.id.text_entrance_desc, "field 'descView'");
    return unbinder;
  }

  protected MultipleContentUnbinder<T> createUnbinder(final T target) {
    return new MultipleContentUnbinder<>(target);
  }

  protected static class MultipleContentUnbinder<T extends GroupMultipleContentAdapterDelegate.MultipleContentViewHolder> implements Unbinder {
    private T target;

    protected MultipleContentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if(target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        clearFields(target);
        // Nulling the reference marks the unbinder as spent, so the null check above rejects a
        // repeat call.
        target = null;

      }
    }

    protected void clearFields(T target) {
      target.imageView = null;
      target.titleView = null;
      target.descView = null;
    }
  }
}
