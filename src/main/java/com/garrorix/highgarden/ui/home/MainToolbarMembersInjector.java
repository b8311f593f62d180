/*
 * Fills the injectable fields of a MainToolbar that already exists. injectMembers assigns the
 * event bus, city manager, icon builder and toaster from their providers. create is a static
 * shortcut for the constructor, whose assertions check the providers only when assertions are
 * enabled.
 */
package com.garrorix.highgarden.ui.home;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.location.CityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainToolbarMembersInjector implements MembersInjector<MainToolbar> {
  private final Provider<com.squareup.otto.Bus> bus;
  private final Provider<CityManager> cityManager;
  private final Provider<IconBuilder> imageLoader;
  private final Provider<Toaster> toaster;

  public MainToolbarMembersInjector(
      Provider<com.squareup.otto.Bus> bus,Provider<CityManager> cityManager,Provider<IconBuilder> imageLoader,Provider<Toaster> toaster) {  
    assert bus != null;
    this.bus = bus;
    assert cityManager != null;
    this.cityManager = cityManager;
    assert imageLoader != null;
    this.imageLoader = imageLoader;
    assert toaster != null;
    this.toaster = toaster;
  }

  public static MembersInjector<MainToolbar> create(
      Provider<com.squareup.otto.Bus> bus,Provider<CityManager> cityManager,Provider<IconBuilder> imageLoader,Provider<Toaster> toaster) {  
    return new MainToolbarMembersInjector(bus, cityManager, imageLoader, toaster);
  }

  @Override
  public void injectMembers(MainToolbar instance) {  
    // A null target is rejected with an explicit message before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = bus.get();
    instance.cityManager = cityManager.get();
    // The provider stored as imageLoader fills the toolbar's iconBuilder field; each provider is
    // read again on every injection.
    instance.iconBuilder = imageLoader.get();
    instance.toaster = toaster.get();
  }
}
