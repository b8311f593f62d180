/*
 * Dagger binding that creates SyncUserProfileTask and fills its userService and userState fields.
 * attach must run before get or injectMembers, since it is where the two dependency bindings are
 * looked up by key; until then both binding fields hold null.
 */
package com.garrorix.highgarden.task;

import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.lib.api.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SyncUserProfileTask$$InjectAdapter extends Binding<SyncUserProfileTask> implements MembersInjector<SyncUserProfileTask>, Provider<SyncUserProfileTask> {
  private Binding<UserService> userServiceBinding;
  private Binding<UserState> userStateBinding;

  public SyncUserProfileTask$$InjectAdapter() {
    super("com.garrorix.highgarden.task.SyncUserProfileTask", "members/com.garrorix.highgarden.task.SyncUserProfileTask", false, SyncUserProfileTask.class);
  }

  @Override
  public void attach(Linker linker) {
    userServiceBinding = (Binding<UserService>) linker.requestBinding("com.garrorix.highgarden.lib.api.service.UserService", SyncUserProfileTask.class, getClass().getClassLoader());
    userStateBinding = (Binding<UserState>) linker.requestBinding("com.garrorix.highgarden.core.UserState", SyncUserProfileTask.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both dependencies go only into the members set, because the task is built with a no-argument
    // constructor and needs nothing at construction time.
    injectMembersBindings.add(userServiceBinding);
    injectMembersBindings.add(userStateBinding);
  }

  @Override
  public SyncUserProfileTask get() {
    // Each call builds a new task and injects it before returning.
    SyncUserProfileTask result = new SyncUserProfileTask();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SyncUserProfileTask object) {
    object.userService = userServiceBinding.get();
    object.userState = userStateBinding.get();
  }
}
