/*
 * Dagger binding that builds GeneralLabeledProductListFragment instances and fills their injected
 * fields. attach resolves an Otto Bus binding and the members binding of
 * LabeledProductListFragment, and getDependencies reports both as direct dependencies. get and
 * injectMembers then assign bus and hand the object to the superclass binding. attach has to run
 * before get or injectMembers, because both binding fields stay null until then.
 */
package com.garrorix.highgarden.ui.deal.list;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class for Dagger to inject GeneralLabeledProductListFragment
 */
public final class GeneralLabeledProductListFragment$$InjectAdapter extends Binding<GeneralLabeledProductListFragment> implements MembersInjector<GeneralLabeledProductListFragment>, Provider<GeneralLabeledProductListFragment> {
  private Binding<Bus> busBinding;
  private Binding<LabeledProductListFragment> fragmentBinding;

  public GeneralLabeledProductListFragment$$InjectAdapter() {
    // Registers the provide key and the members/ key for the fragment, marked not singleton, so
    // each get() builds a new fragment.
    super("com.garrorix.highgarden.ui.deal.list.GeneralLabeledProductListFragment", "members/com.garrorix.highgarden.ui.deal.list.GeneralLabeledProductListFragment", false, GeneralLabeledProductListFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    busBinding = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", GeneralLabeledProductListFragment.class, getClass().getClassLoader());
    fragmentBinding = (Binding<LabeledProductListFragment>) linker.requestBinding("members/com.garrorix.highgarden.ui.deal.list.LabeledProductListFragment", GeneralLabeledProductListFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectMembersDirectBindings) {
    injectMembersDirectBindings.add(busBinding);
    injectMembersDirectBindings.add(fragmentBinding);
  }

  @Override
  public GeneralLabeledProductListFragment get() {
    GeneralLabeledProductListFragment result = new GeneralLabeledProductListFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GeneralLabeledProductListFragment object) {
    object.bus = busBinding.get();
    // Delegating covers the fields declared in LabeledProductListFragment, which this adapter does
    // not set itself.
    fragmentBinding.injectMembers(object);
  }

}
