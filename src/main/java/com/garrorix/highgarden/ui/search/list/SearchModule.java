/*
 * Supplies the search list's objects, all tied to one Activity: the Activity itself as Context,
 * its LayoutInflater, a SearchResultPresenter, a StyleAdapterFactory filled with adapter
 * delegates, and a SearchProductAdapter built from that factory and an inflater. The
 * Provide*Factory classes call these package-private methods and reject null results. Each
 * presenter, factory and adapter method builds a new object per call.
 */
package com.garrorix.highgarden.ui.search.list;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.model.search.SearchProductStyleModel;
import com.garrorix.highgarden.data.api.service.SearchService;

import java.util.Set;

public class SearchModule {

    /**
     * Every Context and LayoutInflater this module hands out comes from this single Activity.
     */
    private final Activity activity;

    public SearchModule(Activity activity) {
        this.activity = activity;
    }

    Context provideContext() {
        return activity;
    }

    SearchResultPresenter provideSearchPresenter(
        ErrorHandler.ErrorContext errorContext,
        LocationSource locationSource,
        CityManager cityManager,
        SearchService searchService,
        Titan titan,
        Context context) {
        // Returns a new presenter on each call; the module keeps no reference to it.
        return new SearchResultPresenter(errorContext, locationSource, cityManager, searchService, titan, context);
    }

    StyleAdapterFactory<SearchProductStyleModel, RecyclerView.ViewHolder> provideAdapterDelegates(Set<AdapterDelegate> adapterDelegates) {
        StyleAdapterFactory<SearchProductStyleModel, RecyclerView.ViewHolder> adapterFactory =
            new StyleAdapterFactory<>();
        // Delegates are added in the set's iteration order. An empty set yields a factory with no
        // delegates rather than an error.
        for (AdapterDelegate delegate : adapterDelegates) {
            adapterFactory.addDelegate(delegate);
        }
        return adapterFactory;
    }

    LayoutInflater provideLayoutInflater() {
        return activity.getLayoutInflater();
    }

    SearchProductAdapter provideSearchProductAdapter(
        StyleAdapterFactory<SearchProductStyleModel, RecyclerView.ViewHolder> adapterFactory, LayoutInflater layoutInflater) {
        // The factory and inflater pass straight through to the StyledAdapter base class.
        return new SearchProductAdapter(adapterFactory, layoutInflater);
    }
}
