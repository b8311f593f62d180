/*
 * ButterKnife helper for ProductViewHolder: inject looks up each of the seven views through
 * finder.a by resource id on the source, casts it to the field's type and stores it, and reset
 * sets the same seven fields back to null.
 */
package com.garrorix.highgarden.ui.deal.list;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.datetimepicker.R;
import com.garrorix.highgarden.ui.widget.ProgressImageView;

/**
 * A class for ButterKnife to inject GeneralProductListAdapter.ProductViewHolder
 */
public class GeneralProductListAdapter$ProductViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GeneralProductListAdapter.ProductViewHolder target, Object source) {
    target.imageView = (ProgressImageView) finder.a(source, R.id.image, "field 'imageView'");
    target.dealRestView = (TextView) finder.a(source, 2131689859, "field 'dealRestView'");
    target.priceView = (TextView) finder.a(source, 2131689897, "field 'priceView'");
    target.originalPriceView = (TextView) finder.a(source, 2131689899, "field 'originalPriceView'");
    target.entryNameView = (TextView) finder.a(source, 2131689898, "field 'entryNameView'");
    target.remainTimeView = (TextView) finder.a(source, 2131689900, "field 'remainTimeView'");
    // root is kept as a plain View, so no cast is applied.
    target.root = finder.a(source, 2131689558, "field 'root'");
  }

  /**
   * Clears every field that inject assigned, dropping the holder's references to the views.
   */
  public static void reset(GeneralProductListAdapter.ProductViewHolder target) {
    target.imageView = null;
    target.dealRestView = null;
    target.priceView = null;
    target.originalPriceView = null;
    target.entryNameView = null;
    target.remainTimeView = null;
    target.root = null;
  }
}
