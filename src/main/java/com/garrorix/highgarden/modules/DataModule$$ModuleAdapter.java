/*
 * Registers each DataModule provider method with Dagger 1's runtime graph as one binding per
 * provided type. Dagger calls newModule, then getBindings, which contributes a binding object
 * under each type key. The Linker then calls attach on every binding so it can look up the
 * bindings it needs by key, and getDependencies reports those for graph checks. Finally, get calls
 * the matching DataModule method with the values of its dependencies. Bindings here refer to one
 * another only through key strings. For example, the UserState binding requests the Bus key that
 * ProvideEventBusProvidesAdapter serves.
 */
package com.garrorix.highgarden.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.garrorix.highgarden.core.AuthTokenProvider;
import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.library.CacheManager;
import com.garrorix.highgarden.core.library.SettingsManager;
import com.garrorix.highgarden.core.location.LocationController;
import com.garrorix.highgarden.core.prefs.GarrorixCityPreference;
import com.garrorix.highgarden.core.prefs.StringPreference;
import com.garrorix.highgarden.core.rx.RxJavaConfigure;
import com.garrorix.highgarden.core.rx.ScheduleTransformer;
import com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper;
import com.garrorix.highgarden.lib.api.service.DealService;
import com.garrorix.highgarden.ui.deal.DealDatabase;
import com.garrorix.highgarden.util.StatisticHelper;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import rx.Scheduler;

public final class DataModule$$ModuleAdapter extends ModuleAdapter<DataModule> {
  private static final String[] INJECTS = { "members/com.garrorix.highgarden.ui.deal.DealDatabase" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
      ApiModule.class,
      ContextModule.class,
      UtilsModule.class,
      LocationModule.class,
      AnalyticsModule.class };

  public DataModule$$ModuleAdapter() {
    // Arguments follow ModuleAdapter's order: module class, injectable keys, static injections,
    // overrides false, includes, then complete false and library true. complete false lets this
    // module depend on keys it does not bind, such as the application Context, Tracker,
    // LocationController and DealService. library true means bindings that no injection point uses
    // are not treated as errors.
    super(DataModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * One module instance is made here and handed to getBindings, and every adapter below keeps that
   * same instance and calls its provider methods on it.
   */
  @Override public DataModule newModule() {
    return new DataModule();
  }

  @Override public void getBindings(BindingsGroup map, DataModule module) {
    map.contributeProvidesBinding("com.squareup.otto.Bus", new ProvideEventBusProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.okhttp.OkHttpClient", new ProvideOkHttpClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.garrorix.highgarden.core.AuthTokenProvider", new ProvideAuthTokenProviderProvidesAdapter(module));
    map.contributeProvidesBinding("com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper", new ProvideSnsPreferencesHelperProvidesAdapter(module));
    map.contributeProvidesBinding("com.garrorix.highgarden.core.UserState", new ProvideUserStateProvidesAdapter(module));
    map.contributeProvidesBinding("com.garrorix.highgarden.ui.deal.DealDatabase", new ProvideDealDatabaseProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.gson.Gson", new ProvideGsonProvidesAdapter(module));
    map.contributeProvidesBinding("android.content.SharedPreferences", new ProvideSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("com.garrorix.highgarden.core.prefs.GarrorixCityPreference", new ProvideGarrorixCityPreferencesProvidesAdapter(module));
    // The qualifier is part of the key, so only requests carrying @LancherAdList reach this
    // binding; the method name string keeps the provider's spelling, provoideAdListPreferences.
    map.contributeProvidesBinding("@com.garrorix.highgarden.core.qualifier.LancherAdList()/com.garrorix.highgarden.core.prefs.StringPreference", new ProvoideAdListPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("com.garrorix.highgarden.core.library.CacheManager", new ProvideCacheManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.picasso.Picasso", new ProvidePicassoProvidesAdapter(module));
    map.contributeProvidesBinding("com.garrorix.highgarden.core.library.SettingsManager", new ProvideSettingsManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.garrorix.highgarden.core.rx.ScheduleTransformer", new ProvideReactiveTransformerProvidesAdapter(module));
    map.contributeProvidesBinding("rx.Scheduler", new ProvideDefaultSchedulerProvidesAdapter(module));
    map.contributeProvidesBinding("com.garrorix.highgarden.core.rx.RxJavaConfigure", new ProvideRxjavaConfigureProvidesAdapter(module));
    map.contributeProvidesBinding("com.garrorix.highgarden.util.StatisticHelper", new ProvideStatisticHelperProvidesAdapter(module));
  }

  /**
   * With no dependencies this adapter overrides only get. The true passed after the key marks the
   * binding as a singleton, so the graph keeps the first Bus returned by provideEventBus.
   */
  public static final class ProvideEventBusProvidesAdapter extends ProvidesBinding<Bus> implements Provider<Bus> {
    private final DataModule module;

    public ProvideEventBusProvidesAdapter(DataModule module) {
      super("com.squareup.otto.Bus", true, "com.garrorix.highgarden.modules.DataModule", "provideEventBus");
      this.module = module;
      c(true);
    }

    @Override public Bus get() {
      return module.provideEventBus();
    }
  }

  /**
   * Depends on the application-qualified Context, the Tracker and AuthTokenProvider. Because
   * AuthTokenProvider needs UserState, the first get of the client also builds UserState,
   * CacheManager, Gson, SharedPreferences and Bus if they do not exist yet.
   */
  public static final class ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient> implements Provider<OkHttpClient> {
    private final DataModule module;

    private Binding<Context> contextBinding;
    private Binding<Tracker> trackerBinding;
    private Binding<AuthTokenProvider> authProviderBinding;

    public ProvideOkHttpClientProvidesAdapter(DataModule module) {
      super("com.squareup.okhttp.OkHttpClient", true, "com.garrorix.highgarden.modules.DataModule", "provideOkHttpClient");
      this.module = module;
      c(true);
    }

    /**
     * Runs before any get; until then the three binding fields are null and get would throw
     * NullPointerException. Only the bindings are stored here, and their values are read later in
     * get.
     */
    @Override public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@com.garrorix.highgarden.core.qualifier.ForApplication()/android.content.Context", DataModule.class, getClass().getClassLoader());
      trackerBinding = (Binding<Tracker>) linker.requestBinding("com.google.android.gms.analytics.Tracker", DataModule.class, getClass().getClassLoader());
      authProviderBinding = (Binding<AuthTokenProvider>) linker.requestBinding("com.garrorix.highgarden.core.AuthTokenProvider", DataModule.class, getClass().getClassLoader());
    }

    /**
     * Each binding get reads goes into the first set; the members set stays untouched because the
     * client comes from a provider method, not from field injection.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
      getBindings.add(trackerBinding);
      getBindings.add(authProviderBinding);
    }

    /**
     * Values are passed in provideOkHttpClient's parameter order: context, tracker, token
     * provider.
     */
    @Override public OkHttpClient get() {
      return module.provideOkHttpClient(contextBinding.get(), trackerBinding.get(), authProviderBinding.get());
    }
  }

  /**
   * Needs only UserState; since this binding is a singleton, the token provider registered on
   * UserState by provideAuthTokenProvider is made once per graph.
   */
  public static final class ProvideAuthTokenProviderProvidesAdapter extends ProvidesBinding<AuthTokenProvider> implements Provider<AuthTokenProvider> {
    private final DataModule module;

    private Binding<UserState> userStateBinding;

    public ProvideAuthTokenProviderProvidesAdapter(DataModule module) {
      super("com.garrorix.highgarden.core.AuthTokenProvider", true, "com.garrorix.highgarden.modules.DataModule", "provideAuthTokenProvider");
      this.module = module;
      c(true);
    }

    @Override public void attach(Linker linker) {
      userStateBinding = (Binding<UserState>) linker.requestBinding("com.garrorix.highgarden.core.UserState", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(userStateBinding);
    }

    @Override public AuthTokenProvider get() {
      return module.provideAuthTokenProvider(userStateBinding.get());
    }
  }

  /**
   * Receives the same SharedPreferences singleton that the settings, user state and preference
   * bindings use.
   */
  public static final class ProvideSnsPreferencesHelperProvidesAdapter extends ProvidesBinding<SnsPreferencesHelper> implements Provider<SnsPreferencesHelper> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideSnsPreferencesHelperProvidesAdapter(DataModule module) {
      super("com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper", true, "com.garrorix.highgarden.modules.DataModule", "provideSnsPreferencesHelper");
      this.module = module;
      c(true);
    }

    @Override public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }

    @Override public SnsPreferencesHelper get() {
      return module.provideSnsPreferencesHelper(preferencesBinding.get());
    }
  }

  /**
   * Four dependencies: the application Context, SharedPreferences, CacheManager and the Bus served
   * by ProvideEventBusProvidesAdapter, all resolved before the first UserState is built.
   */
  public static final class ProvideUserStateProvidesAdapter extends ProvidesBinding<UserState> implements Provider<UserState> {
    private final DataModule module;

    private Binding<Context> contextBinding;
    private Binding<SharedPreferences> preferencesBinding;
    private Binding<CacheManager> cacheManagerBinding;
    private Binding<Bus> busBinding;

    public ProvideUserStateProvidesAdapter(DataModule module) {
      super("com.garrorix.highgarden.core.UserState", true, "com.garrorix.highgarden.modules.DataModule", "provideUserState");
      this.module = module;
      c(true);
    }

    @Override public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@com.garrorix.highgarden.core.qualifier.ForApplication()/android.content.Context", DataModule.class, getClass().getClassLoader());
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
      cacheManagerBinding = (Binding<CacheManager>) linker.requestBinding("com.garrorix.highgarden.core.library.CacheManager", DataModule.class, getClass().getClassLoader());
      busBinding = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
      getBindings.add(preferencesBinding);
      getBindings.add(cacheManagerBinding);
      getBindings.add(busBinding);
    }

    @Override public UserState get() {
      // Passes values in provideUserState's parameter order (context, preferences, cache manager,
      // bus); the module method reorders them for the UserState constructor.
      return module.provideUserState(contextBinding.get(), preferencesBinding.get(), cacheManagerBinding.get(), busBinding.get());
    }
  }

  public static final class ProvideDealDatabaseProvidesAdapter extends ProvidesBinding<DealDatabase> implements Provider<DealDatabase> {
    private final DataModule module;

    private Binding<DealService> serviceBinding;

    public ProvideDealDatabaseProvidesAdapter(DataModule module) {
      super("com.garrorix.highgarden.ui.deal.DealDatabase", false, "com.garrorix.highgarden.modules.DataModule", "provideDealDatabase");
      this.module = module;
      c(true);
    }

    @Override public void attach(Linker linker) {
      serviceBinding = (Binding<DealService>) linker.requestBinding("com.garrorix.highgarden.lib.api.service.DealService", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(serviceBinding);
    }

    @Override public DealDatabase get() {
      return module.provideDealDatabase(serviceBinding.get());
    }
  }

  /**
   * A singleton without dependencies; CacheManager receives this same Gson, so the type adapters
   * registered in provideGson apply to cached data too.
   */
  public static final class ProvideGsonProvidesAdapter extends ProvidesBinding<Gson> implements Provider<Gson> {
    private final DataModule module;

    public ProvideGsonProvidesAdapter(DataModule module) {
      super("com.google.gson.Gson", true, "com.garrorix.highgarden.modules.DataModule", "provideGson");
      this.module = module;
      c(true);
    }

    @Override public Gson get() {
      return module.provideGson();
    }
  }

  /**
   * Requests the Context under the ForApplication qualifier key, not the bare Context key.
   */
  public static final class ProvideSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final DataModule module;

    private Binding<Context> contextBinding;

    public ProvideSharedPreferencesProvidesAdapter(DataModule module) {
      super("android.content.SharedPreferences", true, "com.garrorix.highgarden.modules.DataModule", "provideSharedPreferences");
      this.module = module;
      c(true);
    }

    @Override public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@com.garrorix.highgarden.core.qualifier.ForApplication()/android.content.Context", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
    }

    @Override public SharedPreferences get() {
      return module.provideSharedPreferences(contextBinding.get());
    }
  }

  /**
   * Unscoped (false after the key), so each get calls provideGarrorixCityPreferences again and
   * builds a new preference with the location read at that moment.
   */
  public static final class ProvideGarrorixCityPreferencesProvidesAdapter extends ProvidesBinding<GarrorixCityPreference> implements Provider<GarrorixCityPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;
    private Binding<LocationController> controllerBinding;

    public ProvideGarrorixCityPreferencesProvidesAdapter(DataModule module) {
      super("com.garrorix.highgarden.core.prefs.GarrorixCityPreference", false, "com.garrorix.highgarden.modules.DataModule", "provideGarrorixCityPreferences");
      this.module = module;
      c(true);
    }

    @Override public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
      controllerBinding = (Binding<LocationController>) linker.requestBinding("com.garrorix.highgarden.core.location.LocationController", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
      getBindings.add(controllerBinding);
    }

    /**
     * Argument order is preferences, then location controller, as provideGarrorixCityPreferences
     * declares.
     */
    @Override public GarrorixCityPreference get() {
      return module.provideGarrorixCityPreferences(preferencesBinding.get(), controllerBinding.get());
    }
  }

  /**
   * A singleton StringPreference reached only through the qualified key contributed in
   * getBindings.
   */
  public static final class ProvoideAdListPreferencesProvidesAdapter extends ProvidesBinding<StringPreference> implements Provider<StringPreference> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvoideAdListPreferencesProvidesAdapter(DataModule module) {
      super("@com.garrorix.highgarden.core.qualifier.LancherAdList()/com.garrorix.highgarden.core.prefs.StringPreference", true, "com.garrorix.highgarden.modules.DataModule", "provoideAdListPreferences");
      this.module = module;
      c(true);
    }

    @Override public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }

    @Override public StringPreference get() {
      return module.provoideAdListPreferences(preferencesBinding.get());
    }
  }

  /**
   * The version code comes in under the ClientVersionCode qualifier as an Integer binding, since
   * keys use boxed types.
   */
  public static final class ProvideCacheManagerProvidesAdapter extends ProvidesBinding<CacheManager> implements Provider<CacheManager> {
    private final DataModule module;

    private Binding<Context> contextBinding;
    private Binding<Gson> gsonBinding;
    private Binding<Integer> versionCodeBinding;

    public ProvideCacheManagerProvidesAdapter(DataModule module) {
      super("com.garrorix.highgarden.core.library.CacheManager", true, "com.garrorix.highgarden.modules.DataModule", "provideCacheManager");
      this.module = module;
      c(true);
    }

    @Override public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@com.garrorix.highgarden.core.qualifier.ForApplication()/android.content.Context", DataModule.class, getClass().getClassLoader());
      gsonBinding = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", DataModule.class, getClass().getClassLoader());
      versionCodeBinding = (Binding<Integer>) linker.requestBinding("@com.garrorix.highgarden.core.qualifier.ClientVersionCode()/java.lang.Integer", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
      getBindings.add(gsonBinding);
      getBindings.add(versionCodeBinding);
    }

    @Override public CacheManager get() {
      // The Integer is unboxed into provideCacheManager's int parameter, so a null from the
      // version code binding would throw NullPointerException here.
      return module.provideCacheManager(contextBinding.get(), gsonBinding.get(), versionCodeBinding.get());
    }
  }

  /**
   * Depends on the OkHttpClient key, so it receives the same singleton client the API code uses;
   * providePicasso then removes the auth interceptor from a clone of it.
   */
  public static final class ProvidePicassoProvidesAdapter extends ProvidesBinding<Picasso> implements Provider<Picasso> {
    private final DataModule module;

    private Binding<Context> contextBinding;
    private Binding<OkHttpClient> clientBinding;

    public ProvidePicassoProvidesAdapter(DataModule module) {
      super("com.squareup.picasso.Picasso", true, "com.garrorix.highgarden.modules.DataModule", "providePicasso");
      this.module = module;
      c(true);
    }

    @Override public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@com.garrorix.highgarden.core.qualifier.ForApplication()/android.content.Context", DataModule.class, getClass().getClassLoader());
      clientBinding = (Binding<OkHttpClient>) linker.requestBinding("com.squareup.okhttp.OkHttpClient", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(contextBinding);
      getBindings.add(clientBinding);
    }

    @Override public Picasso get() {
      return module.providePicasso(contextBinding.get(), clientBinding.get());
    }
  }

  /**
   * Needs only the shared SharedPreferences instance, which the module wraps in an
   * AndroidSettingsManager.
   */
  public static final class ProvideSettingsManagerProvidesAdapter extends ProvidesBinding<SettingsManager> implements Provider<SettingsManager> {
    private final DataModule module;

    private Binding<SharedPreferences> preferencesBinding;

    public ProvideSettingsManagerProvidesAdapter(DataModule module) {
      super("com.garrorix.highgarden.core.library.SettingsManager", true, "com.garrorix.highgarden.modules.DataModule", "provideSettingsManager");
      this.module = module;
      c(true);
    }

    @Override public void attach(Linker linker) {
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesBinding);
    }

    @Override public SettingsManager get() {
      return module.provideSettingsManager(preferencesBinding.get());
    }
  }

  /**
   * Requests rx.Scheduler, the key ProvideDefaultSchedulerProvidesAdapter serves, so this
   * transformer and RxJavaConfigure receive the same scheduler.
   */
  public static final class ProvideReactiveTransformerProvidesAdapter extends ProvidesBinding<ScheduleTransformer> implements Provider<ScheduleTransformer> {
    private final DataModule module;

    private Binding<Scheduler> schedulerBinding;

    public ProvideReactiveTransformerProvidesAdapter(DataModule module) {
      super("com.garrorix.highgarden.core.rx.ScheduleTransformer", true, "com.garrorix.highgarden.modules.DataModule", "provideReactiveTransformer");
      this.module = module;
      c(true);
    }

    @Override public void attach(Linker linker) {
      schedulerBinding = (Binding<Scheduler>) linker.requestBinding("rx.Scheduler", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(schedulerBinding);
    }

    @Override public ScheduleTransformer get() {
      return module.provideReactiveTransformer(schedulerBinding.get());
    }
  }

  /**
   * This scheduler is a singleton; GarrorixScheduler.create() runs once for the whole graph.
   */
  public static final class ProvideDefaultSchedulerProvidesAdapter extends ProvidesBinding<Scheduler> implements Provider<Scheduler> {
    /**
     * With no dependencies this adapter overrides only get; provideDefaultScheduler needs no
     * values from the graph.
     */
    private final DataModule module;

    public ProvideDefaultSchedulerProvidesAdapter(DataModule module) {
      super("rx.Scheduler", true, "com.garrorix.highgarden.modules.DataModule", "provideDefaultScheduler");
      this.module = module;
      c(true);
    }

    @Override public Scheduler get() {
      return module.provideDefaultScheduler();
    }
  }

  /**
   * Shares the rx.Scheduler binding with the ScheduleTransformer adapter, and is itself a
   * singleton.
   */
  public static final class ProvideRxjavaConfigureProvidesAdapter extends ProvidesBinding<RxJavaConfigure> implements Provider<RxJavaConfigure> {
    private final DataModule module;

    private Binding<Scheduler> schedulerBinding;

    public ProvideRxjavaConfigureProvidesAdapter(DataModule module) {
      super("com.garrorix.highgarden.core.rx.RxJavaConfigure", true, "com.garrorix.highgarden.modules.DataModule", "provideRxjavaConfigure");
      this.module = module;
      c(true);
    }

    @Override public void attach(Linker linker) {
      schedulerBinding = (Binding<Scheduler>) linker.requestBinding("rx.Scheduler", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(schedulerBinding);
    }

    @Override public RxJavaConfigure get() {
      return module.provideRxjavaConfigure(schedulerBinding.get());
    }
  }

  /**
   * StatisticHelper is a singleton built from an unscoped GarrorixCityPreference, so it holds the
   * preference instance created at its first resolution.
   */
  public static final class ProvideStatisticHelperProvidesAdapter extends ProvidesBinding<StatisticHelper> implements Provider<StatisticHelper> {
    /**
     * Its one dependency is the unscoped GarrorixCityPreference binding, requested by plain type
     * key.
     */
    private final DataModule module;

    private Binding<GarrorixCityPreference> preferenceBinding;

    public ProvideStatisticHelperProvidesAdapter(DataModule module) {
      super("com.garrorix.highgarden.util.StatisticHelper", true, "com.garrorix.highgarden.modules.DataModule", "provideStatisticHelper");
      this.module = module;
      c(true);
    }

    @Override public void attach(Linker linker) {
      preferenceBinding = (Binding<GarrorixCityPreference>) linker.requestBinding("com.garrorix.highgarden.core.prefs.GarrorixCityPreference", DataModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferenceBinding);
    }

    @Override public StatisticHelper get() {
      return module.provideStatisticHelper(preferenceBinding.get());
    }
  }
}
