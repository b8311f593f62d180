/*
 * Finds the banner image, description and rank strip views for RankListHeaderView and assigns
 * them; unbind nulls all three and throws if the bindings were already cleared.
 */
package com.garrorix.highgarden.ui.rank;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class RankListHeaderView_ViewBinding implements Unbinder {
  private RankListHeaderView target;

  public RankListHeaderView_ViewBinding(RankListHeaderView target, View source) {
    this.target = target;

    target.headerRankImageView = Utils.findRequiredViewAsType(source, R.id.header_rank_image_view, "field 'headerRankImageView'", ImageView.class);
    target.headerRankDescription = Utils.findRequiredViewAsType(source, R.id.header_rank_description, "field 'headerRankDescription'", TextView.class);
    target.headerRankRecyclerView = Utils.findRequiredViewAsType(source, R.id.header_rank_recycler_view, "field 'headerRankRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RankListHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.headerRankImageView = null;
    target.headerRankDescription = null;
    target.headerRankRecyclerView = null;
  }
}
