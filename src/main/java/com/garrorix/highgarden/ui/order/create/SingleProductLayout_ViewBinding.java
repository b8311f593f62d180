/*
 * Binds a SingleProductLayout to its six views: four display views are only stored in target
 * fields, while the plus and minus buttons are also stored and share one click path into
 * onButtonClicked. unbind nulls all six fields, detaches both listeners and throws if called
 * again.
 */
package com.garrorix.highgarden.ui.order.create;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class SingleProductLayout_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on this.
   */
  private SingleProductLayout target;

  private View viewButtonPlusQuantity;

  private View viewButtonMinusQuantity;

  public SingleProductLayout_ViewBinding(final SingleProductLayout target, View source) {
    this.target = target;

    View view;
    target.textCategoryTitle = Utils.findRequiredViewAsType(source, R.id.text_category_title, "field 'textCategoryTitle'", TextView.class);
    target.textProductName = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'textProductName'", TextView.class);
    target.textPriceView = Utils.findRequiredViewAsType(source, R.id.text_price_view, "field 'textPriceView'", TextView.class);
    // findRequiredView fails with an exception naming the field and method when the id is missing,
    // and castView fails if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.button_plus_quantity, "field 'buttonPlusQuantity' and method 'onButtonClicked'");
    target.buttonPlusQuantity = Utils.castView(view, R.id.button_plus_quantity, "field 'buttonPlusQuantity'", ImageButton.class);
    viewButtonPlusQuantity = view;
    // The clicked view is passed through so onButtonClicked can tell the two buttons apart by id,
    // since both listeners call the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClicked(v);
      }
    });
    target.textProductQuantity = Utils.findRequiredViewAsType(source, R.id.text_product_quantity, "field 'textProductQuantity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_minus_quantity, "field 'buttonMinusQuantity' and method 'onButtonClicked'");
    target.buttonMinusQuantity = Utils.castView(view, R.id.button_minus_quantity, "field 'buttonMinusQuantity'", ImageButton.class);
    viewButtonMinusQuantity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SingleProductLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCategoryTitle = null;
    target.textProductName = null;
    target.textPriceView = null;
    target.buttonPlusQuantity = null;
    target.textProductQuantity = null;
    target.buttonMinusQuantity = null;

    // The button references are kept here because the target's fields are already null at this
    // point.
    viewButtonPlusQuantity.setOnClickListener(null);
    viewButtonPlusQuantity = null;
    viewButtonMinusQuantity.setOnClickListener(null);
    viewButtonMinusQuantity = null;
  }
}
