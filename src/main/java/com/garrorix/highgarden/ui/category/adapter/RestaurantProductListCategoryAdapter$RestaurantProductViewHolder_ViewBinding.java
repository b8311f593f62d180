/*
 * Wires up a RestaurantProductViewHolder. The constructor finds each required child of the row
 * view by id, casts it and stores it in the holder's fields, and also reads the price-unit text
 * size in pixels; unbind clears those view fields. Utils.findRequiredView throws when an id is
 * missing and uses the given field description in its message, so the layout must contain all nine
 * ids.
 */
package com.garrorix.highgarden.ui.category.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.OneLineFlowLayout;

public class RestaurantProductListCategoryAdapter$RestaurantProductViewHolder_ViewBinding implements Unbinder {
    private RestaurantProductListCategoryAdapter.RestaurantProductViewHolder target;

    public RestaurantProductListCategoryAdapter$RestaurantProductViewHolder_ViewBinding(RestaurantProductListCategoryAdapter.RestaurantProductViewHolder target, View view) {
        this.target = target;
        target.imageView = Utils.findRequiredViewAsType(view, R.id.image_product, "field 'imageView'", ImageView.class);
        target.descView = Utils.findRequiredViewAsType(view, R.id.text_product_desc, "field 'descView'", TextView.class);
        target.nameView = Utils.findRequiredViewAsType(view, R.id.text_product_name, "field 'nameView'", TextView.class);
        target.statusTagView = Utils.findRequiredViewAsType(view, R.id.text_product_status, "field 'statusTagView'", TextView.class);
        target.priceView = Utils.findRequiredViewAsType(view, R.id.text_product_price, "field 'priceView'", TextView.class);
        target.originPriceView = Utils.findRequiredViewAsType(view, R.id.text_origin_price, "field 'originPriceView'", TextView.class);
        target.addressView = Utils.findRequiredViewAsType(view, R.id.text_address, "field 'addressView'", TextView.class);
        // propTagLayout is typed as a plain View, so the untyped findRequiredView is enough and no
        // cast is needed.
        target.propTagLayout = Utils.findRequiredView(view, R.id.layout_product_tags_container, "field 'propTagLayout'");
        target.flowLayout = Utils.findRequiredViewAsType(view, R.id.layout_product_tags, "field 'flowLayout'", OneLineFlowLayout.class);
        // priceUnitSize is a plain int read from resources, not a view, so unbind leaves it as it
        // is.
        target.priceUnitSize = view.getContext().getResources().getDimensionPixelSize(R.dimen.price_unit_size);
    }

    @Override
    public void unbind() {
        RestaurantProductListCategoryAdapter.RestaurantProductViewHolder target = this.target;
        // Calling unbind a second time throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.descView = null;
        target.nameView = null;
        target.statusTagView = null;
        target.priceView = null;
        target.originPriceView = null;
        target.addressView = null;
        target.propTagLayout = null;
        target.flowLayout = null;
    }
}
