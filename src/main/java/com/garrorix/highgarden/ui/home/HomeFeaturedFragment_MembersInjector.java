/*
 * Holds one Provider per dependency and copies a fresh get() from each of them into the matching
 * field of a HomeFeaturedFragment. create and the constructor take the eight providers in the same
 * order, so callers must keep that order. Each injection calls get() again, so sharing depends on
 * each provider's scope.
 */
package com.garrorix.highgarden.ui.home;

import javax.inject.Provider;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.home.viewmodel.FeaturedViewModelFactory;
import com.garrorix.highgarden.ui.home.viewmodel.NearbyViewModelFactory;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

/**
 * Fills the injected fields of HomeFeaturedFragment.
 */
public final class HomeFeaturedFragment_MembersInjector implements MembersInjector<HomeFeaturedFragment> {
  private final Provider<Bus> bus;
  private final Provider<Toaster> toaster;
  private final Provider<HomeStyledAdapter> adapter;
  private final Provider<IconBuilder> imageLoader;
  private final Provider<EnjoyLinkRouter> enjoyLinkManager;
  private final Provider<NearbyViewModelFactory> viewModel;
  private final Provider<FeaturedViewModelFactory> featuredViewModel;
  private final Provider<LocationSource> locationSource;

  public HomeFeaturedFragment_MembersInjector(Provider<Bus> bus, Provider<Toaster> toaster, Provider<HomeStyledAdapter> adapter, Provider<IconBuilder> imageLoader, Provider<EnjoyLinkRouter> enjoyLinkManager, Provider<NearbyViewModelFactory> viewModel, Provider<FeaturedViewModelFactory> featuredViewModel, Provider<LocationSource> locationSource) {
    // The asserts check for null providers only when assertions are enabled; with them off, a null
    // provider fails only when injectMembers calls it.
    assert bus != null;
    this.bus = bus;
    assert toaster != null;
    this.toaster = toaster;
    assert adapter != null;
    this.adapter = adapter;
    assert imageLoader != null;
    this.imageLoader = imageLoader;
    assert enjoyLinkManager != null;
    this.enjoyLinkManager = enjoyLinkManager;
    assert viewModel != null;
    this.viewModel = viewModel;
    assert featuredViewModel != null;
    this.featuredViewModel = featuredViewModel;
    assert locationSource != null;
    this.locationSource = locationSource;
  }

  public static MembersInjector<HomeFeaturedFragment> create(Provider<Bus> bus, Provider<Toaster> toaster, Provider<HomeStyledAdapter> adapter, Provider<IconBuilder> imageLoader, Provider<EnjoyLinkRouter> enjoyLinkManager, Provider<NearbyViewModelFactory> viewModel, Provider<FeaturedViewModelFactory> featuredViewModel, Provider<LocationSource> locationSource) {
    return new HomeFeaturedFragment_MembersInjector(bus, toaster, adapter, imageLoader, enjoyLinkManager, viewModel, featuredViewModel, locationSource);
  }

  @Override
  public void injectMembers(HomeFeaturedFragment instance) {
    // A null fragment throws a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = bus.get();
    // Fields are named differently from the providers: toaster fills toasts, adapter fills
    // homeAdapter, imageLoader fills drawableLoader, enjoyLinkManager fills linkResolver,
    // viewModel fills viewModelFactory and locationSource fills locationController.
    instance.toasts = toaster.get();
    instance.homeAdapter = adapter.get();
    instance.drawableLoader = imageLoader.get();
    instance.linkResolver = enjoyLinkManager.get();
    // The fragment receives view model factories, not view models, so creating the view models is
    // left to the fragment.
    instance.viewModelFactory = viewModel.get();
    instance.featuredViewModelFactory = featuredViewModel.get();
    instance.locationController = locationSource.get();
  }
}
