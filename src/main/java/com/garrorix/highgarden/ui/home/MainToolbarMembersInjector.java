package com.garrorix.highgarden.ui.home;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.location.CityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills four fields of an existing MainToolbar. The fields are assigned directly, so they must
 * stay visible from this package.
 */
public final class MainToolbarMembersInjector implements MembersInjector<MainToolbar> {
  private final Provider<com.squareup.otto.Bus> bus;
  private final Provider<CityManager> locationStore;
  private final Provider<IconBuilder> imageLoader;
  private final Provider<Toaster> userStore;

  public MainToolbarMembersInjector(
      Provider<com.squareup.otto.Bus> bus,Provider<CityManager> locationStore,Provider<IconBuilder> imageLoader,Provider<Toaster> userStore) {  
    assert bus != null;
    this.bus = bus;
    assert locationStore != null;
    this.locationStore = locationStore;
    assert imageLoader != null;
    this.imageLoader = imageLoader;
    assert userStore != null;
    this.userStore = userStore;
  }

  public static MembersInjector<MainToolbar> create(
      Provider<com.squareup.otto.Bus> bus,Provider<CityManager> locationStore,Provider<IconBuilder> imageLoader,Provider<Toaster> userStore) {  
    return new MainToolbarMembersInjector(bus, locationStore, imageLoader, userStore);
  }

  @Override
  public void injectMembers(MainToolbar instance) {  
    // Throws before any provider is read, so a null target causes no provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call reads each provider again, so injecting twice may hand the toolbar new instances.
    instance.bus = bus.get();
    instance.cityManager = locationStore.get();
    instance.iconBuilder = imageLoader.get();
    instance.toaster = userStore.get();
  }
}
