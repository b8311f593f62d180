/*
 * Connects PayResultActivity's layout to its fields and click handlers. bind looks up the toolbar,
 * share text and share tip container by id, failing when one is absent, and puts click listeners
 * on the share text and the order-list entry. unbind clears the three fields.
 */
package com.garrorix.highgarden.ui.order.payResult;

import android.view.View;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;

public class PayResultActivity$$ViewBinder<T extends PayResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.share_text, "field 'shareButton' and method 'share'");
    target.shareButton = finder.castView(view, R.id.share_text, "field 'shareButton'");
    view.setOnClickListener(new ShareButtonClickListener(this, target));
    target.shareTipContainer = finder.findRequiredView(source, R.id.share_tip_container, "field 'shareTipContainer'");
    // This view only gets a click listener and is not kept in a field.
    view = finder.findRequiredView(source, R.id.textview_enter_order_list, "method 'inspectDetail'");
    view.setOnClickListener(new InspectDetailClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.shareButton = null;
    target.shareTipContainer = null;
  }
}
