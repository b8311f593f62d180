/*
 * Writes the package-visible WeixinService field of a WeixinTokenPresenter, the dependency its
 * constructor does not take.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import com.garrorix.highgarden.data.api.service.sns.WeixinService;

public final class WeixinTokenPresenterInjector implements dagger.MembersInjector<WeixinTokenPresenter> {
  private final javax.inject.Provider<WeixinService> weixinServiceProvider;

  public WeixinTokenPresenterInjector(
      javax.inject.Provider<WeixinService> weixinServiceProvider) {
    assert weixinServiceProvider != null;
    this.weixinServiceProvider = weixinServiceProvider;
  }

  public static dagger.MembersInjector<WeixinTokenPresenter> create(
      javax.inject.Provider<WeixinService> weixinServiceProvider) {
    return new WeixinTokenPresenterInjector(weixinServiceProvider);
  }

  @Override
  public void injectMembers(WeixinTokenPresenter instance) {
    // Null targets are rejected before the provider runs. Each call asks the provider again, so
    // whether presenters share one service depends on how it is bound.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.weixinService = weixinServiceProvider.get();
  }
}
