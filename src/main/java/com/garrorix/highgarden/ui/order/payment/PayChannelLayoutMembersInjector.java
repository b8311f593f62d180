/*
 * Fills the three injectable fields of a PayChannelLayout from providers given at construction:
 * each injectMembers call asks every provider for a value and writes it straight into the layout's
 * fields.
 */
package com.garrorix.highgarden.ui.order.payment;

import android.view.LayoutInflater;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PayChannelLayoutMembersInjector implements MembersInjector<PayChannelLayout> {
  private final Provider<LayoutInflater> inflaterProvider;
  private final Provider<Toaster> settingsProvider;
  private final Provider<IconBuilder> resourceProvider;
  public PayChannelLayoutMembersInjector(
      Provider<LayoutInflater> inflaterProvider,
      Provider<Toaster> settingsProvider,
      Provider<IconBuilder> resourceProvider) {  
      // These asserts run only when Java assertions are enabled; otherwise a null provider is
      // stored and fails later with a NullPointerException on get.
      assert inflaterProvider != null;
      this.inflaterProvider = inflaterProvider;
      assert settingsProvider != null;
      this.settingsProvider = settingsProvider;
      assert resourceProvider != null;
      this.resourceProvider = resourceProvider;
  }
  public static MembersInjector<PayChannelLayout> create(
      Provider<LayoutInflater> inflaterProvider,
      Provider<Toaster> settingsProvider,
      Provider<IconBuilder> resourceProvider) {  
      return new PayChannelLayoutMembersInjector(inflaterProvider, settingsProvider, resourceProvider);
  }
  @Override
  public void injectMembers(PayChannelLayout instance) {
  // A null target is rejected before any provider is asked, so no value is fetched for nothing.
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.inflater = inflaterProvider.get();
    instance.toaster = settingsProvider.get();
    instance.iconBuilder = resourceProvider.get();
  }

}
