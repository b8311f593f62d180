/*
 * Dagger binding that builds SyncSNSTask and fills its userService and snsPreferencesHelper
 * fields. The linker calls attach to look up the two dependency bindings by key, getDependencies
 * reports them, and get or injectMembers then read each binding's value into the task's fields.
 */
package com.garrorix.highgarden.task;

import com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper;
import com.garrorix.highgarden.lib.api.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SyncSNSTask$$InjectAdapter extends Binding<SyncSNSTask> implements MembersInjector<SyncSNSTask>, Provider<SyncSNSTask> {
  private Binding<UserService> userServiceBinding;
  private Binding<SnsPreferencesHelper> snsPreferencesHelperBinding;

  public SyncSNSTask$$InjectAdapter() {
    // Registers both a provide key and a members key, so the task can be requested directly or
    // have its fields injected into an existing instance; false means not singleton, so each get
    // builds a new task.
    super("com.garrorix.highgarden.task.SyncSNSTask", "members/com.garrorix.highgarden.task.SyncSNSTask", false, SyncSNSTask.class);
  }

  @Override
  public void attach(Linker linker) {
    userServiceBinding = (Binding<UserService>) linker.requestBinding("com.garrorix.highgarden.lib.api.service.UserService", SyncSNSTask.class, getClass().getClassLoader());
    snsPreferencesHelperBinding = (Binding<SnsPreferencesHelper>) linker.requestBinding("com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper", SyncSNSTask.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(userServiceBinding);
    injectMembersBindings.add(snsPreferencesHelperBinding);
  }

  @Override
  public SyncSNSTask get() {
    SyncSNSTask result = new SyncSNSTask();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SyncSNSTask object) {
    object.userService = userServiceBinding.get();
    object.snsPreferencesHelper = snsPreferencesHelperBinding.get();
  }
}
