/*
 * Connects a ProductGroupBottomViewHolder to its layout by finding the text_title view in the
 * source view and storing it in the holder's title field. unbind nulls the field and drops the
 * holder reference, so a second unbind throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.productlist.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProductGroupBottomAdapterDelegate$ProductGroupBottomViewHolder_ViewBinding implements Unbinder {

  private ProductGroupBottomAdapterDelegate.ProductGroupBottomViewHolder target;

  public ProductGroupBottomAdapterDelegate$ProductGroupBottomViewHolder_ViewBinding(ProductGroupBottomAdapterDelegate.ProductGroupBottomViewHolder target, 
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductGroupBottomAdapterDelegate.ProductGroupBottomViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
