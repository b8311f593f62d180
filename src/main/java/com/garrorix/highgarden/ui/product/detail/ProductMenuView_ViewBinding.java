/*
 * A ButterKnife binding for ProductMenuView. The constructor finds its five views by id in the
 * given view and assigns them to the target's fields, and unbind sets the same fields back to
 * null.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.ForegroundImageView;

public class ProductMenuView_ViewBinding implements Unbinder {
  private ProductMenuView target;

  public ProductMenuView_ViewBinding(ProductMenuView target, View view) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(view, R.id.progress_imageview, "field 'imageView'", ForegroundImageView.class);
    target.dealDetailMenuContainer = Utils.findRequiredViewAsType(view, R.id.deal_detail_menu_container, "field 'dealDetailMenuContainer'", MenuView.class);
    target.menuTitle = Utils.findRequiredViewAsType(view, R.id.menu_title, "field 'menuTitle'", ImageView.class);
    // tableMenu is looked up as a plain View with no class check, unlike the other four lookups.
    target.tableMenu = Utils.findRequiredView(view, R.id.container_table_menu, "field 'tableMenu'");
    target.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductMenuView target = this.target;
    // A second unbind throws, because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.dealDetailMenuContainer = null;
    target.menuTitle = null;
    target.tableMenu = null;
    target.container = null;
  }
}
