/*
 * Sets seven fields on a ProductCategoryListFragment, each from its own provider. They are an
 * event bus, a toaster, the SearchProductPresenter, an IconBuilder, a CityManager and two
 * StyleAdapterFactory instances, one typed on StyleModel for product rows and one on
 * FilterListStyledModel for filter rows. The constructor and create only hold the providers, and
 * injectMembers calls get() on every one each time it runs. The fields are assigned directly, so
 * they must stay non-private and keep these names.
 */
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

public final class ProductCategoryListFragment_MembersInjector implements MembersInjector<ProductCategoryListFragment> {
  private final Provider<com.squareup.otto.Bus> busProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<SearchProductPresenter> presenterProvider;
  private final Provider<IconBuilder> iconBuilderProvider;
  private final Provider<CityManager> cityManagerProvider;
  /**
   * The two adapter-factory providers have different model type arguments, so the compiler rejects
   * passing one in the other's place.
   */
  private final Provider<StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder>> productAdapterProvider;
  private final Provider<StyleAdapterFactory<FilterListStyledModel,RecyclerView.ViewHolder>> filterAdapterProvider;

  public ProductCategoryListFragment_MembersInjector(Provider<com.squareup.otto.Bus> busProvider, Provider<Toaster> toasterProvider, Provider<SearchProductPresenter> presenterProvider, Provider<IconBuilder> iconBuilderProvider, Provider<CityManager> cityManagerProvider, Provider<StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder>> productAdapterProvider, Provider<StyleAdapterFactory<FilterListStyledModel, RecyclerView.ViewHolder>> filterAdapterProvider) {
    // Each assert is checked only when assertions are enabled; without them a null provider is
    // stored as is.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert iconBuilderProvider != null;
    this.iconBuilderProvider = iconBuilderProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
    assert productAdapterProvider != null;
    this.productAdapterProvider = productAdapterProvider;
    assert filterAdapterProvider != null;
    this.filterAdapterProvider = filterAdapterProvider;
  }

  public static MembersInjector<ProductCategoryListFragment> create(Provider<com.squareup.otto.Bus> busProvider, Provider<Toaster> toasterProvider, Provider<SearchProductPresenter> presenterProvider, Provider<IconBuilder> iconBuilderProvider, Provider<CityManager> cityManagerProvider, Provider<StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder>> productAdapterProvider, Provider<StyleAdapterFactory<FilterListStyledModel,RecyclerView.ViewHolder>> filterAdapterProvider) {
    return new ProductCategoryListFragment_MembersInjector(busProvider, toasterProvider, presenterProvider, iconBuilderProvider, cityManagerProvider, productAdapterProvider, filterAdapterProvider);
  }

  @Override
  public void injectMembers(ProductCategoryListFragment instance) {
    // A null fragment is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // productAdapterProvider supplies productAdapterFactory, and filterAdapterProvider supplies
    // filterAdapterFactory.
    instance.bus = busProvider.get();
    instance.toaster = toasterProvider.get();
    // SearchProductPresenter_Factory.get builds a new presenter on each call, so unless this
    // provider is scoped, every injection gets its own presenter.
    instance.presenter = presenterProvider.get();
    // The IconBuilder is stored in the field named imageLoader.
    instance.imageLoader = iconBuilderProvider.get();
    instance.cityManager = cityManagerProvider.get();
    instance.productAdapterFactory = productAdapterProvider.get();
    instance.filterAdapterFactory = filterAdapterProvider.get();
  }
}
