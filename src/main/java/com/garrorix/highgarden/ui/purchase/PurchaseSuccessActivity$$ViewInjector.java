/*
 * Binds the activity's view fields to views found in source and wires click handlers, while reset
 * clears the same fields. Each lookup passes a view id and a text naming the field and method it
 * serves. Views that need a handler get a listener object constructed around the target activity.
 */
package com.garrorix.highgarden.ui.purchase;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class PurchaseSuccessActivity$$ViewInjector {
  /**
   * Each cast relies on the layout's view type, and a mismatch throws ClassCastException here.
   * preserveNow, contentPanel and networkErrorLayout are kept as plain View, so any view type
   * works for them.
   */
  public static void inject(ButterKnife.Finder finder, final PurchaseSuccessActivity target, Object source) {
    View view;
    view = finder.a(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.a(source, R.id.image, "field 'image'");
    target.image = (ImageView) view;
    view = finder.a(source, R.id.product_info, "field 'productInfo'");
    target.productInfo = (TextView) view;
    view = finder.a(source, R.id.inspect_detail_text, "field 'inspectDetailText' and method 'inspectDetail'");
    target.inspectDetailText = (TextView) view;
    view.setOnClickListener(new PurchaseSuccessOrderDetailClickListener(target));
    view = finder.a(source, R.id.share_button, "field 'shareButton' and method 'share'");
    target.shareButton = (TextView) view;
    view.setOnClickListener(new PurchaseSuccessShareClickListener(target));
    view = finder.a(source, R.id.share_tip, "field 'shareTip'");
    target.shareTip = (TextView) view;
    view = finder.a(source, R.id.preserve_now, "field 'preserveNow' and method 'preserveNow'");
    target.preserveNow = view;
    view.setOnClickListener(new PurchaseSuccessPrebookClickListener(target));
    view = finder.a(source, R.id.content_panel, "field 'contentPanel'");
    target.contentPanel = view;
    view = finder.a(source, R.id.enjoy_progressbar, "field 'enjoyProgressbar'");
    target.enjoyProgressbar = (EnjoyProgressbar) view;
    view = finder.a(source, R.id.network_error_layout, "field 'networkErrorLayout'");
    target.networkErrorLayout = view;
    // This view is stored in no field; only a click listener is set on it.
    view = finder.a(source, 2131689891, "method 'onNetwork'");
    view.setOnClickListener(new PurchaseSuccessRetryClickListener(target));
  }

  /**
   * Listeners set by inject are not removed here; only the ten field references are nulled.
   */
  public static void reset(PurchaseSuccessActivity target) {
    target.toolbar = null;
    target.image = null;
    target.productInfo = null;
    target.inspectDetailText = null;
    target.shareButton = null;
    target.shareTip = null;
    target.preserveNow = null;
    target.contentPanel = null;
    target.enjoyProgressbar = null;
    target.networkErrorLayout = null;
  }
}
