/*
 * Finds the container and toolbar views under the source view, assigns them to the activity's
 * fields, and sets them back to null in unbind. A lookup fails with the field name when a view is
 * missing or of the wrong type. unbind throws if the binding has already been cleared.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

/**
 * ButterKnife 8 binding of ProductAttributeDetailActivity's @BindView fields.
 */
public class ProductAttributeDetailActivity_ViewBinding implements Unbinder {
  private ProductAttributeDetailActivity target;

  public ProductAttributeDetailActivity_ViewBinding(ProductAttributeDetailActivity target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerView'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ProductAttributeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerView = null;
    target.toolbar = null;
  }
}
