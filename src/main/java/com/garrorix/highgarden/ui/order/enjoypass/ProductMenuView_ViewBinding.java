/*
 * ButterKnife binding for ProductMenuView. The constructor fills four fields from the source view,
 * and each lookup fails if its id is absent or the view has another class. unbind sets those
 * fields to null and may run once; a second call throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;

public class ProductMenuView_ViewBinding implements Unbinder {
  private ProductMenuView target;

  public ProductMenuView_ViewBinding(ProductMenuView target, View source) {
    this.target = target;

    target.progressImageview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress_imageview, "field 'progressImageview'", ImageView.class);
    target.dealDetailMenuContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.deal_detail_menu_container, "field 'dealDetailMenuContainer'", DealMenuLayout.class);
    target.menuTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.menu_title, "field 'menuTitle'", ImageView.class);
    target.container = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductMenuView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressImageview = null;
    target.dealDetailMenuContainer = null;
    target.menuTitle = null;
    target.container = null;
  }
}
