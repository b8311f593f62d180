/*
 * Binds and clears the views of one recommendation item holder. The constructor looks up five
 * views by id in the item layout and stores them on the holder's fields, and unbind sets those
 * fields back to null. Construction must come before unbind, and unbind can succeed only once per
 * instance.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.android.player.widget.VideoView;
import com.garrorix.highgarden.R;

public class SelectedRecommendAdapterDelegate$RecommendItemViewHolder_ViewBinding implements Unbinder {
  private SelectedRecommendAdapterDelegate.RecommendItemViewHolder target;

  public SelectedRecommendAdapterDelegate$RecommendItemViewHolder_ViewBinding(SelectedRecommendAdapterDelegate.RecommendItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing from the layout or
    // the view has another type, so the item layout must contain all five views.
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.image_home_recommend_product, "field 'productImageView'", ImageView.class);
    target.productTagView = Utils.findRequiredViewAsType(source, R.id.text_home_recommend_product_tag, "field 'productTagView'", TextView.class);
    target.productTitleView = Utils.findRequiredViewAsType(source, R.id.text_home_recommend_product_title, "field 'productTitleView'", TextView.class);
    target.productDescView = Utils.findRequiredViewAsType(source, R.id.text_home_recommend_product_desc, "field 'productDescView'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.feed_video_view, "field 'videoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    SelectedRecommendAdapterDelegate.RecommendItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImageView = null;
    target.productTagView = null;
    target.productTitleView = null;
    target.productDescView = null;
    target.videoView = null;
  }
}
