/*
 * Binds the image, text and divider fields of a SmallProductView by id under source and nulls them
 * on unbind. The image must be an AspectRatioImageView, which applyStyle needs for setAspectRatio;
 * the divider may be any view. Every id must be present, or the constructor throws.
 */
package com.garrorix.highgarden.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class SmallProductView_ViewBinding implements Unbinder {
  private SmallProductView target;

  public SmallProductView_ViewBinding(SmallProductView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'imageView'", AspectRatioImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'productName'", TextView.class);
    target.productDesc = Utils.findRequiredViewAsType(source, R.id.text_product_desc, "field 'productDesc'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.text_product_price, "field 'productPrice'", TextView.class);
    target.originPrice = Utils.findRequiredViewAsType(source, R.id.text_product_origin_price, "field 'originPrice'", TextView.class);
    target.dividerView = Utils.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
  }

  @Override
  public void unbind() {
    SmallProductView target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.productName = null;
    target.productDesc = null;
    target.productPrice = null;
    target.originPrice = null;
    target.dividerView = null;
  }
}
