/*
 * Binds a ProductViewHolder's fields to views looked up by id in its item layout, and wires the
 * group item layout's click to groupProductClicked. The constructor does all the lookups at once.
 * unbind reverses them by clearing the target's view fields and the click listener, and it can run
 * only once.
 */
package com.garrorix.highgarden.ui.order.list;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProductViewHolder_ViewBinding implements Unbinder {
  private ProductViewHolder target;

  private View groupItemLayout;

  public ProductViewHolder_ViewBinding(final ProductViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is missing from
    // source, and the AsType variant also casts the view to the given class.
    target.orderStatusView = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'orderStatusView'", TextView.class);
    target.actionTypeView = Utils.findRequiredViewAsType(source, R.id.action_type_tv, "field 'actionTypeView'", TextView.class);
    target.productImageLayout = Utils.findRequiredViewAsType(source, R.id.product_img_layout, "field 'productImageLayout'", LinearLayout.class);
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.product_image_iv, "field 'productImageView'", ImageView.class);
    // spellFlag is kept as a plain View, so no cast is applied.
    target.spellFlag = Utils.findRequiredView(source, R.id.spell_flag, "field 'spellFlag'");
    target.productTitleView = Utils.findRequiredViewAsType(source, R.id.product_title_tv, "field 'productTitleView'", TextView.class);
    target.productTypeView = Utils.findRequiredViewAsType(source, R.id.product_type, "field 'productTypeView'", TextView.class);
    target.productUnitView = Utils.findRequiredViewAsType(source, R.id.product_unit, "field 'productUnitView'", TextView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_view, "field 'horizontalScrollView'", HorizontalScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.group_item_layout, "method 'groupProductClicked'");
    // Kept in a field so unbind can later detach the listener from this same view.
    groupItemLayout = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // burst of rapid taps calls groupProductClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.groupProductClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProductViewHolder target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderStatusView = null;
    target.actionTypeView = null;
    target.productImageLayout = null;
    target.productImageView = null;
    target.spellFlag = null;
    target.productTitleView = null;
    target.productTypeView = null;
    target.productUnitView = null;
    target.horizontalScrollView = null;

    // Removing the listener drops the anonymous listener's reference to the holder.
    groupItemLayout.setOnClickListener(null);
    groupItemLayout = null;
  }
}
