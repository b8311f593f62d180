/*
 * Click handler bound to one ProductCommentViewHolder and one CommentModel. On click it hands
 * both, plus the tapped view, to the static ProductCommentViewHolder.enjoyUrl. The private
 * constructor leaves create as the sole entry point.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;

import com.garrorix.highgarden.data.api.model.feedback.list.CommentModel;

final class ProductCommentClickListener implements View.OnClickListener {
  private final ProductCommentViewHolder arg$1;
  private final CommentModel arg$2;

  private ProductCommentClickListener(ProductCommentViewHolder arg$1, CommentModel arg$2) {
    this.arg$1 = arg$1;
    this.arg$2 = arg$2;
  }

  @Override
  public void onClick(View view) {
    ProductCommentViewHolder.enjoyUrl(this.arg$1, this.arg$2, view);
  }

  public static View.OnClickListener create(ProductCommentViewHolder arg$1, CommentModel arg$2) {
    return new ProductCommentClickListener(arg$1, arg$2);
  }
}
