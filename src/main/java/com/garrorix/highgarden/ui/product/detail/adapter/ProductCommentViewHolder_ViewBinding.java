/*
 * Connects a ProductCommentViewHolder to the nine views of its item layout and releases them
 * again. The constructor looks up each view in source by id, requires it to exist with the stated
 * type, and writes it into the holder's matching field. unbind sets all of those fields back to
 * null and drops its own reference to the holder.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AvatarView;
import com.garrorix.highgarden.ui.widget.FlowLayout;

public class ProductCommentViewHolder_ViewBinding implements Unbinder {
  private ProductCommentViewHolder target;

  public ProductCommentViewHolder_ViewBinding(ProductCommentViewHolder target, View source) {
    // Held only until unbind, which nulls it so that a repeated call can be detected.
    this.target = target;

    // The tu_wen_view id feeds headerTitleView, which is the view that gets the fixed header text
    // and the enjoyUrl click.
    target.headerTitleView = Utils.findRequiredViewAsType(source, R.id.tu_wen_view, "field 'headerTitleView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar_view, "field 'avatarView'", AvatarView.class);
    target.userNameView = Utils.findRequiredViewAsType(source, R.id.user_name_view, "field 'userNameView'", TextView.class);
    target.labelView = Utils.findRequiredViewAsType(source, R.id.label_view, "field 'labelView'", TextView.class);
    target.serviceQualityView = Utils.findRequiredViewAsType(source, R.id.service_quality_view, "field 'serviceQualityView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    ProductCommentViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitleView = null;
    target.titleView = null;
    target.avatarView = null;
    target.userNameView = null;
    target.labelView = null;
    target.serviceQualityView = null;
    target.contentView = null;
    target.gridView = null;
    target.flowLayout = null;
  }
}
