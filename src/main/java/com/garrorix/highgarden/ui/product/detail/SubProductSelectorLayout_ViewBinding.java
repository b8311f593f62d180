/*
 * Fills SubProductSelectorLayout's view, color and dimension fields from the inflated layout and
 * its resources. It also routes debounced taps on the close view to onCloseViewClicked. unbind
 * clears the four view fields and the listener but leaves the color and dimension values.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class SubProductSelectorLayout_ViewBinding implements Unbinder {
  private SubProductSelectorLayout target;

  private View closeView;

  public SubProductSelectorLayout_ViewBinding(final SubProductSelectorLayout target, View view) {
    this.target = target;

    View resource;
    target.containerView = Utils.findRequiredView(view, R.id.container_view, "field 'containerView'");
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.textProductSelectView = Utils.findRequiredViewAsType(view, R.id.text_product_select_view, "field 'textProductSelectView'", TextView.class);
    // The close view is both a field and a click target, so it is found once and then cast for the
    // field.
    resource = Utils.findRequiredView(view, R.id.text_close_view, "field 'textSelectCloseView' and method 'onCloseViewClicked'");
    target.textSelectCloseView = Utils.castView(resource, R.id.text_close_view, "field 'textSelectCloseView'", TextView.class);
    closeView = resource;
    // Debouncing drops repeat taps that arrive before the previous tap is handled, on top of the
    // layout's own isAnimating guard.
    resource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseViewClicked();
      }
    });
    Context context = view.getContext();
    Resources res = context.getResources();
    // Colors are resolved once at bind time against the view's context, so later theme or resource
    // changes do not reach these fields.
    target.transparentColor = ContextCompat.getColor(context, android.R.color.transparent);
    target.blackColor = ContextCompat.getColor(context, R.color.black40);
    target.dividerColor = ContextCompat.getColor(context, R.color.enjoy_color_6);
    // getDimensionPixelSize converts to whole pixels, so the slide distance and list height math
    // in the layout work in integer pixels.
    target.selectorHeight = res.getDimensionPixelSize(R.dimen.sub_product_selector_height);
    target.dividerHeight = res.getDimensionPixelSize(R.dimen.divider_height);
    target.selectorHeaderHeight = res.getDimensionPixelSize(R.dimen.sub_product_selector_header);
  }

  @Override
  public void unbind() {
    SubProductSelectorLayout target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.recyclerView = null;
    target.textProductSelectView = null;
    target.textSelectCloseView = null;

    // Removing the listener stops the close view from calling back into the layout once unbound.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
