/*
 * Renders a product's attribute module as a key/value table inside one RecyclerView row of the
 * product detail screen. The constructor has ProductDetailComponent fill the injected fields, and
 * only then can resources be read from the injected activity. onCreateViewHolder inflates the
 * section layout and wraps it in AttributeViewHolder. bindViewHolder sets the header, inflates one
 * property row per attribute asynchronously, and links the inspect view to the attribute detail
 * screen. Item ids come from the model's moduleId.
 */
package com.garrorix.highgarden.ui.product.detail.adapter;

import android.content.res.Resources;
import android.support.v4.view.AsyncLayoutInflater;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.product.ProductAttribute;
import com.garrorix.highgarden.data.api.model.product.ProductAttributeStyleModel;
import com.garrorix.highgarden.ui.product.detail.ProductAttributeDetailActivity;
import com.garrorix.highgarden.ui.product.detail.ProductDetailActivity;
import com.garrorix.highgarden.ui.product.detail.ProductDetailComponent;
import com.garrorix.highgarden.ui.product.detail.ProductEntityAdapter;

import java.util.List;

import javax.inject.Inject;

public class ProductAttributeEntityAdapter implements ProductEntityAdapter<ProductAttributeStyleModel, ProductAttributeEntityAdapter.AttributeViewHolder> {

    @Inject
    ProductDetailActivity activity;
    @Inject
    IconBuilder iconBuilder;
    @Inject
    AsyncLayoutInflater asyncLayoutInflater;
    @Inject
    LayoutInflater inflater;

    List<ProductAttribute> attributes;

    final Resources resources;

    public ProductAttributeEntityAdapter(ProductDetailComponent productDetailComponent) {
        // Injection has to come first, because activity stays null until this call fills the
        // @Inject fields and the next line reads it.
        productDetailComponent.inject(this);
        this.resources = activity.getResources();
    }

    @Override
    public long getItemId(ProductAttributeStyleModel productAttributeStyleModel, int position) {
        // The position is ignored, so two models with the same moduleId get the same item id.
        return getModuleId(productAttributeStyleModel, position);
    }

    @Override
    public AttributeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void bindViewHolder(ProductAttributeStyleModel item, AttributeViewHolder viewHolder, int position) {
        bindAttributes(item, viewHolder, position);
    }

    public AttributeViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.layout_express_property, parent, false);
        return new AttributeViewHolder(itemView);
    }

    public void bindAttributes(ProductAttributeStyleModel data, AttributeViewHolder viewHolder, int position) {
        viewHolder.textHeaderTitle.setText("\u5546\u54c1\u8be6\u60c5");
        // The holder may be recycled from another item, so rows left from an earlier bind are
        // dropped before the new ones are added.
        viewHolder.containerProperties.removeAllViews();

        // Uses the main attribute list and falls back to menuAttributes when it is null or empty.
        // If both are empty, no rows are added, and the divider, the click listener and the arrow
        // icon are left as they were.
        attributes = data.attributes();
        if (CollectionUtils.isNullOrEmpty(attributes)) {
            attributes = data.menuAttributes();
        }
        if (!CollectionUtils.isNullOrEmpty(attributes)) {
            int size = attributes.size();

            // The divider shows only for an even row count: 4 attributes show it, 3 hide it.
            viewHolder.dividerView.setVisibility(size % 2 == 0 ? View.VISIBLE : View.GONE);

            for (int index = 0; index < size; index++) {
                final int itemIndex = index;
                // Each row is inflated off the main thread and added to the container in its
                // callback, so a row appears only once its inflation completes.
                asyncLayoutInflater.inflate(R.layout.item_layout_property, viewHolder.containerProperties,
                        (itemView, layoutRes, parent) -> {
                            // every other row gets a light background
                            if (itemIndex % 2 == 0) {
                                itemView.setBackgroundColor(com.github.ksoichiro.android.observablescrollview.ScrollUtils.getColorWithAlpha(0.2F,
                                        resources.getColor(R.color.item_product_detail_bg)));
                            }
                            viewHolder.containerProperties.addView(itemView);
                            TextView keyView = ButterKnife.findById(itemView, R.id.text_property_key);
                            TextView valueView = ButterKnife.findById(itemView, R.id.text_property_value);
                            // A null or empty key is shown as an empty string, and the value is
                            // set as returned.
                            keyView.setText(StringUtils.defaultIfEmpty(attributes.get(itemIndex).key(), ""));
                            valueView.setText(attributes.get(itemIndex).value());
                        });
            }

            // Opens the attribute detail screen with the model's attributeData, started from the
            // injected activity.
            viewHolder.textInspectView.setOnClickListener(v -> activity.startActivity(
                    ProductAttributeDetailActivity.createIntent(activity, data.attributeData())));
            //init arrow
            iconBuilder.load(R.drawable.merchant_infos_arrow_layer_list_wrapper).intoTextViewRight(viewHolder.textInspectView);
        }

    }

    /**
     * The position is unused.
     */
    public long getModuleId(ProductAttributeStyleModel data, int position) {
        return data.moduleId();
    }

    static class AttributeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container_properties)
        LinearLayout containerProperties;

        @BindView(R.id.text_header_title)
        TextView textHeaderTitle;

        @BindView(R.id.text_inspect_view)
        TextView textInspectView;

        @BindView(R.id.divider_view)
        View dividerView;

        AttributeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
