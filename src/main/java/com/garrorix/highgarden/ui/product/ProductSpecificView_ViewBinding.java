/*
 * Looks up the specification container, the special image and the table layout inside a
 * ProductSpecificView and assigns them to its fields. Each lookup fails with the field name in its
 * message when an id is missing or the view has another type. unbind nulls the three fields after
 * clearing target, so calling it twice throws IllegalStateException.
 */
package com.garrorix.highgarden.ui.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ProductSpecificView_ViewBinding implements Unbinder {

    private ProductSpecificView target;

    public ProductSpecificView_ViewBinding(ProductSpecificView target, View source) {
        this.target = target;

        target.specificListContainer = Utils.findRequiredViewAsType(source, R.id.product_specific_container, "field 'specificListContainer'", LinearLayout.class);
        target.specialImageView = Utils.findRequiredViewAsType(source, R.id.product_special_image_view, "field 'specialImageView'", ImageView.class);
        target.specificTableLayout = Utils.findRequiredViewAsType(source, R.id.specific_table_layout, "field 'specificTableLayout'", TableLayout.class);
    }

    @Override
    public void unbind() {
        ProductSpecificView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.specificListContainer = null;
        target.specialImageView = null;
        target.specificTableLayout = null;
    }
}
