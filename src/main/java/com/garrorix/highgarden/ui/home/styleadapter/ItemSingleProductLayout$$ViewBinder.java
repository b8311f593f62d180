/*
 * Wires the child views of an ItemSingleProductLayout into its annotated fields and returns an
 * object that can null them again. bind assigns thirteen fields in a fixed order. Each field comes
 * from a resource id and a description that names the field. The returned LayoutUnbinder keeps the
 * target until unbind clears the same thirteen fields, and a second unbind on it throws.
 */
package com.garrorix.highgarden.ui.home.styleadapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.garrorix.highgarden.R;

public class ItemSingleProductLayout$$ViewBinder<T extends com.garrorix.highgarden.ui.home.styleadapter.ItemSingleProductLayout> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any field is set, so it points at the same target the
    // assignments below write into.
    LayoutUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, R.id.image, "field 'imageView'");
    // castView returns the view typed to the field it is assigned to, so each field keeps its
    // declared widget type.
    target.imageView = finder.castView(view, R.id.image, "field 'imageView'");

    view = finder.a(source, R.id.product_stunt_view, "field 'stuntView'");
    target.stuntView = finder.castView(view, R.id.product_stunt_view, "field 'stuntView'");

    view = finder.a(source, R.id.product_name_view, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.product_name_view, "field 'nameView'");

    view = finder.a(source, R.id.product_area_view, "field 'areaView'");
    target.areaView = finder.castView(view, R.id.product_area_view, "field 'areaView'");

    view = finder.a(source, R.id.product_short_desc, "field 'shortDescView'");
    target.shortDescView = finder.castView(view, R.id.product_short_desc, "field 'shortDescView'");

    view = finder.a(source, R.id.product_price_view, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.product_price_view, "field 'priceView'");

    view = finder.a(source, R.id.product_original_price, "field 'originalPriceView'");
    target.originalPriceView = finder.castView(view, R.id.product_original_price, "field 'originalPriceView'");

    view = finder.a(source, R.id.product_price_entity, "field 'priceEntityView'");
    target.priceEntityView = finder.castView(view, R.id.product_price_entity, "field 'priceEntityView'");

    view = finder.a(source, R.id.product_status_view, "field 'statusView'");
    target.statusView = finder.castView(view, R.id.product_status_view, "field 'statusView'");

    view = finder.a(source, R.id.show_detail_button, "field 'showDetailButton'");
    target.showDetailButton = finder.castView(view, R.id.show_detail_button, "field 'showDetailButton'");

    // contentContainer and divider are declared as plain View, so the result of finder.a is
    // assigned without castView.
    target.contentContainer = finder.a(source, R.id.content_container, "field 'contentContainer'");

    target.divider = finder.a(source, R.id.divider, "field 'divider'");

    view = finder.a(source, R.id.feed_video_view, "field 'feedVideoView'");
    target.feedVideoView = finder.castView(view, R.id.feed_video_view, "field 'feedVideoView'");

    return unbinder;
  }

  /**
   * Protected so a subclass can supply a LayoutUnbinder subclass whose clearFields also handles
   * extra fields.
   */
  protected LayoutUnbinder<T> createUnbinder(T target) {
    return new LayoutUnbinder<T>(target);
  }

  /**
   * Static, so it holds only the target and no reference to the binder that created it.
   */
  static protected class LayoutUnbinder<T extends com.garrorix.highgarden.ui.home.styleadapter.ItemSingleProductLayout> implements Unbinder {
    private T target;

    protected LayoutUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so any later call fails here instead of clearing
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Nulls exactly the fields bind assigned, so the layout object stops referencing those views.
     */
    protected void clearFields(T target) {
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
      target.feedVideoView = null;
    }
  }
}
