/*
 * Fills a PagerTabFragment's dependency fields from seven javax.inject providers held by one
 * injector. The providers are handed in once, through create or the constructor, and kept for the
 * injector's whole life. Each injectMembers call then asks every provider for a value and writes
 * it straight into the matching field of the given fragment. Because this class assigns those
 * fields directly, they must stay visible to this package.
 */
package com.garrorix.highgarden.ui.product.restaurant.fragment;

import android.support.v7.widget.RecyclerView;
import android.util.LongSparseArray;
import android.view.LayoutInflater;

import dagger.MembersInjector;

import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.data.api.model.product.restaurnt.ProductDetailModel;
import com.garrorix.highgarden.data.api.model.product.restaurnt.RestaurantProductStyleModel;
import com.garrorix.highgarden.ui.product.restaurant.ProductDetailActivity;
import com.garrorix.highgarden.ui.product.restaurant.detail.RestaurantProductPresenter;
import com.squareup.otto.Bus;

import javax.inject.Provider;

/**
 * Injects the provided dependencies into the fields of a {@link PagerTabFragment}.
 */
public final class PagerTabFragmentMembersInjector
        implements MembersInjector<PagerTabFragment> {
    /**
     * Each provider feeds one fragment field, but three names differ: adapter fills
     * styleAdapterFactory, helper fills toaster and detailModels fills modelCache.
     */
    private final Provider<RestaurantProductPresenter> presenter;
    private final Provider<LayoutInflater> inflater;
    private final Provider<StyleAdapterFactory<RestaurantProductStyleModel, RecyclerView.ViewHolder>> adapter;
    private final Provider<Toaster> helper;
    private final Provider<ProductDetailActivity> activity;
    private final Provider<Bus> bus;
    private final Provider<LongSparseArray<ProductDetailModel>> detailModels;

    public PagerTabFragmentMembersInjector(Provider<RestaurantProductPresenter> presenter,
                                           Provider<LayoutInflater> inflater,
                                           Provider<StyleAdapterFactory<RestaurantProductStyleModel, RecyclerView.ViewHolder>> adapter,
                                           Provider<Toaster> helper,
                                           Provider<ProductDetailActivity> activity,
                                           Provider<Bus> bus,
                                           Provider<LongSparseArray<ProductDetailModel>> detailModels) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored here and fails only later, when injectMembers calls get on it.
        assert presenter != null;
        this.presenter = presenter;
        assert inflater != null;
        this.inflater = inflater;
        assert adapter != null;
        this.adapter = adapter;
        assert helper != null;
        this.helper = helper;
        assert activity != null;
        this.activity = activity;
        assert bus != null;
        this.bus = bus;
        assert detailModels != null;
        this.detailModels = detailModels;
    }

    /**
     * Static factory that returns the injector typed as its MembersInjector interface, passing the
     * seven providers through in the same order as the constructor.
     */
    public static MembersInjector<PagerTabFragment> create(Provider<RestaurantProductPresenter> presenter,
                                                           Provider<LayoutInflater> inflater,
                                                           Provider<StyleAdapterFactory<RestaurantProductStyleModel, RecyclerView.ViewHolder>> adapter,
                                                           Provider<Toaster> helper,
                                                           Provider<ProductDetailActivity> activity,
                                                           Provider<Bus> bus,
                                                           Provider<LongSparseArray<ProductDetailModel>> detailModels) {
        return new PagerTabFragmentMembersInjector(presenter, inflater, adapter, helper, activity, bus, detailModels);
    }

    @Override
    public void injectMembers(PagerTabFragment instance) {
        // A null fragment fails here, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers are queried in field order, one get per field per call; injecting the same
        // fragment twice calls every provider again and overwrites the earlier values.
        instance.productPresenter = presenter.get();
        instance.inflater = inflater.get();
        instance.styleAdapterFactory = adapter.get();
        instance.toaster = helper.get();
        instance.activity = activity.get();
        instance.bus = bus.get();
        instance.modelCache = detailModels.get();
    }
}
