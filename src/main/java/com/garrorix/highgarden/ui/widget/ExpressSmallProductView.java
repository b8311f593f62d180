/*
 * Variant of DefaultSmallProductView that supplies its own layout and fills an extra description
 * line from the entity's short description.
 */
package com.garrorix.highgarden.ui.widget;

import android.widget.TextView;

import butterknife.BindView;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.SmallProductEntity;

public class ExpressSmallProductView extends DefaultSmallProductView {

    @BindView(R.id.desc_view)
    TextView descView;

    @Override
    protected int getLayout() {
        return R.layout.item_express_small_product;
    }

    @Override
    protected void setExtra(SmallProductEntity smallProductEntity) {
        // Nothing is written when descView is not bound or the description is null, so any earlier
        // text stays.
        if (descView != null) {
            if (smallProductEntity.getShortDescription() != null) {
                descView.setText(smallProductEntity.getShortDescription());
            }
        }
    }

    protected ExpressSmallProductView() {
        super(null);
    }
}
