/*
 * A ButterKnife binding for the highlights activity. The constructor looks up the product name
 * text, the container layout and the toolbar in the given view, failing if any id is missing or
 * has the wrong type, and unbind clears them.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProductHighlightsActivity_ViewBinding implements Unbinder {
  private ProductHighlightsActivity target;

  public ProductHighlightsActivity_ViewBinding(ProductHighlightsActivity target, View view) {
    this.target = target;

    target.productNameView = Utils.findRequiredViewAsType(view, R.id.product_name_view, "field 'productNameView'", TextView.class);
    target.containerView = Utils.findRequiredViewAsType(view, R.id.container, "field 'containerView'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProductHighlightsActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productNameView = null;
    target.containerView = null;
    target.toolbar = null;
  }
}
