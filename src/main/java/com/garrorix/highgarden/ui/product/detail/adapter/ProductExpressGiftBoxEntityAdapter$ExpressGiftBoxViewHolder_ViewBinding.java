/*
 * Connects an ExpressGiftBoxViewHolder to its three views and releases them. The constructor finds
 * each view in source by id, requires it to exist with the stated type, and stores it in the
 * holder. unbind nulls those fields and throws IllegalStateException if it is called a second
 * time.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProductExpressGiftBoxEntityAdapter$ExpressGiftBoxViewHolder_ViewBinding implements Unbinder {
  private ProductExpressGiftBoxEntityAdapter.ExpressGiftBoxViewHolder target;

  public ProductExpressGiftBoxEntityAdapter$ExpressGiftBoxViewHolder_ViewBinding(
      ProductExpressGiftBoxEntityAdapter.ExpressGiftBoxViewHolder target, View source) {
    this.target = target;

    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    // The image_gift_box id feeds the holder's imageView field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_gift_box, "field 'imageView'", ImageView.class);
    target.textLinkView = Utils.findRequiredViewAsType(source, R.id.text_link_view, "field 'textLinkView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductExpressGiftBoxEntityAdapter.ExpressGiftBoxViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textContent = null;
    target.imageView = null;
    target.textLinkView = null;
  }
}
