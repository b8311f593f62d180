/*
 * Wires the twelve child views of an ItemSingleProductLayout to its fields and later clears them.
 * bind looks up each id in source through the Finder and casts the view to the field's type. It
 * stores each view on the target and returns a ViewUnbinder that holds the target until unbind
 * sets every field back to null. The layout's fields are usable only after bind has run, and each
 * bind allows exactly one unbind.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ItemSingleProductLayout$$ViewBinder<T extends ItemSingleProductLayout> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so a subclass overriding createUnbinder can
    // supply its own field-clearing logic.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names the target field and is used in the error reported when
    // findRequiredView cannot find the id in source.
    view = finder.findRequiredView(source, R.id.image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.product_stunt_view, "field 'stuntView'");
    target.stuntView = finder.castView(view, R.id.product_stunt_view, "field 'stuntView'");
    view = finder.findRequiredView(source, R.id.product_name_view, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.product_name_view, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.product_area_view, "field 'areaView'");
    target.areaView = finder.castView(view, R.id.product_area_view, "field 'areaView'");
    view = finder.findRequiredView(source, R.id.product_short_desc, "field 'shortDescView'");
    target.shortDescView = finder.castView(view, R.id.product_short_desc, "field 'shortDescView'");
    view = finder.findRequiredView(source, R.id.product_price_view, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.product_price_view, "field 'priceView'");
    view = finder.findRequiredView(source, R.id.product_original_price, "field 'originalPriceView'");
    target.originalPriceView = finder.castView(view, R.id.product_original_price, "field 'originalPriceView'");
    view = finder.findRequiredView(source, R.id.product_price_entity, "field 'priceEntityView'");
    target.priceEntityView = finder.castView(view, R.id.product_price_entity, "field 'priceEntityView'");
    view = finder.findRequiredView(source, R.id.product_status_view, "field 'statusView'");
    target.statusView = finder.castView(view, R.id.product_status_view, "field 'statusView'");
    view = finder.findRequiredView(source, R.id.show_detail_button, "field 'showDetailButton'");
    target.showDetailButton = finder.castView(view, R.id.show_detail_button, "field 'showDetailButton'");
    // contentContainer and divider are declared as plain View, so the found view is assigned
    // without a cast.
    view = finder.findRequiredView(source, R.id.content_container, "field 'contentContainer'");
    target.contentContainer = view;
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  protected static class ViewUnbinder<T extends ItemSingleProductLayout> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first call, a second unbind throws instead of clearing
      // an already cleared layout.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Nulls exactly the twelve fields that bind assigned, so the layout no longer holds references
     * to its child views.
     */
    protected void unbindFields(T target) {
      target.imageView = null;
      target.stuntView = null;
      target.nameView = null;
      target.areaView = null;
      target.shortDescView = null;
      target.priceView = null;
      target.originalPriceView = null;
      target.priceEntityView = null;
      target.statusView = null;
      target.showDetailButton = null;
      target.contentContainer = null;
      target.divider = null;
    }
  }
}
