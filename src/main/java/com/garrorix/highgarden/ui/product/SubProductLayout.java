/*
 * Shows a tappable row naming the product's spec choice. The row is visible only when the detail
 * has more than one sub-product and at least one of them is on sale or not yet on sale. bindData
 * decides visibility and the initial prompt, and a click asks the injected selector to open the
 * sub-product picker. Selection events from the event bus switch the label between the chosen spec
 * and the prompt. accept injects collaborators and registers on the bus, and detaching
 * unregisters.
 */
package com.garrorix.highgarden.ui.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.PriceFormatter;
import com.garrorix.highgarden.lib.api.model.SellState;
import com.garrorix.highgarden.lib.api.model.SubProduct;

import java.util.List;

/**
 * Subproduct layout
 */
public class SubProductLayout extends FrameLayout implements View.OnClickListener, ProductDetailViewer {
    @BindView(R.id.spec_name_view)
    TextView titleView;

    private ProductDetail data;
    PhoneCaller selector;
    com.squareup.otto.Bus eventBus;

    public SubProductLayout(Context context) {
        this(context, null);
    }

    public SubProductLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SubProductLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The row's content is inflated into this frame here, so titleView exists only after this
        // call and binding has to follow it.
        inflate(getContext(), R.layout.layout_product_detail_sub_product, this);
        ButterKnife.bind(SubProductLayout.this);
    }

    /**
     * A null subProduct resets the label to the prompt built from the spec title of the detail
     * stored by bindData; visibility changes only when a spec is shown.
     */
    private void showSelectedSpec(SubProduct subProduct) {
        if (subProduct != null) {
            titleView.setText("已选择 " + StringUtils.nullToEmpty(subProduct.getSpec()));
            setVisibility(VISIBLE);
        } else {
            titleView.setText("选择 " + StringUtils.nullToEmpty(data.getSpecTitle()));
        }
    }

    @Override
    public void onClick(View view) {
        selector.showSubProductSelector();
    }

    @Override
    public void accept(ProductComponent productComponent) {
        productComponent.inject(this);
        // Registering here is what lets onSubProductSelected receive bus events; it is undone in
        // onDetachedFromWindow.
        eventBus.register(this);
    }

    @Override
    public void bindData(ProductDetail model) {
        this.data = model;
        if (hasSellableProduct(model.getSubProducts())) {
            titleView.setText("选择 " + StringUtils.nullToEmpty(model.getSpecTitle()));
            setVisibility(VISIBLE);
            setOnClickListener(this);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * A single sub-product never counts, even if it is on sale, because the list needs at least
     * two entries before any sell state is checked. States are compared by index, not by identity.
     */
    private boolean hasSellableProduct(List<SubProduct> products) {
        if (products != null && products.size() > 1) {
            for (SubProduct product : products) {
                SellState state = product.getSellState();
                if (state.getIndex() == SellState.ON_SELL.getIndex()
                        || state.getIndex() == SellState.SELL_NOT_BEGIN.getIndex()) {
                    return true;
                }
            }
        }
        return false;
    }

    @com.squareup.otto.Subscribe
    public void onSubProductSelected(SubProductSelectorRecyclerAdapter.ProductSelectedEvent event) {
        // A missing or unavailable product falls back to the prompt instead of showing its spec.
        if (event.product != null && PriceFormatter.isAvailable(event.product)) {
            showSelectedSpec(event.product);
        } else {
            showSelectedSpec((SubProduct) null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // eventBus can be null if accept never ran.
        if (eventBus != null) {
            eventBus.unregister(this);
        }
    }
}
