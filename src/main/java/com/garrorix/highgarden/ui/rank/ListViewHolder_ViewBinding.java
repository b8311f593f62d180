/*
 * Connects a ListViewHolder to its row layout. Six views are looked up by id and stored in the
 * holder's fields. The color resource is resolved once, through the source view's context, into
 * blackColor. No click listener is installed here, so unbind only clears the view fields, and a
 * second unbind throws.
 */
package com.garrorix.highgarden.ui.rank;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.AspectRatioImageView;

public class ListViewHolder_ViewBinding implements Unbinder {
  private ListViewHolder target;

  public ListViewHolder_ViewBinding(ListViewHolder target, View source) {
    this.target = target;

    target.textRankNumber = Utils.findRequiredViewAsType(source, R.id.text_rank_number, "field 'textRankNumber'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.imageProduct = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'imageProduct'", AspectRatioImageView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
    target.textCategoryArea = Utils.findRequiredViewAsType(source, R.id.text_category_area, "field 'textCategoryArea'", TextView.class);
    target.textDistance = Utils.findRequiredViewAsType(source, R.id.text_distance, "field 'textDistance'", TextView.class);
    // ContextCompat.getColor uses the color lookup suited to the running API level.
    Context context = source.getContext();
    target.blackColor = ContextCompat.getColor(context, R.color.enjoy_color_5);
  }

  @Override
  public void unbind() {
    ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // blackColor is a plain int, so unbind leaves it as it is.
    target.textRankNumber = null;
    target.textName = null;
    target.imageProduct = null;
    target.textDesc = null;
    target.textCategoryArea = null;
    target.textDistance = null;
  }
}
