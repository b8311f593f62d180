/*
 * Sets the dependency fields of a NewRuleGroupFragment after the fragment already exists. The
 * eight providers are stored once, through the constructor or the static create method, and are
 * only read afterwards. Each injectMembers call then calls get() once on every provider and
 * assigns the result to the matching field. Because of this, one injector can fill any number of
 * fragments. Whether the fragments share a presenter or an adapter factory depends only on what
 * the providers return.
 */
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
 * value from the provider of the matching type.
 */
public final class NewRuleGroupFragmentMembersInjector implements MembersInjector<NewRuleGroupFragment> {
  private final Provider<Bus> busProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<RuleGroupPresenter> presenterProvider;
  private final Provider<ShareManager> shareManagerProvider;
  /**
   * Supplies the adapter factory for StyleModel items and RecyclerView view holders, which is
   * built by RuleGroupModuleProvideAdapterFactory.
   */
  private final Provider<StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder>> adapterProvider;
  private final Provider<ApiContext> apiContextProvider;

  /**
   * The asserts run only when Java assertions are enabled. With assertions off, a null provider is
   * stored and fails later, with a NullPointerException, at the first injectMembers call.
   */
  public NewRuleGroupFragmentMembersInjector(Provider<Bus> busProvider, Provider<Toaster> toasterProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<RuleGroupPresenter> presenterProvider, Provider<ShareManager> shareManagerProvider, Provider<StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder>> adapterProvider, Provider<ApiContext> apiContextProvider) {
    assert busProvider != null;
    this.busProvider = busProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert enjoyLinkRouterProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert shareManagerProvider != null;
    this.shareManagerProvider = shareManagerProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
  }

  /**
   * Static entry point that builds the same injector as the constructor but exposes it only
   * through the MembersInjector interface.
   */
  public static MembersInjector<NewRuleGroupFragment> create(Provider<Bus> busProvider, Provider<Toaster> toasterProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<RuleGroupPresenter> presenterProvider, Provider<ShareManager> shareManagerProvider, Provider<StyleAdapterFactory<StyleModel, RecyclerView.ViewHolder>> adapterProvider, Provider<ApiContext> apiContextProvider) {  
      return new NewRuleGroupFragmentMembersInjector(busProvider, toasterProvider, enjoyLinkRouterProvider, deviceInfoProvider, presenterProvider, shareManagerProvider, adapterProvider, apiContextProvider);
  }

  @Override
  public void injectMembers(NewRuleGroupFragment instance) {
    // A null fragment is rejected before any provider is called, so no provider work happens for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order. If a provider's get() throws, every field above it is
    // already set and every field below it stays unset.
    instance.bus = busProvider.get();
    instance.toaster = toasterProvider.get();
    // The EnjoyLinkRouter value is stored in the fragment field named enjoyLinkHelper.
    instance.enjoyLinkHelper = enjoyLinkRouterProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.presenter = presenterProvider.get();
    instance.shareManager = shareManagerProvider.get();
    instance.adapterFactory = adapterProvider.get();
    instance.apiContext = apiContextProvider.get();
  }

}
