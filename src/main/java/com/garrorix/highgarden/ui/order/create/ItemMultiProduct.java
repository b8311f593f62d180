/*
 * Renders one product row in the order's product list: the name, an optional type line, and a line
 * with the price and quantity. Child views are bound after inflation, so setProductInfo can only
 * be called after that.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.util.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.PriceFormatter;

public class ItemMultiProduct extends RelativeLayout {
  @BindView(R.id.text_product_name)
  TextView productNameView;
  @BindView(R.id.text_product_spec)
  TextView productSpecView;
  @BindView(R.id.text_product_price)
  TextView productPriceView;

  public ItemMultiProduct(Context context) {
    this(context, null);
  }

  public ItemMultiProduct(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ItemMultiProduct(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);
  }

  public void setProductInfo(String shortName, String spec, int price, int quantity) {
    productNameView.setText(shortName);
    // Visibility is set in both branches, so calling this again on the same row with another
    // product shows or hides the type line correctly.
    if (StringUtils.isEmpty(spec)) {
      productSpecView.setVisibility(GONE);
    } else {
      productSpecView.setVisibility(VISIBLE);
      productSpecView.setText(String.format("类型: %s", spec));
    }
    // The formatted price is followed by the quantity; for example, a quantity of 3 ends the text
    // with "元 ×3".
    productPriceView.setText(
        PriceFormatter.formatPrice(price) + " 元 ×" + quantity);

  }
}
