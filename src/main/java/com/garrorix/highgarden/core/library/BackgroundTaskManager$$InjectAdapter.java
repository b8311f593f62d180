/*
 * Dagger binding that builds BackgroundTaskManager through its constructor. attach resolves the
 * Injector and Scheduler bindings by key, getDependencies reports them, and get passes both to a
 * new instance, so attach must run before get.
 */
package com.garrorix.highgarden.core.library;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.Scheduler;

public final class BackgroundTaskManager$$InjectAdapter extends Binding<BackgroundTaskManager> implements Provider<BackgroundTaskManager> {
  private Binding<Injector> injectorBinding;
  private Binding<Scheduler> schedulerBinding;

  public BackgroundTaskManager$$InjectAdapter() {
    // The third argument true marks the binding as a singleton, and the members key lets the same
    // class also be looked up for members injection.
    super("com.garrorix.highgarden.core.library.BackgroundTaskManager", "members/com.garrorix.highgarden.core.library.BackgroundTaskManager", true, BackgroundTaskManager.class);
  }

  @Override
  public void attach(Linker linker) {
    injectorBinding = (Binding<Injector>) linker.requestBinding("com.garrorix.highgarden.core.library.Injector", BackgroundTaskManager.class, getClass().getClassLoader());
    schedulerBinding = (Binding<Scheduler>) linker.requestBinding("rx.Scheduler", BackgroundTaskManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into getBindings because they feed the constructor; nothing goes into
    // injectMembersBindings because BackgroundTaskManager has no injected fields.
    getBindings.add(injectorBinding);
    getBindings.add(schedulerBinding);
  }

  @Override
  public BackgroundTaskManager get() {
    return currentGet();
  }

  public BackgroundTaskManager currentGet() {
    BackgroundTaskManager target = new BackgroundTaskManager(injectorBinding.get(), schedulerBinding.get());
    return target;
  }

}
