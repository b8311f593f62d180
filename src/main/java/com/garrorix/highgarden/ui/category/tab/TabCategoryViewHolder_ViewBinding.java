/*
 * Fills the row holder's seven view fields by id from the item view and resolves the tab margin in
 * pixels. On unbind it clears only the view fields.
 */
package com.garrorix.highgarden.ui.category.tab;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class TabCategoryViewHolder_ViewBinding implements Unbinder {
  private TabCategoryViewHolder target;

  public TabCategoryViewHolder_ViewBinding(TabCategoryViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails while the holder
    // is being constructed.
    target.weekHotSaleLayout = Utils.findRequiredView(source, R.id.layout_week_hot_sale, "field 'weekHotSaleLayout'");
    target.hotSaleTextLayout = Utils.findRequiredView(source, R.id.layout_hot_sale_text, "field 'hotSaleTextLayout'");
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'iconImageView'", ImageView.class);
    target.hotSaleTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'hotSaleTitleView'", TextView.class);
    target.hotSaleImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'hotSaleImageView'", ImageView.class);
    target.categoryTitleView = Utils.findRequiredViewAsType(source, R.id.text_category_title, "field 'categoryTitleView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.grid_recycler_view, "field 'recyclerView'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The margin is resolved here during the holder's constructor, before setupGridView reads it.
    target.categoryTabMargin = res.getDimensionPixelSize(R.dimen.category_tab_margin);
  }

  @Override
  public void unbind() {
    TabCategoryViewHolder target = this.target;
    // Unbind can succeed only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared. The int margin keeps its value.
    target.weekHotSaleLayout = null;
    target.hotSaleTextLayout = null;
    target.iconImageView = null;
    target.hotSaleTitleView = null;
    target.hotSaleImageView = null;
    target.categoryTitleView = null;
    target.recyclerView = null;
  }
}
