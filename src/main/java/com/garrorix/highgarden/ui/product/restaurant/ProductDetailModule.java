/*
 * Builds the objects for the restaurant product detail screen around one ProductDetailActivity
 * passed in at construction. The activity is held for the module's lifetime and used by the
 * actions, the pager adapter, the image request manager and the layout inflater. The presenter is
 * assembled from a service, a JSON parser, a context and a city manager, with its mapping,
 * filtering and style helpers created inline. The presenter, actions, adapters and detail map are
 * new objects on each call, while getActivity returns the held activity every time.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.LongSparseArray;
import android.view.LayoutInflater;

import com.garrorix.android.base.adapter.AdapterDelegate;
import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.core.ConfigStore;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.data.api.model.product.restaurnt.ProductDetailModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.RestaurantProductStyleModel;
import com.garrorix.highgarden.data.api.service.ProductService;
import com.garrorix.highgarden.ui.product.restaurant.adapter.SubProductPagerAdapter;
import com.garrorix.highgarden.ui.product.restaurant.detail.DetailStyleAssembler;
import com.garrorix.highgarden.ui.product.restaurant.detail.OfflineSubProductFilter;
import com.garrorix.highgarden.ui.product.restaurant.detail.ProductDetailMapper;
import com.garrorix.highgarden.ui.product.restaurant.detail.RestaurantProductPresenter;
import com.garrorix.highgarden.ui.product.restaurant.detail.StorageArrayMerger;
import com.garrorix.highgarden.ui.product.restaurant.detail.SubProductStorageMapper;

import java.util.Set;

public class ProductDetailModule {

    private final ProductDetailActivity activity;

    public ProductDetailModule(ProductDetailActivity activity) {
        this.activity = activity;
    }

    ProductDetailActivity getActivity() {
        return activity;
    }

    /**
     * Registers every delegate from the injected set on a new factory, in the set's iteration
     * order; an empty set yields a factory with no delegates.
     */
    StyleAdapterFactory<RestaurantProductStyleModel, RecyclerView.ViewHolder> provideDelegateAdapter(
            Set<AdapterDelegate> styleSet) {
        StyleAdapterFactory<RestaurantProductStyleModel, RecyclerView.ViewHolder> adapterFactory = new StyleAdapterFactory<>();
        for (AdapterDelegate style : styleSet) {
            adapterFactory.addDelegate(style);
        }
        return adapterFactory;
    }

    /**
     * The same ProductService is handed both to the presenter and to the ProductDetailMapper it
     * wraps, and the storage mapper and merger exist only inside that mapper.
     */
    RestaurantProductPresenter provideProductPresenter(
            ErrorContext context,
            ProductService productService,
            com.google.gson.Gson gson,
            Context androidContext,
            CityManager cityManager) {

        return new RestaurantProductPresenter(
                context,
                productService,
                new ProductDetailMapper(
                        productService,
                        gson,
                        new SubProductStorageMapper(),
                        new StorageArrayMerger()),
                new OfflineSubProductFilter(),
                new DetailStyleAssembler(),
                androidContext,
                cityManager
        );
    }

    /**
     * Passes the held activity as the first argument, so the returned actions object is bound to
     * the activity this module was built with.
     */
    ProductDetailActions provideDetailActions(
            UserSession userSession,
            ShareManager shareManager,
            ConfigStore configStore,
            Toaster toaster,
            SessionTracker analytics,
            DeviceIdProvider deviceIdProvider) {

        return new ProductDetailActions(activity,
                userSession,
                shareManager,
                configStore,
                toaster,
                analytics,
                deviceIdProvider);
    }

    SubProductPagerAdapter provideAdapter() {
        return new SubProductPagerAdapter(activity.getSupportFragmentManager());
    }

    /**
     * Glide.with(activity) ties image loads made through this manager to the activity's lifecycle.
     */
    com.bumptech.glide.RequestManager provideRequestManager() {
        return com.bumptech.glide.Glide.with(activity);
    }

    LayoutInflater provideLayoutInflater() {
        return activity.getLayoutInflater();
    }

    /**
     * Returns a fresh empty array on each call; sharing one array between consumers needs scoping
     * around this method.
     */
    LongSparseArray<ProductDetailModel> provideDetailMap() {
        return new LongSparseArray<>();
    }
}
