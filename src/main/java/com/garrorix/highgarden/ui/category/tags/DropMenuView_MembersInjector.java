/*
 * Copies one value from each of four providers into the package-visible presenter, eventBus,
 * toaster and deviceInfo fields of a DropMenuView. The providers are stored once, through create
 * or the constructor. Each injectMembers call then asks every provider again, so whether two views
 * share an instance depends only on how the providers are scoped.
 */
package com.garrorix.highgarden.ui.category.tags;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.util.DeviceInfo;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the four injected fields of a DropMenuView (Dagger 2 generated form).
 */
public final class DropMenuView_MembersInjector implements MembersInjector<DropMenuView> {
  /**
   * Held for the injector's lifetime and read on every injectMembers call, never cached as values.
   */
  private final Provider<CategoryFilterTagsPresenter> presenterProvider;
  private final Provider<Bus> eventBusProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;

  public DropMenuView_MembersInjector(Provider<CategoryFilterTagsPresenter> presenterProvider,
      Provider<Bus> eventBusProvider, Provider<Toaster> toasterProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
    this.toasterProvider = toasterProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers and calls none of
   * them.
   */
  public static MembersInjector<DropMenuView> create(
      Provider<CategoryFilterTagsPresenter> presenterProvider, Provider<Bus> eventBusProvider,
      Provider<Toaster> toasterProvider, Provider<DeviceInfo> deviceInfoProvider) {
    return new DropMenuView_MembersInjector(presenterProvider, eventBusProvider, toasterProvider,
        deviceInfoProvider);
  }

  @Override
  public void injectMembers(DropMenuView instance) {
    // A null view fails fast here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this fixed order, so if a later provider throws, the fields set before
    // it keep their new values.
    instance.presenter = presenterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.toaster = toasterProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }
}
