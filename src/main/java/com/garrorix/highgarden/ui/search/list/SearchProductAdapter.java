/*
 * StyledAdapter for search product rows. It passes its style factory and inflater to the base
 * class and adds getData to expose the base class's items.
 */
package com.garrorix.highgarden.ui.search.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.garrorix.android.util.list.StyledAdapter;
import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.highgarden.data.api.model.search.SearchProductStyleModel;

import java.util.List;

public class SearchProductAdapter extends StyledAdapter<SearchProductStyleModel, RecyclerView.ViewHolder> {
    public SearchProductAdapter(StyleAdapterFactory<SearchProductStyleModel, RecyclerView.ViewHolder> factory,
                                LayoutInflater inflater) {
        super(factory, inflater);
    }

    public List<SearchProductStyleModel> getData() {
        // Returns the base class's own list object, not a copy, so edits made through it change
        // the adapter's backing data.
        return items;
    }
}
