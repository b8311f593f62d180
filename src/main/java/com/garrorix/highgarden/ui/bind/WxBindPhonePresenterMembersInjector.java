/*
 * Sets WxBindPhonePresenter.oauthService from a provider, resolving a value on each injectMembers
 * call; the presenter factory runs it right after construction, since bindPhone calls through that
 * field.
 */
package com.garrorix.highgarden.ui.bind;

import com.garrorix.highgarden.data.api.service.OAuthService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WxBindPhonePresenterMembersInjector
    implements MembersInjector<WxBindPhonePresenter> {
  private final Provider<OAuthService> oauthServiceProvider;

  public WxBindPhonePresenterMembersInjector(Provider<OAuthService> oauthServiceProvider) {
    assert oauthServiceProvider != null;
    this.oauthServiceProvider = oauthServiceProvider;
  }

  public static MembersInjector<WxBindPhonePresenter> create(
      Provider<OAuthService> oauthServiceProvider) {
    return new WxBindPhonePresenterMembersInjector(oauthServiceProvider);
  }

  @Override
  public void injectMembers(WxBindPhonePresenter instance) {
    // A null target fails here with a clear message before the provider is asked for a service.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.oauthService = oauthServiceProvider.get();
  }
}
