/*
 * Fills the injectable fields of a RestaurantListActivity from nine providers handed in at
 * construction. The base-activity part is delegated to BaseActivityMembersInjector with three of
 * those providers. Each activity field is then set by calling get() on its provider. Go by each
 * Provider's type parameter rather than its field name: for example, dataStore supplies the
 * Toaster and favoriteStore the PermissionRequester. create is a static shortcut that only calls
 * the constructor.
 */
package com.garrorix.highgarden.ui.restaurant.list;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RestaurantListActivity_MembersInjector
    implements MembersInjector<RestaurantListActivity> {
  private final Provider<SessionTracker> analytics;

  private final Provider<ApiContext> sessionHolder;

  private final Provider<EnjoyLinkRouter> enjoyLink;

  private final Provider<RestaurantListPresenter> presenterProvider;

  private final Provider<Toaster> dataStore;

  private final Provider<CityManager> userStore;

  private final Provider<LocationSource> config;

  private final Provider<PermissionRequester> favoriteStore;

  private final Provider<IconBuilder> imageLoader;

  public RestaurantListActivity_MembersInjector(
      Provider<SessionTracker> analytics,
      Provider<ApiContext> sessionHolder,
      Provider<EnjoyLinkRouter> enjoyLink,
      Provider<RestaurantListPresenter> presenterProvider,
      Provider<Toaster> dataStore,
      Provider<CityManager> userStore,
      Provider<LocationSource> config,
      Provider<PermissionRequester> favoriteStore,
      Provider<IconBuilder> imageLoader) {
    // All nine providers must be non-null; these asserts check that only when the runtime has
    // assertions enabled.
    assert analytics != null;
    this.analytics = analytics;
    assert sessionHolder != null;
    this.sessionHolder = sessionHolder;
    assert enjoyLink != null;
    this.enjoyLink = enjoyLink;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dataStore != null;
    this.dataStore = dataStore;
    assert userStore != null;
    this.userStore = userStore;
    assert config != null;
    this.config = config;
    assert favoriteStore != null;
    this.favoriteStore = favoriteStore;
    assert imageLoader != null;
    this.imageLoader = imageLoader;
  }

  public static MembersInjector<RestaurantListActivity> create(
      Provider<SessionTracker> analytics,
      Provider<ApiContext> sessionHolder,
      Provider<EnjoyLinkRouter> enjoyLink,
      Provider<RestaurantListPresenter> presenterProvider,
      Provider<Toaster> dataStore,
      Provider<CityManager> userStore,
      Provider<LocationSource> config,
      Provider<PermissionRequester> favoriteStore,
      Provider<IconBuilder> imageLoader) {
    return new RestaurantListActivity_MembersInjector(
        analytics,
        sessionHolder,
        enjoyLink,
        presenterProvider,
        dataStore,
        userStore,
        config,
        favoriteStore,
        imageLoader);
  }

  /**
   * Rejects a null activity before any provider is touched. The base injector receives the
   * analytics, ApiContext and EnjoyLinkRouter providers themselves, and the analytics and
   * enjoyLink providers are queried again below. Whether the base and subclass fields share one
   * instance therefore depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(RestaurantListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analytics);
    BaseActivityMembersInjector.injectApiContext(instance, sessionHolder);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLink);
    instance.presenter = presenterProvider.get();
    instance.linkRouter = enjoyLink.get();
    instance.toaster = dataStore.get();
    instance.cityManager = userStore.get();
    instance.sessionTracker = analytics.get();
    instance.locationProvider = config.get();
    // configStore receives the PermissionRequester supplied through favoriteStore, imageLoader
    // receives the IconBuilder, and locationProvider receives the LocationSource from config.
    instance.configStore = favoriteStore.get();
    instance.imageLoader = imageLoader.get();
  }
}
