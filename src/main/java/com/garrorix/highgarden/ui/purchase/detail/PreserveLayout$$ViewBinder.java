/*
 * Wires the seven views of a PreserveLayout to its fields: three containers, three text views and
 * the button. Clicks on the button are routed to preserveNow. unbind nulls every field so the
 * target stops holding the views. The click listener set in bind stays on the button view.
 */
package com.garrorix.highgarden.ui.purchase.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.garrorix.highgarden.R;

public class PreserveLayout$$ViewBinder<T extends PreserveLayout> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id goes through findRequiredView, which fails with the quoted description when the view
   * is missing. It then goes through castView, which fails when the view's type does not fit the
   * field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_preserve_layout, "field 'orderPreserveLayout'");
    target.orderPreserveLayout = finder.castView(view, R.id.order_preserve_layout, "field 'orderPreserveLayout'");
    view = finder.findRequiredView(source, R.id.order_preserve_info_layout, "field 'orderPreserveInfoLayout'");
    target.orderPreserveInfoLayout = finder.castView(view, R.id.order_preserve_info_layout, "field 'orderPreserveInfoLayout'");
    view = finder.findRequiredView(source, R.id.order_preserve_event_layout, "field 'orderPreserveEventLayout'");
    target.orderPreserveEventLayout = finder.castView(view, R.id.order_preserve_event_layout, "field 'orderPreserveEventLayout'");
    view = finder.findRequiredView(source, R.id.order_preserve_info_textview, "field 'orderPreserveInfoTextView'");
    target.orderPreserveInfoTextView = finder.castView(view, R.id.order_preserve_info_textview, "field 'orderPreserveInfoTextView'");
    view = finder.findRequiredView(source, R.id.order_preserve_status_textview, "field 'orderPreserveStatusTextView'");
    target.orderPreserveStatusTextView = finder.castView(view, R.id.order_preserve_status_textview, "field 'orderPreserveStatusTextView'");
    view = finder.findRequiredView(source, R.id.order_preserve_tip_textview, "field 'preserveTipTextview'");
    target.preserveTipTextview = finder.castView(view, R.id.order_preserve_tip_textview, "field 'preserveTipTextview'");
    // The description names both the field and the click method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.order_preserve_button, "field 'orderPreserveButton' and method 'preserveNow'");
    target.orderPreserveButton = finder.castView(view, R.id.order_preserve_button, "field 'orderPreserveButton'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // processed, so a quick double tap calls preserveNow once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The click reaches the target through this call, so renaming preserveNow requires the
          // same change here.
          target.preserveNow();
        }
      });
  }

  @Override public void unbind(T target) {
    target.orderPreserveLayout = null;
    target.orderPreserveInfoLayout = null;
    target.orderPreserveEventLayout = null;
    target.orderPreserveInfoTextView = null;
    target.orderPreserveStatusTextView = null;
    target.preserveTipTextview = null;
    target.orderPreserveButton = null;
  }
}
