/*
 * Dagger binding that fills the statisticsService and cacheManager fields of an existing
 * UploadStatists; it cannot create one. attach looks up both bindings, and injectMembers copies
 * their values into the object.
 */
package com.garrorix.highgarden.task;

import com.garrorix.highgarden.core.library.CacheManager;
import com.garrorix.highgarden.lib.api.service.StatisticsService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class UploadStatists$$InjectAdapter extends Binding<UploadStatists> implements MembersInjector<UploadStatists> {
  private Binding<StatisticsService> statisticsServiceBinding;
  private Binding<CacheManager> cacheManagerBinding;

  public UploadStatists$$InjectAdapter() {
    // The provide key is null and there is no get method, so only members injection is offered;
    // UploadStatists has only a constructor taking a parameter map, which the caller must supply.
    super(null, "members/com.garrorix.highgarden.task.UploadStatists", false, UploadStatists.class);
  }

  @Override
  public void attach(Linker linker) {
    statisticsServiceBinding = (Binding<StatisticsService>) linker.requestBinding("com.garrorix.highgarden.lib.api.service.StatisticsService", UploadStatists.class, getClass().getClassLoader());
    cacheManagerBinding = (Binding<CacheManager>) linker.requestBinding("com.garrorix.highgarden.core.library.CacheManager", UploadStatists.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(statisticsServiceBinding);
    injectMembersBindings.add(cacheManagerBinding);
  }

  @Override
  public void injectMembers(UploadStatists object) {
    object.statisticsService = statisticsServiceBinding.get();
    object.cacheManager = cacheManagerBinding.get();
  }
}
