/*
 * Dagger members-injection binding for AbstractEnjoyFragment that fills its single
 * ScheduleTransformer field. attach resolves that binding through the linker and getDependencies
 * reports it. injectMembers casts the object and passes it to injectFragment, which copies the
 * binding's value into the field, so attach must run first.
 */
package com.garrorix.highgarden.ui.base;

import com.garrorix.highgarden.core.rx.ScheduleTransformer;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AbstractEnjoyFragment$$InjectAdapter extends Binding
    implements MembersInjector {
  private Binding<ScheduleTransformer> scheduleTransformerBinding;

  @Override
  public void injectMembers(Object o) {
    injectFragment((AbstractEnjoyFragment) o);
  }

  public AbstractEnjoyFragment$$InjectAdapter() {
    // The key has the members/ prefix and no provide key is given, so this binding serves field
    // injection only.
    super(null, "members/com.garrorix.highgarden.ui.base.AbstractEnjoyFragment", false,
        AbstractEnjoyFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    scheduleTransformerBinding = (Binding<ScheduleTransformer>) linker.requestBinding(
        "com.garrorix.highgarden.core.rx.ScheduleTransformer", AbstractEnjoyFragment.class,
        getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(scheduleTransformerBinding);
  }

  public void injectFragment(AbstractEnjoyFragment object) {
    object.scheduleTransformer = scheduleTransformerBinding.get();
  }
}
