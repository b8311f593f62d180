/*
 * Connects a ProductAttributeEntityAdapter.AttributeViewHolder to the views inside its item
 * layout, then releases them again. The constructor looks up four views in source by id, requires
 * each to exist with the expected type, and stores it in the matching holder field. unbind sets
 * those fields back to null.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProductAttributeEntityAdapter$AttributeViewHolder_ViewBinding implements Unbinder {
  private ProductAttributeEntityAdapter.AttributeViewHolder target;

  public ProductAttributeEntityAdapter$AttributeViewHolder_ViewBinding(
      ProductAttributeEntityAdapter.AttributeViewHolder target, View source) {
    // Kept only until unbind, which nulls it so that a second unbind call can be detected.
    this.target = target;

    target.containerProperties = Utils.findRequiredViewAsType(source, R.id.container_properties, "field 'containerProperties'", LinearLayout.class);
    target.textHeaderTitle = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitle'", TextView.class);
    target.textInspectView = Utils.findRequiredViewAsType(source, R.id.text_inspect_view, "field 'textInspectView'", TextView.class);
    target.dividerView = Utils.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
  }

  @Override
  public void unbind() {
    ProductAttributeEntityAdapter.AttributeViewHolder target = this.target;
    // A second unbind call throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerProperties = null;
    target.textHeaderTitle = null;
    target.textInspectView = null;
    target.dividerView = null;
  }
}
