/*
 * StyledAdapter for home models that passes its StyleAdapterFactory and LayoutInflater straight to
 * the superclass and adds nothing of its own.
 */
package com.garrorix.highgarden.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.android.util.list.StyledAdapter;
import com.garrorix.highgarden.data.api.model.home.HomeStyledModel;

public class HomeStyledAdapter extends StyledAdapter<HomeStyledModel, RecyclerView.ViewHolder> {
    public HomeStyledAdapter(StyleAdapterFactory<HomeStyledModel, RecyclerView.ViewHolder> adapterBuilder, LayoutInflater inflater) {
        super(adapterBuilder, inflater);
    }

}
