/*
 * Fragment that lists the deals for one label in a two-column grid, with header and footer rows
 * spanning the full width. newInstance stores city and label in the arguments, and createAdapter
 * builds a GeneralProductListAdapter tagged with getLabelKey. While resumed, the fragment is
 * registered on the Otto bus, and a CityChangedEvent sets the new city and reloads the list.
 */
package com.garrorix.highgarden.ui.deal.list;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.garrorix.highgarden.lib.api.model.DealLabel;
import com.garrorix.highgarden.lib.api.model.GarrorixCity;
import com.garrorix.highgarden.lib.api.model.GarrorixDeal;
import com.garrorix.highgarden.util.Utils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 用于显示带 label 的商品列表
 */
public class GeneralLabeledProductListFragment extends LabeledProductListFragment<ProductListAdapter> {

    @Inject
    Bus bus;

    /**
     * 创建实例
     *
     * @param currentCity 当前city
     * @param dealLabel   deal模块label
     */
    public static GeneralLabeledProductListFragment newInstance(
            GarrorixCity currentCity,
            DealLabel dealLabel) {

        GeneralLabeledProductListFragment fragment = new GeneralLabeledProductListFragment();

        // save current city and label
        Bundle arguments = new Bundle();
        // Stored as fragment arguments so both values survive the fragment being recreated by the
        // system.
        arguments.putParcelable("args_current_city", currentCity);
        arguments.putParcelable("args_product_label", dealLabel);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    protected void setupLayoutManager() {
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        getRecyclerView().setLayoutManager(manager);
        // header and footer take the whole row
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header and footer positions take manager.b() spans, and every other item takes 1
                // of the 2 spans, so content shows two per row.
                return getAdapter().isHeader(position) ? manager.b() :
                        getAdapter().isFooter(position) ? manager.b() : 1;
            }
        });
        // Adds 4dp of horizontal padding, converted to pixels and truncated by the int cast.
        int paddingPix = (int) Utils.dipToPx(4f, context);
        getRecyclerView().setPadding(paddingPix, 0, paddingPix, 0);
    }

    @Override
    public void onResume() {
        // Registering in onResume and unregistering in onPause keeps the Otto registration
        // balanced, so events arrive only while the fragment is resumed.
        bus.register(this);
        super.onResume();
    }

    @Override
    public void onPause() {
        bus.unregister(this);
        super.onPause();
    }

    @Override
    protected ProductListAdapter createAdapter(List<GarrorixDeal> data, boolean hasMore) {
        return new GeneralProductListAdapter(context, picasso, getLabelKey(), data, hasMore);
    }

    @Override
    protected String getLabelKey() {
        // For label id 7 this gives "label-7", which createAdapter passes on as the adapter tag.
        return "label-" + getLabel().getLabelId();
    }

    @Subscribe
    public void onLabelChangedEvent(CityChangedEvent event) {
        // Runs only while registered on the bus, that is, between onResume and onPause.
        Timber.a("#### current city changed to: %d, label: %s reload data ####", event.city.getCityId(), getLabel().toString());

        // reload data
        setCity(event.city);
        reloadData();
    }
}
