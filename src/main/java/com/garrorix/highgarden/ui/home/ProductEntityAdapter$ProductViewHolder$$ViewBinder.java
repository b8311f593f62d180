/*
 * Connects the twelve view fields of ProductViewHolder to the views of one product row by resource
 * id, and clears them again on unbind. bind fills every field from the row's view tree and unbind
 * sets each of the same fields back to null, so the two methods must be kept in step when a field
 * is added or removed.
 */
package com.garrorix.highgarden.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.ProgressImageView;

public class ProductEntityAdapter$ProductViewHolder$$ViewBinder<T extends ProductEntityAdapter.ProductViewHolder>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks the id up in source and fails with the
   * quoted field description when it is absent. castView then converts the found view to the
   * field's declared type, so a layout whose id points at a view of another type fails here rather
   * than at first use. One local view variable is reused for all twelve lookups.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.merchant_image_view, "field 'merchantImageView'");
    target.merchantImageView = finder.castView(view, R.id.merchant_image_view, "field 'merchantImageView'");
    view = finder.findRequiredView(source, R.id.liked_image_view, "field 'likedImageView'");
    target.likedImageView = finder.castView(view, R.id.liked_image_view, "field 'likedImageView'");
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
  }

  /**
   * Drops every reference that bind set, so the holder no longer keeps the row's views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.imageView = null;
    target.merchantImageView = null;
    target.likedImageView = null;
    target.stuntView = null;
    target.nameView = null;
    target.areaView = null;
    target.shortDescView = null;
    target.priceView = null;
    target.originalPriceView = null;
    target.priceEntityView = null;
    target.statusView = null;
    target.showDetailButton = null;
  }
}
