/*
 * The RecyclerView adapter type for restaurant product detail models. It passes the style adapter
 * factory and inflater to StyledAdapter, and its getItem override returns the superclass result
 * unchanged.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.garrorix.android.util.list.StyledAdapter;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.highgarden.data.api.model.product.restaurnt.RestaurantProductStyleModel;

public class RestaurantProductStyleAdapter extends StyledAdapter<RestaurantProductStyleModel, RecyclerView.ViewHolder> {

    public RestaurantProductStyleAdapter(StyleAdapterFactory styleAdapterFactory, LayoutInflater layoutInflater) {
        super(styleAdapterFactory, layoutInflater);
    }

    @Override
    public DisplayableItem getItem(int itemViewType) {
        return super.getItem(itemViewType);

    }
}
