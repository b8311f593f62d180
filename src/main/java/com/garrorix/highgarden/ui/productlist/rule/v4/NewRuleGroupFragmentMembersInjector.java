package com.garrorix.highgarden.ui.productlist.rule.v4;

import android.support.v7.widget.RecyclerView;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.adapter.StyleAdapterFactory;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.ui.category.model.StyleModel;
import com.garrorix.highgarden.util.DeviceInfo;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of a NewRuleGroupFragment from eight providers. Each field gets its
 * value from the provider of the matching type, whatever the provider's name says.
 */
public final class NewRuleGroupFragmentMembersInjector implements MembersInjector<NewRuleGroupFragment> {
  private final Provider<Bus> busProvider;
  private final Provider<Toaster> loaderProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<DeviceInfo> trackerProvider;
  private final Provider<RuleGroupPresenter> presenterProvider;
  private final Provider<ShareManager> userProvider;
  private final Provider<StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder>> adapterProvider;
  private final Provider<ApiContext> dispatcherProvider;

  /**
   * Every provider must be non-null. The asserts only run when assertions are enabled; otherwise a
   * null provider fails later, in injectMembers.
   */
  public NewRuleGroupFragmentMembersInjector(Provider<Bus> busProvider, Provider<Toaster> loaderProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<DeviceInfo> trackerProvider, Provider<RuleGroupPresenter> presenterProvider, Provider<ShareManager> userProvider, Provider<StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder>> adapterProvider, Provider<ApiContext> dispatcherProvider) {
    assert busProvider != null;
    this.busProvider = busProvider;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<NewRuleGroupFragment> create(Provider<Bus> busProvider, Provider<Toaster> loaderProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<DeviceInfo> trackerProvider, Provider<RuleGroupPresenter> presenterProvider, Provider<ShareManager> userProvider, Provider<StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder>> adapterProvider, Provider<ApiContext> dispatcherProvider) {  
      return new NewRuleGroupFragmentMembersInjector(busProvider, loaderProvider, enjoyLinkProvider, trackerProvider, presenterProvider, userProvider, adapterProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(NewRuleGroupFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried in this fixed order, once per injection. The fragment gets whatever
    // instance each provider hands out at that moment.
    instance.bus = busProvider.get();
    // imageLoader receives the Toaster, deviceInfo the DeviceInfo and shareManager the
    // ShareManager.
    instance.toaster = loaderProvider.get();
    instance.enjoyLinkHelper = enjoyLinkProvider.get();
    instance.deviceInfo = trackerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.shareManager = userProvider.get();
    // itemLoader receives the adapter factory and analyticsHelper the ApiContext.
    instance.itemLoader = adapterProvider.get();
    instance.apiContext = dispatcherProvider.get();
  }

}
