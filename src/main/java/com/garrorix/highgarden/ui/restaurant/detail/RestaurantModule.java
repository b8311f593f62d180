/*
 * Supplies the restaurant screen's objects from one activity. These are a new presenter from six
 * services and helpers, a style adapter factory holding the delegates of the given set, and a
 * RestaurantAdapter built from that factory with an inflater tied to the activity.
 */
package com.garrorix.highgarden.ui.restaurant.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantStyledModel;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.garrorix.highgarden.data.api.service.RestaurantService;

import java.util.Set;

public class RestaurantModule {
    private final RestaurantActivity activity;

    public RestaurantModule(RestaurantActivity activity) {
        this.activity = Preconditions.checkNotNull(activity);
    }

    RestaurantDetailPresenter providePresenter(
            RestaurantService restaurantService,
            ProductService productService,
            ErrorHandler.ErrorContext errorContext,
            LocationSource locationSource,
            Context context,
            CityManager cityManager) {
        // Builds a fresh presenter on each call; any sharing must come from scoping outside this
        // method.
        return new RestaurantDetailPresenter(restaurantService, productService, errorContext, locationSource, context, cityManager);

    }

    StyleAdapterFactory<RestaurantStyledModel, RecyclerView.ViewHolder> provideAdapterBuilder(
            Set<AdapterDelegate> delegates) {
        StyleAdapterFactory<RestaurantStyledModel, RecyclerView.ViewHolder> adapterBuilder = new StyleAdapterFactory<>();
        // Delegates are added in the set's iteration order; an empty set yields a factory with no
        // delegates.
        for (AdapterDelegate delegate : delegates) {
            adapterBuilder.addDelegate(delegate);
        }
        return adapterBuilder;
    }

    RestaurantAdapter provideAdapter(
            StyleAdapterFactory<RestaurantStyledModel, RecyclerView.ViewHolder> adapterBuilder,
            RestaurantActivity activity) {
        // Uses the activity passed in, not the field; LayoutInflater.from gives an inflater bound
        // to that activity's context.
        return new RestaurantAdapter(adapterBuilder, LayoutInflater.from(activity));
    }

    RestaurantActivity provideActivity() {
            return activity;
    }
}
