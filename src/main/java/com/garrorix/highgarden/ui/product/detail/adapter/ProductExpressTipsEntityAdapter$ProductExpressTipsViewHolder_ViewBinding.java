/*
 * Connects the tips row's holder to its layout. The constructor finds the header text view, the
 * policy grid and the notes container by id, casting each to its field type and failing if an id
 * is missing. unbind nulls all three fields and throws if the bindings were already cleared.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.support.v7.widget.GridLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.product.detail.NotesViewContainer;

public class ProductExpressTipsEntityAdapter$ProductExpressTipsViewHolder_ViewBinding implements Unbinder {
  private ProductExpressTipsEntityAdapter.ProductExpressTipsViewHolder target;

  public ProductExpressTipsEntityAdapter$ProductExpressTipsViewHolder_ViewBinding(ProductExpressTipsEntityAdapter.ProductExpressTipsViewHolder target,
      View source) {
    this.target = target;

    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'headerTitleView'", TextView.class);
    target.gridExpressTypeView = Utils.findRequiredViewAsType(source, R.id.grid_express_type, "field 'gridExpressTypeView'", GridLayout.class);
    // The element at container_notes_view must be a NotesViewContainer, or the typed lookup fails
    // when the holder is bound.
    target.notesViewContainer = Utils.findRequiredViewAsType(source, R.id.container_notes_view, "field 'notesViewContainer'", NotesViewContainer.class);
  }

  @Override
  public void unbind() {
    ProductExpressTipsEntityAdapter.ProductExpressTipsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitleView = null;
    target.gridExpressTypeView = null;
    target.notesViewContainer = null;
  }
}
