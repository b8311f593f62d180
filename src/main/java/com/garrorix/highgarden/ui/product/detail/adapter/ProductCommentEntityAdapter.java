/*
 * Adapter for the product-detail review module. createHolder inflates the review card layout and
 * wraps it in a ProductCommentViewHolder that gets the injected icon builder and link router. On
 * bind it sets a fixed title and hands the model's comment data to the holder, and the module id
 * serves as the item id.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.product.ProductCommentModel;
import com.garrorix.highgarden.ui.product.detail.ProductDetailComponent;
import com.garrorix.highgarden.ui.product.detail.ProductEntityAdapter;

public class ProductCommentEntityAdapter implements ProductEntityAdapter<ProductCommentModel, ProductCommentViewHolder> {
  LayoutInflater inflater;

  EnjoyLinkRouter linkRouter;

  IconBuilder iconBuilder;

  /**
   * Injection runs in the constructor, so inflater, linkRouter and iconBuilder are set before
   * createHolder can be called.
   */
  public ProductCommentEntityAdapter(ProductDetailComponent component) {
    component.inject(this);
  }

  @Override
  public ProductCommentViewHolder createHolder(ViewGroup viewGroup, int layoutType) {
    // attachToRoot is false, so the parent only supplies layout params and the caller attaches the
    // view.
    View view = inflater.inflate(R.layout.product_detail_feedback, viewGroup, false);
    return new ProductCommentViewHolder(view, iconBuilder, linkRouter);
  }

  @Override
  public void bindComment(ProductCommentModel entity, ProductCommentViewHolder holder, int position) {
    // The heading is a literal rather than a value from the model, so every review module shows
    // the same title.
    holder.titleView.setText("用户评价");
    holder.bindComment(entity.commentData());
  }

  @Override
  public long getCommentItemId(ProductCommentModel entity, int adapterPosition) {
    // The position is ignored. Two modules with the same moduleId would therefore report the same
    // item id.
    return entity.moduleId();
  }
}
