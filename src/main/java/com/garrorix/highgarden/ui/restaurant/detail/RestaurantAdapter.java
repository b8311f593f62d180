/*
 * A RecyclerView adapter over DisplayableItem rows that adds nothing of its own; all behaviour
 * comes from the StyledAdapter base with the given factory and inflater.
 */
package com.garrorix.highgarden.ui.restaurant.detail;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.garrorix.android.util.list.StyledAdapter;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.android.common.adapter.StyleAdapterFactory;

public class RestaurantAdapter extends StyledAdapter<DisplayableItem, RecyclerView.ViewHolder> {

    public RestaurantAdapter(
            StyleAdapterFactory delegateAdapter, LayoutInflater layoutInflater) {
        super(delegateAdapter, layoutInflater);
    }
}
