/*
 * Connects the group heading holder's title field to the text_title view, throwing if the layout
 * lacks that id or the view has the wrong type. unbind clears the field.
 */
package com.garrorix.highgarden.ui.productlist.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProductGroupTopAdapterDelegate$ProductGroupTopViewHolder_ViewBinding implements Unbinder {
  private ProductGroupTopAdapterDelegate.ProductGroupTopViewHolder target;

  public ProductGroupTopAdapterDelegate$ProductGroupTopViewHolder_ViewBinding(ProductGroupTopAdapterDelegate.ProductGroupTopViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductGroupTopAdapterDelegate.ProductGroupTopViewHolder target = this.target;
    // Nulling the target first makes any repeat unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.title = null;
  }
}
