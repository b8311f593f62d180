/*
 * Registers the two AnalyticsModule provider methods with Dagger's object graph. getBindings adds
 * one binding per method under its type key, and the linker then calls each binding's attach to
 * look up its dependencies before get is used. The Tracker binding requests the GoogleAnalytics
 * key that the other binding supplies, so a tracker is built from the GoogleAnalytics instance,
 * which is built from the application Context.
 */
package com.garrorix.highgarden.modules;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class AnalyticsModule$$ModuleAdapter extends ModuleAdapter<AnalyticsModule> {
  private static final String[] INJECTS = {};
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  public AnalyticsModule$$ModuleAdapter() {
    // The flags mirror the module annotation: no overrides, complete false so unresolved keys such
    // as the qualified Context may come from other modules, and library true so unused bindings
    // are not reported.
    super(AnalyticsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public AnalyticsModule newModule() {
    return new AnalyticsModule();
  }

  @Override
  public void getBindings(BindingsGroup map, AnalyticsModule module) {
    map.contributeProvidesBinding("com.google.android.gms.analytics.GoogleAnalytics", new ProvideGoogleAnalyticsProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.android.gms.analytics.Tracker", new ProvideAppTrackerProvidesAdapter(module));
  }

  /**
   * A {@code Binding<GoogleAnalytics>} which was generated
   * from {@link com.garrorix.highgarden.modules.AnalyticsModule#provideGoogleAnalytics(android.content.Context)}.
   */
  public static final class ProvideGoogleAnalyticsProvidesAdapter extends ProvidesBinding<GoogleAnalytics>
      implements Provider<GoogleAnalytics> {
    private final AnalyticsModule module;
    private Binding<Context> context;

    public ProvideGoogleAnalyticsProvidesAdapter(AnalyticsModule module) {
      // The true argument marks the binding as a singleton, matching @Singleton on the module
      // method, so Dagger caches the first result instead of calling get again.
      super("com.google.android.gms.analytics.GoogleAnalytics", true, "com.garrorix.highgarden.modules.AnalyticsModule", "provideGoogleAnalytics");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key string carries the @ForApplication qualifier, so only a Context bound with that
      // qualifier satisfies it; an unqualified Context would not.
      context = (Binding<Context>) linker.requestBinding("@com.garrorix.highgarden.core.qualifier.ForApplication()/android.content.Context", AnalyticsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public GoogleAnalytics get() {
      return module.provideGoogleAnalytics(context.get());
    }
  }

  /**
   * A {@code Binding<Tracker>} which was generated
   * from {@link com.garrorix.highgarden.modules.AnalyticsModule#provideAppTracker(com.google.android.gms.analytics.GoogleAnalytics)}.
   */
  public static final class ProvideAppTrackerProvidesAdapter extends ProvidesBinding<Tracker>
      implements Provider<Tracker> {
    private final AnalyticsModule module;
    private Binding<GoogleAnalytics> ga;

    public ProvideAppTrackerProvidesAdapter(AnalyticsModule module) {
      super("com.google.android.gms.analytics.Tracker", true, "com.garrorix.highgarden.modules.AnalyticsModule", "provideAppTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Using the same key as the GoogleAnalytics binding registered above links the tracker to
      // that shared instance.
      ga = (Binding<GoogleAnalytics>) linker.requestBinding("com.google.android.gms.analytics.GoogleAnalytics", AnalyticsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(ga);
    }

    @Override
    public Tracker get() {
      return module.provideAppTracker(ga.get());
    }
  }
}
