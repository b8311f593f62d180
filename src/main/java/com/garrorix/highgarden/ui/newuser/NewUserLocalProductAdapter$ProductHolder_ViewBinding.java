/*
 * Binds the views of one product row into a ProductHolder, attaches the add-to-cart click handler
 * and reads the price-unit text size, then reverses the fields and the listener on unbind. The
 * address view is optional, unlike the other lookups, so the holder's addressView stays null when
 * the layout lacks that id.
 */
package com.garrorix.highgarden.ui.newuser;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class NewUserLocalProductAdapter$ProductHolder_ViewBinding implements Unbinder {
  private NewUserLocalProductAdapter.ProductHolder target;

  /**
   * Kept only so unbind can detach the listener from the add-to-cart image.
   */
  private View addToCartButtonView;

  public NewUserLocalProductAdapter$ProductHolder_ViewBinding(NewUserLocalProductAdapter.ProductHolder target,
      View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_product, "field 'imageView'", ImageView.class);
    target.productNameView = Utils.findRequiredViewAsType(source, R.id.text_product_name, "field 'productNameView'", TextView.class);
    target.productDescView = Utils.findRequiredViewAsType(source, R.id.text_product_desc, "field 'productDescView'", TextView.class);
    target.productPriceView = Utils.findRequiredViewAsType(source, R.id.text_product_price, "field 'productPriceView'", TextView.class);
    target.originPriceView = Utils.findRequiredViewAsType(source, R.id.text_origin_price, "field 'originPriceView'", TextView.class);
    target.dividerView = Utils.findRequiredView(source, R.id.divider_view, "field 'dividerView'");
    // Returns null rather than throwing when text_address is absent; bindProduct checks for that
    // null and picks its price formatting from it.
    target.addressView = Utils.findOptionalViewAsType(source, R.id.text_address, "field 'addressView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_add_cart, "method 'onAdd2Cart'");
    addToCartButtonView = view;
    // Quick repeat taps are filtered, so one burst of clicks posts a single add-to-cart event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onAdd2Cart();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // priceUnitSzie is in pixels and is later given to AbsoluteSizeSpan, whose one-argument form
    // treats the size as pixels.
    target.priceUnitSzie = res.getDimensionPixelSize(R.dimen.price_unit_size);
  }

  @Override
  public void unbind() {
    NewUserLocalProductAdapter.ProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.productNameView = null;
    target.productDescView = null;
    target.productPriceView = null;
    target.originPriceView = null;
    target.dividerView = null;
    target.addressView = null;

    addToCartButtonView.setOnClickListener(null);
    addToCartButtonView = null;
  }
}
