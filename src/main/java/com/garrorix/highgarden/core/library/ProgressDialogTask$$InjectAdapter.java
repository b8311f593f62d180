/*
 * Dagger members injector for ProgressDialogTask: attach looks up the Bus binding and
 * injectMembers writes it straight into the task's bus field.
 */
package com.garrorix.highgarden.core.library;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ProgressDialogTask$$InjectAdapter extends Binding<ProgressDialogTask> implements MembersInjector<ProgressDialogTask> {
  private Binding<Bus> busBinding;

  public ProgressDialogTask$$InjectAdapter() {
    // A null provide key and a false singleton flag mean this binding only injects members of
    // existing tasks and never creates them.
    super(null, "members/com.garrorix.highgarden.core.library.ProgressDialogTask", false, ProgressDialogTask.class);
  }

  @Override
  public void attach(Linker linker) {
    busBinding = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ProgressDialogTask.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(busBinding);
  }

  @Override
  public void injectMembers(ProgressDialogTask object) {
    // This direct field write works because bus is protected and this adapter shares its package.
    object.bus = busBinding.get();
  }
}
