/*
 * Looks up the image, product name and price views of an ItemProductGroupLayout inside source by
 * resource id, casts each to its field's type and assigns it. It then returns an unbinder that
 * nulls those three fields. Each lookup is required, so the layout must contain all three ids.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.ProgressImageView;

// Generated code from Butter Knife. Do not modify!
public class ItemProductGroupLayout$$ViewBinder<T extends ItemProductGroupLayout> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ItemProductGroupLayoutUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image_view, "field 'imageView'");
    // The view is found under product_name_view but stored in nameView; the description string
    // names the field, not the id.
    view = finder.findRequiredView(source, R.id.product_name_view, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.product_name_view, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.price_view, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.price_view, "field 'priceView'");
    return unbinder;
  }

  protected ItemProductGroupLayoutUnbinder<T> createUnbinder(T target) {
    return new ItemProductGroupLayoutUnbinder<>(target);
  }

  protected static class ItemProductGroupLayoutUnbinder<T extends ItemProductGroupLayout> implements Unbinder {
    private T target;

    protected ItemProductGroupLayoutUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind works once: it clears the fields and then nulls target, so a repeat call throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.imageView = null;
      target.nameView = null;
      target.priceView = null;
    }
  }
}
