/*
 * ButterKnife binding for CreateOrderSingleProductLayout. The constructor looks up the four header
 * and container views in source and reads the two row-height dimensions into the target's fields.
 * unbind clears the view fields, and it can run only once.
 */
package com.garrorix.highgarden.ui.order.create;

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

        // findRequiredViewAsType throws if an id is missing or its view has a different type, so a
        // layout lacking any of these views fails at bind time.
        target.textHeaderTitleView = Utils.findRequiredViewAsType(source, R.id.text_header_title, "field 'textHeaderTitleView'", TextView.class);
        target.textDisplayTitleView = Utils.findRequiredViewAsType(source, R.id.text_display_title, "field 'textDisplayTitleView'", TextView.class);
        target.textPostageView = Utils.findRequiredViewAsType(source, R.id.text_postage_view, "field 'textPostageView'", TextView.class);
        target.productsContainer = Utils.findRequiredViewAsType(source, R.id.layout_products, "field 'productsContainer'", LinearLayout.class);

        Resources res = source.getContext().getResources();
        target.itemNormalHeight = res.getDimensionPixelSize(R.dimen.create_order_normal_item_height);
        target.itemProductItemHeight = res.getDimensionPixelSize(R.dimen.create_order_product_item_height);
    }

    @Override
    public void unbind() {
        CreateOrderSingleProductLayout target = this.target;
        // A second unbind throws. The dimension ints are left as they are, since they hold no view
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textHeaderTitleView = null;
        target.textDisplayTitleView = null;
        target.textPostageView = null;
        target.productsContainer = null;
    }
}
