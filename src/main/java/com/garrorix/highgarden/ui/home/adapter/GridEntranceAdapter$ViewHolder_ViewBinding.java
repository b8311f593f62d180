/*
 * Binds a grid cell holder's six views and two resources from the inflated cell, and on unbind
 * clears only the views. Every view lookup throws if its id is missing. The five typed lookups
 * also throw if the view has the wrong class, while maskView is taken as a plain View. The padding
 * and background drawable are read through the cell's own context.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class GridEntranceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GridEntranceAdapter.ViewHolder target;

  public GridEntranceAdapter$ViewHolder_ViewBinding(GridEntranceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.textTitleView = Utils.findRequiredViewAsType(source, R.id.text_title_view, "field 'textTitleView'", TextView.class);
    target.textDescView = Utils.findRequiredViewAsType(source, R.id.text_desc_view, "field 'textDescView'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.text_tag_view, "field 'tagView'", TextView.class);
    target.containerTitleView = Utils.findRequiredViewAsType(source, R.id.container_title_view, "field 'containerTitleView'", LinearLayout.class);
    target.maskView = Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
    Context context = source.getContext();
    // getDimensionPixelSize rounds the 10dp size to whole pixels and never gives 0 for a nonzero
    // size.
    target.itemPadding = context.getResources().getDimensionPixelSize(
      R.dimen.enjoy_size_10dp);
    target.bgDrawable = ContextCompat.getDrawable(context, R.drawable.two_line_product_bg);
  }

  @Override
  public void unbind() {
    GridEntranceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // itemPadding and bgDrawable keep their values after unbind, because only view references are
    // cleared.
    target.imageView = null;
    target.textTitleView = null;
    target.textDescView = null;
    target.tagView = null;
    target.containerTitleView = null;
    target.maskView = null;
  }
}
