/*
 * Registers the provider methods of ApiModule with a Dagger 1 object graph. getBindings gives the
 * graph one binding per provided type, keyed by a string made of an optional qualifier, a slash
 * and the type name. Each binding keeps the module instance it was built with. In attach it asks
 * the Linker for the bindings of its method's parameters, it reports them through getDependencies,
 * and in get it reads their values and calls the matching module method. Gson, OkHttpClient and
 * the application Context come in from outside and become Converter and Client, then one shared
 * RestAdapter that eight service bindings call; StatisticsService uses Client directly.
 */
package com.garrorix.highgarden.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.garrorix.highgarden.lib.api.service.AddressService;
import com.garrorix.highgarden.lib.api.service.CouponService;
import com.garrorix.highgarden.lib.api.service.DealService;
import com.garrorix.highgarden.lib.api.service.MetaService;
import com.garrorix.highgarden.lib.api.service.OAuthService;
import com.garrorix.highgarden.lib.api.service.OrderService;
import com.garrorix.highgarden.lib.api.service.PurchaseService;
import com.garrorix.highgarden.lib.api.service.StatisticsService;
import com.garrorix.highgarden.lib.api.service.UserService;
import com.garrorix.highgarden.util.DeviceUtils;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.converter.Converter;

public final class ApiModule$$ModuleAdapter extends ModuleAdapter<ApiModule> {
  /**
   * No entry-point types or static injections are declared, so this adapter adds only provides
   * bindings to the graph.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Naming SnsApiModule here makes the graph install that module's bindings whenever this one is
   * installed.
   */
  private static final Class<?>[] INCLUDES = { 
      SnsApiModule.class};

  public ApiModule$$ModuleAdapter() {
    // The flags match the @Module annotation. overrides is false, so these bindings do not replace
    // others. complete is false, so keys such as Gson, OkHttpClient, DeviceUtils and the version
    // qualifiers may be left for other modules to supply. library is true, so bindings nothing
    // injects are allowed.
    super(ApiModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public ApiModule newModule() {
    // The graph calls this to get the instance on which every binding below calls its provider
    // method; ApiModule declares no fields, so a fresh instance carries nothing over.
    return new ApiModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ApiModule module) {
    // Each key must match, character for character, the string a consumer requests; for example
    // the RestAdapter binding below requests "retrofit.Endpoint" and is linked to this entry, so
    // changing one side alone leaves the key unresolved.
    map.contributeProvidesBinding("retrofit.Endpoint", new ProvideEndpointProvidesAdapter(module));
    map.contributeProvidesBinding("retrofit.converter.Converter", new ProvideConverterProvidesAdapter(module));
    // A qualified key puts the annotation before the slash, so this String binding stays separate
    // from any unqualified String in the graph.
    map.contributeProvidesBinding("@com.garrorix.highgarden.core.qualifier.AlipayNotifyUrl()/java.lang.String", new ProvideAlipayNotifyUrlProvidesAdapter(module));
    map.contributeProvidesBinding("retrofit.client.Client", new ProvideClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.garrorix.highgarden.lib.api.service.OAuthService", new ProvideOAuthServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.garrorix.highgarden.lib.api.service.MetaService", new ProvideMetaServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.garrorix.highgarden.lib.api.service.UserService", new ProvideUserServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.garrorix.highgarden.lib.api.service.OrderService", new ProvideOrderServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.garrorix.highgarden.lib.api.service.DealService", new ProvideDealServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.garrorix.highgarden.lib.api.service.PurchaseService", new ProvidePurchaseServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.garrorix.highgarden.lib.api.service.CouponService", new ProvideCouponServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.garrorix.highgarden.lib.api.service.AddressService", new ProvideAddressServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.garrorix.highgarden.lib.api.service.StatisticsService", new ProvideStatisticsServiceProvidesAdapter(module));
    // RestAdapter is itself a binding, so the eight service bindings that request
    // "retrofit.RestAdapter" are linked to this entry and share its singleton.
    map.contributeProvidesBinding("retrofit.RestAdapter", new ProvideRestAdapterProvidesAdapter(module));
  }

  /**
   * Creates the binding to {@code retrofit.Endpoint}.
   * <p>
   * Used internally to inject module methods.
   */
  public static final class ProvideEndpointProvidesAdapter extends ProvidesBinding<Endpoint>
      implements Provider<Endpoint> {
    /**
     * Module instance passed in by getBindings; get calls the provider method on it.
     */
    private final ApiModule module;

    public ProvideEndpointProvidesAdapter(ApiModule module) {
      // The arguments give the key, mark the binding as a singleton, and record the module class
      // and method name that Dagger uses when it describes this binding.
      super("retrofit.Endpoint", true, "com.garrorix.highgarden.modules.ApiModule", "provideEndpoint");
      this.module = module;
      c(true);
    }

    @Override
    public Endpoint get() {
      // The method takes no parameters, so this adapter overrides neither attach nor
      // getDependencies; the value is the endpoint field held by ApiDefaultConfig.
      return module.createDefaultEndpoint();
    }
  }

  /**
   * Creates the binding to {@code retrofit.converter.Converter}.
   * <p>
   * Used internally to inject module methods.
   */
  public static final class ProvideConverterProvidesAdapter extends ProvidesBinding<Converter>
      implements Provider<Converter> {
    private final ApiModule module;
    /**
     * Null until attach runs, so get can only work after the Linker has attached this binding.
     */
    private Binding<Gson> gsonBinding;

    public ProvideConverterProvidesAdapter(ApiModule module) {
      super("retrofit.converter.Converter", true, "com.garrorix.highgarden.modules.ApiModule", "provideConverter");
      this.module = module;
      c(true);
    }

    @Override
    public void attach(Linker linker) {
      // The second argument names the module that needs the key, which Dagger uses when no binding
      // for Gson can be found.
      gsonBinding = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectedBindings) {
      // Reporting the Gson binding puts this dependency edge where the graph can see it when it
      // checks and walks dependencies.
      injectMembersBindings.add(gsonBinding);
    }

    @Override
    public Converter get() {
      // Resolves Gson first, then wraps it; because the binding is a singleton the Converter is
      // built once and reused by the RestAdapter binding.
      return module.createConverter(gsonBinding.get());
    }
  }

  /**
   * Creates the binding to {@code @com.garrorix.highgarden.core.qualifier.AlipayNotifyUrl() java.lang.String}.
   * <p>
   * Used internally to inject module methods.
   */
  public static final class ProvideAlipayNotifyUrlProvidesAdapter extends ProvidesBinding<String>
      implements Provider<String> {
    private final ApiModule module;
    /**
     * Holds the Context binding found under the ForApplication qualifier; a plain Context binding
     * would not satisfy this key.
     */
    private Binding<Context> contextBinding;

    public ProvideAlipayNotifyUrlProvidesAdapter(ApiModule module) {
      super("@com.garrorix.highgarden.core.qualifier.AlipayNotifyUrl()/java.lang.String", true, "com.garrorix.highgarden.modules.ApiModule", "provideAlipayNotifyUrl");
      this.module = module;
      c(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key includes the ForApplication qualifier, so only a Context registered under exactly
      // that qualifier is linked here.
      contextBinding = (Binding<Context>) linker.requestBinding("@com.garrorix.highgarden.core.qualifier.ForApplication()/android.content.Context", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectedBindings) {
      injectMembersBindings.add(contextBinding);
    }

    @Override
    public String get() {
      // Passes the resolved Context to buildApiUrl, which reads a path from that Context's
      // resources.
      return module.buildApiUrl(contextBinding.get());
    }
  }

  /**
   * Creates the binding to {@code retrofit.client.Client}.
   * <p>
   * Used internally to inject module methods.
   */
  public static final class ProvideClientProvidesAdapter extends ProvidesBinding<Client>
      implements Provider<Client> {
    private final ApiModule module;
    /**
     * OkHttpClient has no binding in this module, so this request must be met elsewhere in the
     * graph.
     */
    private Binding<OkHttpClient> okHttpClientBinding;

    public ProvideClientProvidesAdapter(ApiModule module) {
      super("retrofit.client.Client", true, "com.garrorix.highgarden.modules.ApiModule", "provideClient");
      this.module = module;
      c(true);
    }

    @Override
    public void attach(Linker linker) {
      // Because complete is false, a missing OkHttpClient binding is not reported while this
      // module is checked on its own.
      okHttpClientBinding = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectedBindings) {
      injectMembersBindings.add(okHttpClientBinding);
    }

    @Override
    public Client get() {
      // Wraps the OkHttpClient; both the shared RestAdapter and the StatisticsService binding
      // depend on the resulting Client key.
      return module.createClient(okHttpClientBinding.get());
    }
  }

  /**
   * Creates the binding to {@code com.garrorix.highgarden.lib.api.service.OAuthService}.
   * <p>
   * Used internally to inject module methods.
   */
  public static final class ProvideOAuthServiceProvidesAdapter extends ProvidesBinding<OAuthService>
      implements Provider<OAuthService> {
    private final ApiModule module;
    /**
     * The eight service bindings from here through AddressService all request the same RestAdapter
     * key, so they share one singleton adapter with its headers and error handler.
     */
    private Binding<RestAdapter> restAdapterBinding;

    public ProvideOAuthServiceProvidesAdapter(ApiModule module) {
      super("com.garrorix.highgarden.lib.api.service.OAuthService", true, "com.garrorix.highgarden.modules.ApiModule", "provideOAuthService");
      this.module = module;
      c(true);
    }

    @Override
    public void attach(Linker linker) {
      restAdapterBinding = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectedBindings) {
      injectMembersBindings.add(restAdapterBinding);
    }

    @Override
    public OAuthService get() {
      // The first call resolves the RestAdapter, and through it Endpoint, Client and Converter;
      // later services reuse those singletons.
      return module.createOAuthService(restAdapterBinding.get());
    }
  }

  /**
   * Creates the binding to {@code com.garrorix.highgarden.lib.api.service.MetaService}.
   * <p>
   * Used internally to inject module methods.
   */
  public static final class ProvideMetaServiceProvidesAdapter extends ProvidesBinding<MetaService>
      implements Provider<MetaService> {
    private final ApiModule module;
    private Binding<RestAdapter> restAdapterBinding;

    public ProvideMetaServiceProvidesAdapter(ApiModule module) {
      super("com.garrorix.highgarden.lib.api.service.MetaService", true, "com.garrorix.highgarden.modules.ApiModule", "provideMetaService");
      this.module = module;
      c(true);
    }

    @Override
    public void attach(Linker linker) {
      restAdapterBinding = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectedBindings) {
      injectMembersBindings.add(restAdapterBinding);
    }

    @Override
    public MetaService get() {
      // Works like the OAuthService binding; only the module method, and so the interface passed
      // to the adapter, differs.
      return module.createMetaService(restAdapterBinding.get());
    }
  }

  /**
   * Creates the binding to {@code com.garrorix.highgarden.lib.api.service.UserService}.
   * <p>
   * Used internally to inject module methods.
   */
  public static final class ProvideUserServiceProvidesAdapter extends ProvidesBinding<UserService>
      implements Provider<UserService> {
    private final ApiModule module;
    private Binding<RestAdapter> restAdapterBinding;

    public ProvideUserServiceProvidesAdapter(ApiModule module) {
      super("com.garrorix.highgarden.lib.api.service.UserService", true, "com.garrorix.highgarden.modules.ApiModule", "provideUserService");
      this.module = module;
      c(true);
    }

    @Override
    public void attach(Linker linker) {
      restAdapterBinding = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectedBindings) {
      injectMembersBindings.add(restAdapterBinding);
    }

    @Override
    public UserService get() {
      // Resolves the shared RestAdapter and lets createUserService build the proxy from it.
      return module.createUserService(restAdapterBinding.get());
    }
  }

  /**
   * Creates the binding to {@code com.garrorix.highgarden.lib.api.service.OrderService}.
   * <p>
   * Used internally to inject module methods.
   */
  public static final class ProvideOrderServiceProvidesAdapter extends ProvidesBinding<OrderService>
      implements Provider<OrderService> {
    private final ApiModule module;
    private Binding<RestAdapter> restAdapterBinding;

    public ProvideOrderServiceProvidesAdapter(ApiModule module) {
      super("com.garrorix.highgarden.lib.api.service.OrderService", true, "com.garrorix.highgarden.modules.ApiModule", "provideOrderService");
      this.module = module;
      c(true);
    }

    @Override
    public void attach(Linker linker) {
      restAdapterBinding = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectedBindings) {
      injectMembersBindings.add(restAdapterBinding);
    }

    @Override
    public OrderService get() {
      // Resolves the shared RestAdapter and lets createOrderService build the proxy from it.
      return module.createOrderService(restAdapterBinding.get());
    }
  }

  /**
   * Creates the binding to {@code com.garrorix.highgarden.lib.api.service.DealService}.
   * <p>
   * Used internally to inject module methods.
   */
  public static final class ProvideDealServiceProvidesAdapter extends ProvidesBinding<DealService>
      implements Provider<DealService> {
    private final ApiModule module;
    private Binding<RestAdapter> restAdapterBinding;

    public ProvideDealServiceProvidesAdapter(ApiModule module) {
      super("com.garrorix.highgarden.lib.api.service.DealService", true, "com.garrorix.highgarden.modules.ApiModule", "provideDealService");
      this.module = module;
      c(true);
    }

    @Override
    public void attach(Linker linker) {
      restAdapterBinding = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectedBindings) {
      injectMembersBindings.add(restAdapterBinding);
    }

    @Override
    public DealService get() {
      // Resolves the shared RestAdapter and lets createDealService build the proxy from it.
      return module.createDealService(restAdapterBinding.get());
    }
  }

  /**
   * Creates the binding to {@code com.garrorix.highgarden.lib.api.service.PurchaseService}.
   * <p>
   * Used internally to inject module methods.
   */
  public static final class ProvidePurchaseServiceProvidesAdapter extends ProvidesBinding<PurchaseService>
      implements Provider<PurchaseService> {
    private final ApiModule module;
    private Binding<RestAdapter> restAdapterBinding;

    public ProvidePurchaseServiceProvidesAdapter(ApiModule module) {
      super("com.garrorix.highgarden.lib.api.service.PurchaseService", true, "com.garrorix.highgarden.modules.ApiModule", "providePurchaseService");
      this.module = module;
      c(true);
    }

    @Override
    public void attach(Linker linker) {
      restAdapterBinding = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectedBindings) {
      injectMembersBindings.add(restAdapterBinding);
    }

    @Override
    public PurchaseService get() {
      // Resolves the shared RestAdapter and lets createPurchaseService build the proxy from it.
      return module.createPurchaseService(restAdapterBinding.get());
    }
  }

  /**
   * Creates the binding to {@code com.garrorix.highgarden.lib.api.service.CouponService}.
   * <p>
   * Used internally to inject module methods.
   */
  public static final class ProvideCouponServiceProvidesAdapter extends ProvidesBinding<CouponService>
      implements Provider<CouponService> {
    private final ApiModule module;
    private Binding<RestAdapter> restAdapterBinding;

    public ProvideCouponServiceProvidesAdapter(ApiModule module) {
      super("com.garrorix.highgarden.lib.api.service.CouponService", true, "com.garrorix.highgarden.modules.ApiModule", "provideCouponService");
      this.module = module;
      c(true);
    }

    @Override
    public void attach(Linker linker) {
      restAdapterBinding = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectedBindings) {
      injectMembersBindings.add(restAdapterBinding);
    }

    @Override
    public CouponService get() {
      // Resolves the shared RestAdapter and lets createCouponService build the proxy from it.
      return module.createCouponService(restAdapterBinding.get());
    }
  }

  /**
   * Creates the binding to {@code com.garrorix.highgarden.lib.api.service.AddressService}.
   * <p>
   * Used internally to inject module methods.
   */
  public static final class ProvideAddressServiceProvidesAdapter extends ProvidesBinding<AddressService>
      implements Provider<AddressService> {
    private final ApiModule module;
    private Binding<RestAdapter> restAdapterBinding;

    public ProvideAddressServiceProvidesAdapter(ApiModule module) {
      super("com.garrorix.highgarden.lib.api.service.AddressService", true, "com.garrorix.highgarden.modules.ApiModule", "provideAddressService");
      this.module = module;
      c(true);
    }

    @Override
    public void attach(Linker linker) {
      restAdapterBinding = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectedBindings) {
      injectMembersBindings.add(restAdapterBinding);
    }

    @Override
    public AddressService get() {
      // Resolves the shared RestAdapter and lets createAddressService build the proxy from it.
      return module.createAddressService(restAdapterBinding.get());
    }
  }

  /**
   * Creates the binding to {@code com.garrorix.highgarden.lib.api.service.StatisticsService}.
   * <p>
   * Used internally to inject module methods.
   */
  public static final class ProvideStatisticsServiceProvidesAdapter extends ProvidesBinding<StatisticsService>
      implements Provider<StatisticsService> {
    private final ApiModule module;
    /**
     * Unlike the eight services above, this binding depends on Client rather than RestAdapter, so
     * it does not pass through the shared adapter.
     */
    private Binding<Client> clientBinding;

    public ProvideStatisticsServiceProvidesAdapter(ApiModule module) {
      super("com.garrorix.highgarden.lib.api.service.StatisticsService", true, "com.garrorix.highgarden.modules.ApiModule", "provideStatisticsService");
      this.module = module;
      c(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the same Client key as the RestAdapter binding, so both use the one singleton
      // Client built around OkHttpClient.
      clientBinding = (Binding<Client>) linker.requestBinding("retrofit.client.Client", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectedBindings) {
      injectMembersBindings.add(clientBinding);
    }

    @Override
    public StatisticsService get() {
      // createStatisticsService builds its own RestAdapter around this Client, so the shared
      // headers and error handler are not applied to these calls.
      return module.createStatisticsService(clientBinding.get());
    }
  }

  /**
   * Creates the binding to {@code retrofit.RestAdapter}.
   * <p>
   * Used internally to inject module methods.
   */
  public static final class ProvideRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter>
      implements Provider<RestAdapter> {
    private final ApiModule module;
    /**
     * The six fields follow the order of the parameters of createRestAdapter; attach fills them
     * all, and get reads them in that same order.
     */
    private Binding<Endpoint> endpointBinding;
    private Binding<Client> clientBinding;
    private Binding<Converter> converterBinding;
    private Binding<Integer> versionCodeBinding;
    private Binding<String> versionNameBinding;
    private Binding<DeviceUtils> deviceUtilsBinding;

    public ProvideRestAdapterProvidesAdapter(ApiModule module) {
      super("retrofit.RestAdapter", true, "com.garrorix.highgarden.modules.ApiModule", "provideRestAdapter");
      this.module = module;
      c(true);
    }

    @Override
    public void attach(Linker linker) {
      // The first three keys are bindings from this module; the last three must come from
      // elsewhere in the graph.
      endpointBinding = (Binding<Endpoint>) linker.requestBinding("retrofit.Endpoint", ApiModule.class, getClass().getClassLoader());
      clientBinding = (Binding<Client>) linker.requestBinding("retrofit.client.Client", ApiModule.class, getClass().getClassLoader());
      converterBinding = (Binding<Converter>) linker.requestBinding("retrofit.converter.Converter", ApiModule.class, getClass().getClassLoader());
      // The version code is requested as a boxed Integer under the ClientVersionCode qualifier;
      // whatever provides it must register that exact key.
      versionCodeBinding = (Binding<Integer>) linker.requestBinding("@com.garrorix.highgarden.core.qualifier.ClientVersionCode()/java.lang.Integer", ApiModule.class, getClass().getClassLoader());
      versionNameBinding = (Binding<String>) linker.requestBinding("@com.garrorix.highgarden.core.qualifier.ClientVersionName()/java.lang.String", ApiModule.class, getClass().getClassLoader());
      deviceUtilsBinding = (Binding<DeviceUtils>) linker.requestBinding("com.garrorix.highgarden.util.DeviceUtils", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectedBindings) {
      // All six dependencies are reported, so the graph can follow each edge into the RestAdapter
      // when it checks the bindings.
      injectMembersBindings.add(endpointBinding);
      injectMembersBindings.add(clientBinding);
      injectMembersBindings.add(converterBinding);
      injectMembersBindings.add(versionCodeBinding);
      injectMembersBindings.add(versionNameBinding);
      injectMembersBindings.add(deviceUtilsBinding);
    }

    @Override
    public RestAdapter get() {
      // Arguments are resolved left to right; intValue unboxes the version code, so a null from
      // that binding throws a NullPointerException here.
      return module.createRestAdapter(endpointBinding.get(), clientBinding.get(), converterBinding.get(), versionCodeBinding.get().intValue(), versionNameBinding.get(), deviceUtilsBinding.get());
    }
  }
}
