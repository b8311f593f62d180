/*
 * Click handler holding a ProductCommentViewHolder.ProductCommentImageAdapter and an int captured
 * at creation. Each click forwards both, together with the view, to the static imageClick, which
 * lets one image adapter serve many clickable images told apart by that int.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;

final class ProductCommentHolderClickListener implements View.OnClickListener {
  private final ProductCommentViewHolder.ProductCommentImageAdapter arg$1;
  private final int arg$2;

  private ProductCommentHolderClickListener(ProductCommentViewHolder.ProductCommentImageAdapter arg$1, int arg$2) {
    this.arg$1 = arg$1;
    this.arg$2 = arg$2;
  }

  @Override
  public void onClick(View view) {
    ProductCommentViewHolder.ProductCommentImageAdapter.imageClick(this.arg$1, this.arg$2, view);
  }

  public static View.OnClickListener create(ProductCommentViewHolder.ProductCommentImageAdapter arg$1, int arg$2) {
    return new ProductCommentHolderClickListener(arg$1, arg$2);
  }
}
