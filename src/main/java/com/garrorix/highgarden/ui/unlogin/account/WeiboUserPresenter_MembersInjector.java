/*
 * Sets WeiboUserPresenter.weiboService from a provider, which is possible because that field is
 * package-private and this class is in the same package.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import com.garrorix.highgarden.data.api.service.sns.WeiboService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeiboUserPresenter_MembersInjector implements MembersInjector<WeiboUserPresenter> {
  private final Provider<WeiboService> weiboServiceProvider;

  public WeiboUserPresenter_MembersInjector(
      Provider<WeiboService> weiboServiceProvider) {
    assert weiboServiceProvider != null;
    this.weiboServiceProvider = weiboServiceProvider;
  }

  public static MembersInjector<WeiboUserPresenter> create(
      Provider<WeiboService> weiboServiceProvider) {
    return new WeiboUserPresenter_MembersInjector(weiboServiceProvider);
  }

  @Override
  public void injectMembers(WeiboUserPresenter instance) {
    // A null instance fails with a NullPointerException; the provider is asked for a value on
    // every injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.weiboService = weiboServiceProvider.get();
  }
}
