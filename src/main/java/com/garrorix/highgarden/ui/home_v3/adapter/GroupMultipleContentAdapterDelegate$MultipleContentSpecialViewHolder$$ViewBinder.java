/*
 * Assigns the image, title and description fields of a MultipleContentSpecialViewHolder, each
 * looked up under an id from the special entrance-top layout, and returns an Unbinder tied to that
 * holder. The unbinder's unbind clears exactly these three fields and then drops its own
 * reference, so it works once per binding.
 */
package com.garrorix.highgarden.ui.home_v3.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class GroupMultipleContentAdapterDelegate$MultipleContentSpecialViewHolder$$ViewBinder<T extends GroupMultipleContentAdapterDelegate.MultipleContentSpecialViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder a(Finder finder, T target, Object source) {
    MultipleContentSpecialUnbinder<T> unbinder = createUnbinder(target);
    target.imageView = (ImageView) finder.a(finder.a(source, R.id.image_multiple_entrance_content_top, "field 'imageView'"), R.id.image_multiple_entrance_content_top, "field 'imageView'");
    target.titleView = (TextView) finder.a(finder.a(source, R.id.text_multiple_entrance_content_top_title, "field 'titleView'"), R.id.text_multiple_entrance_content_top_title, "field 'titleView'");
    target.descView = (TextView) finder.a(finder.a(source, R.id.text_multiple_entrance_content_top_desc, "field 'descView'"), R.id.text_multiple_entrance_content_top_desc, "field 'descView'");
    return unbinder;
  }

  /**
   * Protected, so a subclass can supply its own unbinder. Whatever this returns becomes the result
   * of the binding method above.
   */
  protected MultipleContentSpecialUnbinder<T> createUnbinder(final T target) {
    return new MultipleContentSpecialUnbinder<>(target);
  }

  protected static class MultipleContentSpecialUnbinder<T extends GroupMultipleContentAdapterDelegate.MultipleContentSpecialViewHolder> implements Unbinder {
    private T target;

    protected MultipleContentSpecialUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if(target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        clearFields(target);
        target = null;

      }
    }

    /**
     * Kept apart from unbind, which is final. A subclass can clear extra fields by overriding this
     * method, while the once-only check stays in one place.
     */
    protected void clearFields(T target) {
      target.imageView = null;
      target.titleView = null;
      target.descView = null;
    }
  }
}
