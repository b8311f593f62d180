/*
 * Looks up the header title TextView and the NotesViewContainer in a ProductShopTipsViewHolder's
 * item view and stores them on the holder; unbind clears both.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.product.detail.NotesViewContainer;

public class ProductShopTipsEntityAdapter$ProductShopTipsViewHolder_ViewBinding implements Unbinder {
  private ProductShopTipsEntityAdapter.ProductShopTipsViewHolder target;

  public ProductShopTipsEntityAdapter$ProductShopTipsViewHolder_ViewBinding(
      ProductShopTipsEntityAdapter.ProductShopTipsViewHolder target, View source) {
    this.target = target;

    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'headerTitleView'", TextView.class);
    // Throws if container_notes_view is missing or is not a NotesViewContainer, naming the field
    // in the message.
    target.notesViewContainer = Utils.findRequiredViewAsType(source, R.id.container_notes_view, "field 'notesViewContainer'", NotesViewContainer.class);
  }

  @Override
  public void unbind() {
    ProductShopTipsEntityAdapter.ProductShopTipsViewHolder target = this.target;
    // Only the first unbind succeeds; later calls find target already null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitleView = null;
    target.notesViewContainer = null;
  }
}
