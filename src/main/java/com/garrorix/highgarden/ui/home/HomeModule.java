/*
 * Supplies the home screen's RecyclerView and builds the HomeStyledAdapter. The adapter is built
 * from a StyleAdapterFactory filled with a set of AdapterDelegates. Each method is called through
 * its matching Factory class.
 */
package com.garrorix.highgarden.ui.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.highgarden.data.api.model.home.HomeStyledModel;

import java.util.Set;

public class HomeModule {
    private final RecyclerView recyclerView;

    HomeModule(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    RecyclerView getRecyclerView(){
        return recyclerView;
    }

    /**
     * Adds every delegate in the set's iteration order, so the delegate order follows the Set
     * implementation; an empty set yields a factory with no delegates.
     */
    StyleAdapterFactory<HomeStyledModel, RecyclerView.ViewHolder> provideAdapterBuilder(
            Set<AdapterDelegate> items) {
        StyleAdapterFactory<HomeStyledModel, RecyclerView.ViewHolder> adapterBuilder = new StyleAdapterFactory<>();
        for (AdapterDelegate item : items) {
            adapterBuilder.addDelegate(item);
        }
        return adapterBuilder;
    }

    /**
     * The LayoutInflater comes from the given Context, which in the activity graph is the
     * HomeActivity.
     */
    HomeStyledAdapter provideHomeAdapter(StyleAdapterFactory<HomeStyledModel, RecyclerView.ViewHolder> adapterBuilder, Context context) {
        return new HomeStyledAdapter(adapterBuilder, LayoutInflater.from(context));
    }
}
