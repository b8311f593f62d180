/*
 * Supplies an rx Scheduler from the no-argument AppModule.provideScheduler through a single
 * field-free factory whose get() rejects a null scheduler.
 */
package com.garrorix.highgarden.core.di;

import rx.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so a single shared instance. Each get() reaches AppSchedulers.create() through
 * provideScheduler.
 */
public final class SchedulerFactory implements Factory<Scheduler> {
  private static final SchedulerFactory INSTANCE = new SchedulerFactory();

  @Override
  public Scheduler get() {
    return Preconditions.checkNotNull(
        AppModule.provideScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Unlike most sibling factories, the accessor is named getInstance rather than create.
   */
  public static Factory<Scheduler> getInstance() {
    return INSTANCE;
  }
}
