/*
 * Sets SendCodePresenter's oAuthService field from a provider. SendCodePresenter_Factory runs it
 * after the constructor has already assigned that field, so the value from this provider is the
 * final one.
 */
package com.garrorix.highgarden.ui.unlogin;

import com.garrorix.highgarden.data.api.service.OAuthService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SendCodePresenter_MembersInjector
    implements MembersInjector<SendCodePresenter> {
  private final Provider<OAuthService> oAuthServiceProvider;
  public SendCodePresenter_MembersInjector(Provider<OAuthService> oAuthServiceProvider) {  
    assert oAuthServiceProvider != null;
    this.oAuthServiceProvider = oAuthServiceProvider;
  }  
  
  public static MembersInjector<SendCodePresenter> create(Provider<OAuthService> oAuthServiceProvider) {  

      return new SendCodePresenter_MembersInjector(oAuthServiceProvider);
  }
  
  @Override
  public void injectMembers(SendCodePresenter instance) {
    // A null presenter is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.oAuthService = oAuthServiceProvider.get();
      }
}
