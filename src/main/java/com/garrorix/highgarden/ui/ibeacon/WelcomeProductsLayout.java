/*
 * Hosts a product carousel: a ViewPager driven by WelcomeProductsAdapter, with an icon page
 * indicator, whose page clicks become bus events. The constructor injects Bus and Picasso, and
 * onFinishInflate binds the two child views, so setup must come after inflation because it uses
 * viewPager and pageIndicator. Each click arrives as a position, is mapped to the product id in
 * the list last given to setup, and is posted as an OnItemProductsClickedEvent.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.lib.api.model.GarrorixProductOrder;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class WelcomeProductsLayout extends LinearLayout implements WelcomeProductsAdapter.OnItemClickListener {

    ViewPager viewPager;
    IconPageIndicator pageIndicator;

    @Inject
    Bus bus;
    @Inject
    Picasso picasso;

    private WelcomeProductsAdapter adapter;
    private List<GarrorixProductOrder> products = GarrorixCollections.newList();

    public WelcomeProductsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Injecting here means picasso is already set when setupAdapter hands it to the adapter.
        EnjoyApplication.from(context).inject(this);
    }

    public WelcomeProductsLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
        viewPager.setPageMargin(0);
        // Keeps up to three pages on each side of the current one alive instead of rebuilding
        // them.
        viewPager.setOffscreenPageLimit(3);
    }

    private void setupAdapter() {
        adapter = new WelcomeProductsAdapter(getContext(), picasso, this);
        viewPager.setAdapter(adapter);
    }

    public void setup(List<GarrorixProductOrder> productOrderList) {
        // A null or empty list is ignored, and the previous products and adapter stay as they
        // were.
        if (!GarrorixCollections.isNullOrEmpty(productOrderList)) {
            this.products = productOrderList;
            // The adapter is made once, and later calls only swap its list.
            if (adapter == null) {
                setupAdapter();
            }
            adapter.setProducts(this.products);
            if (adapter.getCount() > 0) {
                pageIndicator.setViewPager(viewPager);
                pageIndicator.refresh();
            }
            // With a single product there is nothing to page between, so the indicator is hidden.
            if (products.size() == 1) {
                pageIndicator.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        WelcomeProductsLayout.OnItemProductsClickedEvent event = new WelcomeProductsLayout.OnItemProductsClickedEvent();
        // position indexes the same list that was handed to the adapter, so it names the product
        // on the clicked page.
        event.productId = products.get(position).getProductId();
        bus.post(event);
    }

    public static class OnItemProductsClickedEvent {
        /**
         * Stays 0 until onItemClick sets it from the clicked product.
         */
        public long productId = 0L;

        public OnItemProductsClickedEvent() {
        }
    }
}
