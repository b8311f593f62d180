/*
 * Supplies CollectionManager to a Dagger 1 graph by constructor injection. attach resolves the
 * five constructor dependencies by type-name key. getDependencies reports all of them as
 * constructor dependencies, with nothing to inject into fields. get passes the resolved values to
 * the constructor in its parameter order.
 */
package com.garrorix.highgarden.statistics;

import com.google.gson.Gson;
import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.library.CacheManager;
import com.garrorix.highgarden.core.location.LocationController;
import com.garrorix.highgarden.util.DeviceUtils;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CollectionManager$$InjectAdapter extends Binding<CollectionManager> implements Provider<CollectionManager> {
  private Binding<CacheManager> cacheManager;
  private Binding<LocationController> locationController;
  private Binding<UserState> userState;
  private Binding<Gson> gson;
  private Binding<DeviceUtils> deviceUtils;

  public CollectionManager$$InjectAdapter() {
    // The true flag marks the binding as singleton, matching @Singleton on CollectionManager, so
    // the graph hands out one shared instance and with it the one lock used when appending events.
    super("com.garrorix.highgarden.statistics.CollectionManager", "members/com.garrorix.highgarden.statistics.CollectionManager", true, CollectionManager.class);
  }

  @Override public void attach(Linker linker) {
    cacheManager = (Binding<CacheManager>) linker.requestBinding("com.garrorix.highgarden.core.library.CacheManager", CollectionManager.class, getClass().getClassLoader());
    locationController = (Binding<LocationController>) linker.requestBinding("com.garrorix.highgarden.core.location.LocationController", CollectionManager.class, getClass().getClassLoader());
    userState = (Binding<UserState>) linker.requestBinding("com.garrorix.highgarden.core.UserState", CollectionManager.class, getClass().getClassLoader());
    // UtilsModule does not bind Gson, so this key must be bound by another module in the graph.
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", CollectionManager.class, getClass().getClassLoader());
    deviceUtils = (Binding<DeviceUtils>) linker.requestBinding("com.garrorix.highgarden.util.DeviceUtils", CollectionManager.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    get.add(cacheManager);
    get.add(locationController);
    get.add(userState);
    get.add(gson);
    get.add(deviceUtils);
  }

  @Override public CollectionManager get() {
    // Argument order must match the constructor: cache, location, user state, Gson, device utils.
    return new CollectionManager(cacheManager.get(), locationController.get(), userState.get(), gson.get(), deviceUtils.get());
  }

}
