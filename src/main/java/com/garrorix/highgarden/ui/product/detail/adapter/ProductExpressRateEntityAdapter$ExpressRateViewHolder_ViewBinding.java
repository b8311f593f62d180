/*
 * Connects the rate row's holder to its layout. The constructor finds the title and value text
 * views by id and stores them on the holder, failing if either id is missing. unbind nulls both
 * fields and throws if it is called again after the bindings were cleared.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProductExpressRateEntityAdapter$ExpressRateViewHolder_ViewBinding implements Unbinder {
  private ProductExpressRateEntityAdapter.ExpressRateViewHolder target;

  public ProductExpressRateEntityAdapter$ExpressRateViewHolder_ViewBinding(ProductExpressRateEntityAdapter.ExpressRateViewHolder target, View source) {
    this.target = target;

    target.textRateTitleView = Utils.findRequiredViewAsType(source, R.id.text_rate_title_view, "field 'textRateTitleView'", TextView.class);
    target.textRateValueView = Utils.findRequiredViewAsType(source, R.id.text_rate_value_view, "field 'textRateValueView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductExpressRateEntityAdapter.ExpressRateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textRateTitleView = null;
    target.textRateValueView = null;
  }
}
