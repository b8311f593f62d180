/*
 * Sets the WeixinService field of a WeixinUserPresenter, which its constructor does not take.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import com.garrorix.highgarden.data.api.service.sns.WeixinService;

public final class WeixinUserPresenterInjector
    implements dagger.MembersInjector<WeixinUserPresenter> {
  private final javax.inject.Provider<WeixinService> weixinServiceProvider;

  public WeixinUserPresenterInjector(
      javax.inject.Provider<WeixinService> weixinServiceProvider) {
    assert weixinServiceProvider != null;
    this.weixinServiceProvider = weixinServiceProvider;
  }

  public static dagger.MembersInjector<WeixinUserPresenter> create(
      javax.inject.Provider<WeixinService> weixinServiceProvider) {
    return new WeixinUserPresenterInjector(weixinServiceProvider);
  }

  @Override
  public void injectMembers(WeixinUserPresenter instance) {
    // Null targets throw before the provider is queried. Each call asks the provider afresh, so
    // whether presenters share one service depends on how it is bound.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.weixinService = weixinServiceProvider.get();
  }
}
