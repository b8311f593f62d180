/*
 * Registers the four @Provides methods of UtilsModule with a Dagger 1 object graph under string
 * keys. getBindings creates one adapter per method around the single UtilsModule instance it is
 * given, and contributes each adapter under its type name. The Linker then calls attach on each
 * adapter so it can look up the bindings for the method's parameters. getDependencies reports
 * those bindings for graph validation, and get resolves each parameter and calls the module
 * method. Every adapter is built with the singleton flag set, matching the @Singleton annotations,
 * and the LogoutUtil adapter requests the PushController key that this same adapter registers.
 */
package com.garrorix.highgarden.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.library.BackgroundTaskManager;
import com.garrorix.highgarden.core.library.CacheManager;
import com.garrorix.highgarden.core.location.LocationController;
import com.garrorix.highgarden.core.notification.PushController;
import com.garrorix.highgarden.util.DeviceUtils;
import com.garrorix.highgarden.util.LogoutUtil;
import com.garrorix.highgarden.util.ToastHelper;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link UtilsModule}.
 */
public final class UtilsModule$$ModuleAdapter extends ModuleAdapter<UtilsModule> {
  /**
   * Left empty: the module names no injection entry points, so it contributes bindings only.
   */
  private static final String[] INJECTS = {

  };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public UtilsModule$$ModuleAdapter() {
    // The flags mirror @Module(library = true, complete = false). The module is incomplete because
    // several requested keys are bound elsewhere, and it is a library so that bindings no entry
    // point uses are not reported as errors.
    super(UtilsModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  /**
   * Lets the graph build its own UtilsModule when none is supplied; UtilsModule declares no
   * constructor, so the implicit no-argument one is used.
   */
  @Override public UtilsModule newModule() {
    return new UtilsModule();
  }

  /**
   * Each key is the fully qualified type name with no qualifier prefix, which is the exact string
   * other adapters pass to requestBinding; for example, the LogoutUtil adapter asks for the
   * PushController key contributed on the last line here.
   */
  @Override public void getBindings(BindingsGroup map, UtilsModule module) {
    map.contributeProvidesBinding("com.garrorix.highgarden.util.ToastHelper", new ProvideToastHelperProvidesAdapter(module));
    map.contributeProvidesBinding("com.garrorix.highgarden.util.DeviceUtils", new ProvideDeviceUtilsProvidesAdapter(module));
    map.contributeProvidesBinding("com.garrorix.highgarden.util.LogoutUtil", new ProvideLogoutUtilProvidesAdapter(module));
    map.contributeProvidesBinding("com.garrorix.highgarden.core.notification.PushController", new ProvidePushControllerProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for {@link UtilsModule#provideToastHelper(android.content.Context)}.
   */
  public static final class ProvideToastHelperProvidesAdapter extends ProvidesBinding<ToastHelper> implements Provider<ToastHelper> {
    private final UtilsModule module;

    /**
     * Set by attach and null until the Linker has attached this binding, so get must not run
     * before attach.
     */
    private Binding<Context> contextBinding;

    public ProvideToastHelperProvidesAdapter(UtilsModule module) {
      // Arguments are the key, the singleton flag, and the module class and method names used to
      // describe this binding.
      super("com.garrorix.highgarden.util.ToastHelper", true, "com.garrorix.highgarden.modules.UtilsModule", "provideToastHelper");
      this.module = module;
      c(true);
    }

    @Override public void attach(Linker linker) {
      // The key carries the @ForApplication qualifier prefix, so it matches only a Context bound
      // with that qualifier, not a plain Context binding.
      contextBinding = (Binding<Context>) linker.requestBinding("@com.garrorix.highgarden.core.qualifier.ForApplication()/android.content.Context", UtilsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      // Only the get set is filled: the Context is passed as a method argument, so there are no
      // members to inject.
      get.add(contextBinding);
    }

    @Override public ToastHelper get() {
      // Resolves the Context each time it is called; reuse of the built ToastHelper comes from the
      // singleton flag set in the constructor, not from this method.
      return module.provideToastHelper(contextBinding.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link UtilsModule#provideDeviceUtils(android.content.Context)}.
   */
  public static final class ProvideDeviceUtilsProvidesAdapter extends ProvidesBinding<DeviceUtils> implements Provider<DeviceUtils> {
    private final UtilsModule module;

    private Binding<Context> contextBinding;

    public ProvideDeviceUtilsProvidesAdapter(UtilsModule module) {
      super("com.garrorix.highgarden.util.DeviceUtils", true, "com.garrorix.highgarden.modules.UtilsModule", "provideDeviceUtils");
      this.module = module;
      c(true);
    }

    @Override public void attach(Linker linker) {
      contextBinding = (Binding<Context>) linker.requestBinding("@com.garrorix.highgarden.core.qualifier.ForApplication()/android.content.Context", UtilsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(contextBinding);
    }

    @Override public DeviceUtils get() {
      return module.provideDeviceUtils(contextBinding.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link UtilsModule#provideLogoutUtil(android.content.Context, com.garrorix.highgarden.core.library.CacheManager, com.garrorix.highgarden.core.UserState, android.content.SharedPreferences, com.garrorix.highgarden.core.notification.PushController)}.
   */
  public static final class ProvideLogoutUtilProvidesAdapter extends ProvidesBinding<LogoutUtil> implements Provider<LogoutUtil> {
    private final UtilsModule module;

    private Binding<Context> contextBinding;
    private Binding<CacheManager> cacheManagerBinding;
    private Binding<UserState> userStateBinding;
    private Binding<SharedPreferences> preferencesBinding;
    private Binding<PushController> pushControllerBinding;

    public ProvideLogoutUtilProvidesAdapter(UtilsModule module) {
      super("com.garrorix.highgarden.util.LogoutUtil", true, "com.garrorix.highgarden.modules.UtilsModule", "provideLogoutUtil");
      this.module = module;
      c(true);
    }

    @Override public void attach(Linker linker) {
      // Requests follow the parameter order of provideLogoutUtil, and get passes the resolved
      // values back in that same order.
      contextBinding = (Binding<Context>) linker.requestBinding("@com.garrorix.highgarden.core.qualifier.ForApplication()/android.content.Context", UtilsModule.class, getClass().getClassLoader());
      cacheManagerBinding = (Binding<CacheManager>) linker.requestBinding("com.garrorix.highgarden.core.library.CacheManager", UtilsModule.class, getClass().getClassLoader());
      userStateBinding = (Binding<UserState>) linker.requestBinding("com.garrorix.highgarden.core.UserState", UtilsModule.class, getClass().getClassLoader());
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", UtilsModule.class, getClass().getClassLoader());
      // This key is contributed by this adapter's own getBindings, and since that binding is a
      // singleton, LogoutUtil receives the same PushController the rest of the graph gets.
      pushControllerBinding = (Binding<PushController>) linker.requestBinding("com.garrorix.highgarden.core.notification.PushController", UtilsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(contextBinding);
      get.add(cacheManagerBinding);
      get.add(userStateBinding);
      get.add(preferencesBinding);
      get.add(pushControllerBinding);
    }

    @Override public LogoutUtil get() {
      return module.provideLogoutUtil(contextBinding.get(), cacheManagerBinding.get(), userStateBinding.get(), preferencesBinding.get(), pushControllerBinding.get());
    }
  }

  /**
   * A {@code @Provides} method for {@link UtilsModule#providePushController(android.content.Context, android.content.SharedPreferences, com.garrorix.highgarden.core.UserState, com.garrorix.highgarden.core.location.LocationController, com.garrorix.highgarden.core.library.BackgroundTaskManager)}.
   */
  public static final class ProvidePushControllerProvidesAdapter extends ProvidesBinding<PushController> implements Provider<PushController> {
    private final UtilsModule module;

    private Binding<Context> contextBinding;
    private Binding<SharedPreferences> preferencesBinding;
    private Binding<UserState> userStateBinding;
    private Binding<LocationController> locationControllerBinding;
    private Binding<BackgroundTaskManager> taskManagerBinding;

    public ProvidePushControllerProvidesAdapter(UtilsModule module) {
      super("com.garrorix.highgarden.core.notification.PushController", true, "com.garrorix.highgarden.modules.UtilsModule", "providePushController");
      this.module = module;
      c(true);
    }

    @Override public void attach(Linker linker) {
      // Requests mirror the parameter order of providePushController, which get relies on when it
      // passes the resolved values positionally.
      contextBinding = (Binding<Context>) linker.requestBinding("@com.garrorix.highgarden.core.qualifier.ForApplication()/android.content.Context", UtilsModule.class, getClass().getClassLoader());
      preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", UtilsModule.class, getClass().getClassLoader());
      userStateBinding = (Binding<UserState>) linker.requestBinding("com.garrorix.highgarden.core.UserState", UtilsModule.class, getClass().getClassLoader());
      locationControllerBinding = (Binding<LocationController>) linker.requestBinding("com.garrorix.highgarden.core.location.LocationController", UtilsModule.class, getClass().getClassLoader());
      taskManagerBinding = (Binding<BackgroundTaskManager>) linker.requestBinding("com.garrorix.highgarden.core.library.BackgroundTaskManager", UtilsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
      get.add(contextBinding);
      get.add(preferencesBinding);
      get.add(userStateBinding);
      get.add(locationControllerBinding);
      get.add(taskManagerBinding);
    }

    @Override public PushController get() {
      return module.providePushController(contextBinding.get(), preferencesBinding.get(), userStateBinding.get(), locationControllerBinding.get(), taskManagerBinding.get());
    }
  }
}
