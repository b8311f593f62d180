/*
 * Assigns a CreateOrderSingleProductLayout its four views and two pixel heights from the inflated
 * source, and clears the views again on unbind. Each view is looked up by resource id. If a view
 * is missing or has the wrong type, the lookup fails with a message naming the field.
 */
package com.garrorix.highgarden.ui.order.create.v4;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class CreateOrderSingleProductLayout_ViewBinding implements Unbinder {

    private CreateOrderSingleProductLayout target;


    public CreateOrderSingleProductLayout_ViewBinding(CreateOrderSingleProductLayout target, View source) {
        this.target = target;

        target.textHeaderTitleView = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitleView'", TextView.class);
        target.textDisplayTitleView = Utils.findRequiredViewAsType(source, R.id.text_display_title, "field 'textDisplayTitleView'", TextView.class);
        target.textPostageView = Utils.findRequiredViewAsType(source, R.id.text_postage_view, "field 'textPostageView'", TextView.class);
        target.productsContainer = Utils.findRequiredViewAsType(source, R.id.layout_products, "field 'productsContainer'", LinearLayout.class);

        // Dimensions are read from the source view's resources as whole pixel sizes.
        Resources res = source.getContext().getResources();

        target.itemNormalHeight = res.getDimensionPixelSize(R.dimen.create_order_normal_item_height);
        target.itemProductItemHeight = res.getDimensionPixelSize(R.dimen.create_order_product_item_height);
    }

    @Override
    public void unbind() {
        CreateOrderSingleProductLayout target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only view references are cleared. The two int heights keep their values.
        target.textHeaderTitleView = null;
        target.textDisplayTitleView = null;
        target.textPostageView = null;
        target.productsContainer = null;
    }
}
