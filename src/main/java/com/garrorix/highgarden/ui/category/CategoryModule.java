/*
 * Builds the category screen's presenter and two adapter factories from dependencies handed in by
 * the caller. providePresenter passes its five arguments through unchanged to a new
 * CategoryProductPresenter. Both adapter methods register every delegate of the given set into a
 * fresh StyleAdapterFactory, and FilterAdapterFactory and ProductAdapterFactory call them on each
 * get.
 */
package com.garrorix.highgarden.ui.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.data.api.model.category.FilterListStyledModel;
import com.garrorix.highgarden.data.api.service.SearchService;
import com.garrorix.highgarden.ui.category.model.StyleModel;

import java.util.Set;

public class CategoryModule {

    CategoryProductPresenter providePresenter(ErrorHandler.ErrorContext errorContext,
                                              SearchService searchService,
                                              LocationSource locationSource,
                                              Gson gson,
                                              Context context) {
        return new CategoryProductPresenter(errorContext, searchService, locationSource, gson, context);
    }

    /**
     * Each call returns a new factory, so no two lists share one. An empty set yields a factory
     * with no delegates, and the set's iteration order decides the order in which addDelegate
     * receives them.
     */
    StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder> provideProductAdapter(Set<AdapterDelegate> adapters) {
        StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder> styleAdapterFactory = new StyleAdapterFactory<>();
        for (AdapterDelegate adapterDelegate : adapters) {
            styleAdapterFactory.addDelegate(adapterDelegate);
        }
        return styleAdapterFactory;
    }

    /**
     * Same loop as provideProductAdapter, typed for filter list models instead of product style
     * models.
     */
    StyleAdapterFactory<FilterListStyledModel, RecyclerView.ViewHolder> provideFilterAdapter(Set<AdapterDelegate> adapters) {
        StyleAdapterFactory<FilterListStyledModel, RecyclerView.ViewHolder> styleAdapterFactory = new StyleAdapterFactory<>();
        for (AdapterDelegate adapterDelegate : adapters) {
            styleAdapterFactory.addDelegate(adapterDelegate);
        }
        return styleAdapterFactory;
    }

}
