/*
 * Supplies Dagger with members injection for DealDetailMenuView. attach resolves the Bus and
 * Picasso bindings through the Linker, injectMembers copies their current values into the view's
 * fields, and getDependencies reports both bindings as members-injection dependencies. attach must
 * run before injectMembers, because both binding fields stay null until then.
 */
package com.garrorix.highgarden.ui.deal.detail;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * {@link dagger.internal.Binding} for {@link com.garrorix.highgarden.ui.deal.detail.DealDetailMenuView}
 */
public final class DealDetailMenuView$$InjectAdapter extends Binding<DealDetailMenuView> implements
    MembersInjector<DealDetailMenuView> {

  private Binding<Bus> busBinding;
  private Binding<Picasso> picassoBinding;

  public DealDetailMenuView$$InjectAdapter() {
    // A null provide key together with a "members/" key means this binding only fills fields and
    // never constructs the view; the false flag marks it as not a singleton.
    super(null, "members/com.garrorix.highgarden.ui.deal.detail.DealDetailMenuView", false,
        DealDetailMenuView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    busBinding = (Binding<Bus>) linker
        .requestBinding("com.squareup.otto.Bus", DealDetailMenuView.class, getClass().getClassLoader());
    picassoBinding = (Binding<Picasso>) linker
        .requestBinding("com.squareup.picasso.Picasso", DealDetailMenuView.class, getClass().getClassLoader());
  }

  @Override
  public void injectMembers(DealDetailMenuView object) {
    object.bus = busBinding.get();
    object.picasso = picassoBinding.get();
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(busBinding);
    injectMembersBindings.add(picassoBinding);
  }
}
