/*
 * Shows a product's attributes as key and value rows. createIntent puts a parcelable AttributeData
 * into the intent. onCreate reads it back and inflates one row per ProductAttribute into the
 * container, attributes before menu attributes. The toolbar's navigation click goes to a listener
 * built by ProductAttributeClickListener, and onAttributeClicked leaves the screen through
 * onBackPressed.
 */
package com.garrorix.highgarden.ui.product.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.ProductAttribute;
import com.garrorix.highgarden.data.api.model.product.ProductAttributeStyleModel;
import com.garrorix.highgarden.ui.base.ComponentActivity;

import java.util.List;

/**
 * 商品详情属性页: every attribute of the product (attributes, then menu attributes) as key/value rows.
 */
public class ProductAttributeDetailActivity extends ComponentActivity {

    /**
     * createIntent and onCreate both use this key, so it must stay shared for the data to arrive.
     */
    private static final String EXTRA_ATTRIBUTE_DATA = "attribute_data";

    @BindView(R.id.container)
    LinearLayout containerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static Intent createIntent(Context context, ProductAttributeStyleModel.AttributeData attributeData) {
        Intent intent = new Intent(context, ProductAttributeDetailActivity.class);
        intent.putExtra(EXTRA_ATTRIBUTE_DATA, attributeData);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_highlights);
        ButterKnife.bind(this);
        toolbar.setTitle("\u5546\u54c1\u8be6\u60c5");
        toolbar.setNavigationOnClickListener(ProductAttributeClickListener.create(this));

        ProductAttributeStyleModel.AttributeData attributeData = getIntent().getParcelableExtra(EXTRA_ATTRIBUTE_DATA);
        // Without the extra, for example when the activity is started without createIntent, the
        // page shows only the toolbar.
        if (attributeData != null) {
            addAttributeViews(attributeData.attributes());
            addAttributeViews(attributeData.menuAttributes());
        }
    }

    @Override
    public void release() {
        getComponentInstance().inject(this);
    }

    void onAttributeClicked(View view) {
        onBackPressed();
    }

    private void addAttributeViews(List<ProductAttribute> attributes) {
        // Null and empty lists add nothing, so either of the two lists may be missing.
        if (CollectionUtils.isNullOrEmpty(attributes)) {
            return;
        }
        for (ProductAttribute attribute : attributes) {
            // Passing the container as parent with attachToRoot false gives the row the
            // container's layout params without attaching it; addView below attaches it once.
            View itemView = getLayoutInflater().inflate(R.layout.item_layout_property, containerView, false);
            TextView keyView = ButterKnife.findById(itemView, R.id.text_property_key);
            TextView valueView = ButterKnife.findById(itemView, R.id.text_property_value);
            keyView.setText(attribute.key());
            valueView.setText(attribute.value());
            containerView.addView(itemView);
        }
    }
}
