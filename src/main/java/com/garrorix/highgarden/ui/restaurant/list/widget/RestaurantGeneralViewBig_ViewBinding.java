/*
 * Wires a RestaurantGeneralViewBig's child-view fields to the views with matching ids under a
 * source view. It also fills the two dimension fields with pixel sizes read from resources. unbind
 * releases the view references once, while the dimension ints keep their values.
 */
package com.garrorix.highgarden.ui.restaurant.list.widget;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;
import com.garrorix.highgarden.ui.widget.FlowLayout;

import butterknife.internal.Utils;

public class RestaurantGeneralViewBig_ViewBinding implements Unbinder {
  private RestaurantGeneralViewBig target;

  public RestaurantGeneralViewBig_ViewBinding(RestaurantGeneralViewBig target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing, and the typed lookups also throw if the view has
    // another type, so the bound layout must contain all nine ids.
    target.imageProduct = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'imageProduct'", AspectRatioImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textCategoryArea = Utils.findRequiredViewAsType(source, R.id.text_category_area, "field 'textCategoryArea'", TextView.class);
    target.textCategoryDistance = Utils.findRequiredViewAsType(source, R.id.text_category_distance, "field 'textCategoryDistance'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.textSubProducts = Utils.findRequiredViewAsType(source, R.id.text_sub_products, "field 'textSubProducts'", TextView.class);
    target.textEnjoySelectionLabel = Utils.findRequiredViewAsType(source, R.id.text_enjoy_selection_label, "field 'textEnjoySelectionLabel'", TextView.class);
    target.productTagsLayout = Utils.findRequiredViewAsType(source, R.id.layout_product_tags, "field 'productTagsLayout'", FlowLayout.class);
    target.textPromotion = Utils.findRequiredViewAsType(source, R.id.text_promotion, "field 'textPromotion'", TextView.class);

    Resources res = source.getContext().getResources();
    // getDimensionPixelSize rounds to whole pixels; for example, a 10dp dimension at density 3
    // gives 30.
    target.spacing = res.getDimensionPixelSize(R.dimen.enjoy_size_10dp);
    target.margin = res.getDimensionPixelSize(R.dimen.enjoy_size_15dp);
  }

  @Override
  public void unbind() {
    RestaurantGeneralViewBig target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageProduct = null;
    target.textName = null;
    target.textCategoryArea = null;
    target.textCategoryDistance = null;
    target.viewDivider = null;
    target.textSubProducts = null;
    target.textEnjoySelectionLabel = null;
    target.productTagsLayout = null;
    target.textPromotion = null;
  }
}
