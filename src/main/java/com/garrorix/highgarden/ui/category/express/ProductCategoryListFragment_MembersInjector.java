package com.garrorix.highgarden.ui.category.express;

import android.support.v7.widget.RecyclerView;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.model.category.FilterListStyledModel;
import com.garrorix.highgarden.ui.category.model.StyleModel;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the fragment's injected fields. Each provider is asked for a value on every injection, so
 * sharing depends on the provider's scope.
 */
public final class ProductCategoryListFragment_MembersInjector implements MembersInjector<ProductCategoryListFragment> {
  private final Provider<com.squareup.otto.Bus> busProvider;
  private final Provider<Toaster> jsonProvider;
  private final Provider<SearchProductPresenter> presenterProvider;
  private final Provider<IconBuilder> imageLoaderProvider;
  private final Provider<CityManager> preferencesProvider;
  private final Provider<StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder>> productAdapterProvider;
  private final Provider<StyleAdapterFactory<FilterListStyledModel,RecyclerView.ViewHolder>> filterAdapterProvider;

  public ProductCategoryListFragment_MembersInjector(Provider<com.squareup.otto.Bus> busProvider, Provider<Toaster> jsonProvider, Provider<SearchProductPresenter> presenterProvider, Provider<IconBuilder> imageLoaderProvider, Provider<CityManager> preferencesProvider, Provider<StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder>> productAdapterProvider, Provider<StyleAdapterFactory<FilterListStyledModel, RecyclerView.ViewHolder>> filterAdapterProvider) {
    // These asserts check only when assertions are enabled. Without them a null provider fails
    // later, inside injectMembers.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert jsonProvider != null;
    this.jsonProvider = jsonProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert productAdapterProvider != null;
    this.productAdapterProvider = productAdapterProvider;
    assert filterAdapterProvider != null;
    this.filterAdapterProvider = filterAdapterProvider;
  }

  public static MembersInjector<ProductCategoryListFragment> create(Provider<com.squareup.otto.Bus> busProvider, Provider<Toaster> jsonProvider, Provider<SearchProductPresenter> presenterProvider, Provider<IconBuilder> imageLoaderProvider, Provider<CityManager> preferencesProvider, Provider<StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder>> productAdapterProvider, Provider<StyleAdapterFactory<FilterListStyledModel,RecyclerView.ViewHolder>> filterAdapterProvider) {
    return new ProductCategoryListFragment_MembersInjector(busProvider, jsonProvider, presenterProvider, imageLoaderProvider, preferencesProvider, productAdapterProvider, filterAdapterProvider);
  }

  @Override
  public void injectMembers(ProductCategoryListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled by position, not by name. jsonProvider supplies toaster,
    // preferencesProvider supplies accountManager, productAdapterProvider supplies productList,
    // and filterAdapterProvider supplies filterListItems.
    instance.bus = busProvider.get();
    instance.toaster = jsonProvider.get();
    instance.presenter = presenterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.accountManager = preferencesProvider.get();
    instance.productList = productAdapterProvider.get();
    instance.filterListItems = filterAdapterProvider.get();
  }
}
