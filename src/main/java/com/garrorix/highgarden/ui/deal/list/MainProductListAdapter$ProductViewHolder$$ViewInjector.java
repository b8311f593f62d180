package com.garrorix.highgarden.ui.deal.list;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.ProgressImageView;

/**
 * ButterKnife injector for ProductViewHolder. Each id must exist in the row layout with the type
 * cast here, and the quoted name identifies the field for each lookup.
 */
public class MainProductListAdapter$ProductViewHolder$$ViewInjector {
  /**
   * Injects the views for the target class.
   *
   * @param finder The object used to find views.
   * @param target  The holder to fill.
   * @param source The object containing the views
   */
  public static void inject(ButterKnife.Finder finder, final MainProductListAdapter.ProductViewHolder target, Object source) {
    // Must be a ProgressImageView, because bindDeal calls setTransition, setPicassoTag and load on
    // it.
    target.imageView = (ProgressImageView) finder.a(
        source, R.id.image, "field 'imageView'");
    target.dealTitleView = (TextView) finder.a(
        source, R.id.deal_title, "field 'dealTitleView'");
    target.dealRestView = (TextView) finder.a(
        source, R.id.deal_rest, "field 'dealRestView'");
    target.dealDescView = (TextView) finder.a(
        source, R.id.deal_desc, "field 'dealDescView'");
    target.priceView = (TextView) finder.a(
        source, R.id.deal_price, "field 'priceView'");
    target.originalPriceView = (TextView) finder.a(
        source, R.id.deal_origin_price, "field 'originalPriceView'");
    target.entryNameView = (TextView) finder.a(
        source, R.id.deal_entity_name, "field 'entryNameView'");
    // This view shows every sale status, such as not on sale, sold out or amount left, not only a
    // countdown.
    target.remainTimeView = (TextView) finder.a(
        source, R.id.deal_count_down, "field 'remainTimeView'");
    target.restaurantImageView = (ImageView) finder.a(
        source, R.id.restaurant_image, "field 'restaurantImageView'");
  }

  /**
   * Resets the views into a default initial value.
   *
   * @param target The holder to reset.
   */
  public static void reset(MainProductListAdapter.ProductViewHolder target) {
    // Every field is set back to null, in the same order as in inject.
    target.imageView = null;
    target.dealTitleView = null;
    target.dealRestView = null;
    target.dealDescView = null;
    target.priceView = null;
    target.originalPriceView = null;
    target.entryNameView = null;
    target.remainTimeView = null;
    target.restaurantImageView = null;
  }
}
