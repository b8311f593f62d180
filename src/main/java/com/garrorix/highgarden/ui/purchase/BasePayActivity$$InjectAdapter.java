/*
 * Wires Dagger field injection for BasePayActivity. attach asks the Linker for one binding per
 * injected field, plus one for the AbstractEnjoyActivity members. getDependencies reports those
 * bindings so the graph can be linked, and injectMembers copies each resolved value into the
 * activity's fields. attach must run first, since until then every binding field is null.
 */
package com.garrorix.highgarden.ui.purchase;

import com.garrorix.highgarden.lib.api.service.PurchaseService;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.util.StatisticHelper;
import com.garrorix.highgarden.util.ToastHelper;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * {@link Binding} for {@link com.garrorix.highgarden.ui.purchase.BasePayActivity}.
 */
public final class BasePayActivity$$InjectAdapter extends Binding<com.garrorix.highgarden.ui.purchase.BasePayActivity> implements MembersInjector<com.garrorix.highgarden.ui.purchase.BasePayActivity> {
  private Binding<ToastHelper> toastHelper;
  private Binding<Bus> bus;
  private Binding<PurchaseService> purchaseService;
  private Binding<CollectionManager> collectionManager5;
  private Binding<StatisticHelper> statisticHelper;
  private Binding<AbstractEnjoyActivity> supertype;

  public BasePayActivity$$InjectAdapter() {
    // A null provide key means this binding only injects members into an existing activity and
    // never constructs one. false marks it as not a singleton.
    super(null, "members/com.garrorix.highgarden.ui.purchase.BasePayActivity", false, com.garrorix.highgarden.ui.purchase.BasePayActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    toastHelper = (Binding<ToastHelper>) linker.requestBinding("com.garrorix.highgarden.util.ToastHelper", com.garrorix.highgarden.ui.purchase.BasePayActivity.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.garrorix.highgarden.ui.purchase.BasePayActivity.class, getClass().getClassLoader());
    purchaseService = (Binding<PurchaseService>) linker.requestBinding("com.garrorix.highgarden.lib.api.service.PurchaseService", com.garrorix.highgarden.ui.purchase.BasePayActivity.class, getClass().getClassLoader());
    collectionManager5 = (Binding<CollectionManager>) linker.requestBinding("com.garrorix.highgarden.statistics.CollectionManager", com.garrorix.highgarden.ui.purchase.BasePayActivity.class, getClass().getClassLoader());
    statisticHelper = (Binding<StatisticHelper>) linker.requestBinding("com.garrorix.highgarden.util.StatisticHelper", com.garrorix.highgarden.ui.purchase.BasePayActivity.class, getClass().getClassLoader());
    // The two extra flags request a members-only binding of the superclass that need not have
    // injected fields and may come from a library module.
    supertype = (Binding<AbstractEnjoyActivity>) linker.requestBinding("members/com.garrorix.highgarden.ui.base.AbstractEnjoyActivity", com.garrorix.highgarden.ui.purchase.BasePayActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members set and none into getBindings, because the activity is
    // created by Android and not through an injected constructor.
    injectMembersBindings.add(toastHelper);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(purchaseService);
    injectMembersBindings.add(collectionManager5);
    injectMembersBindings.add(statisticHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(com.garrorix.highgarden.ui.purchase.BasePayActivity object) {
    // Subclass fields are filled first, then the supertype binding fills AbstractEnjoyActivity's
    // own fields on the same object.
    object.toastHelper = toastHelper.get();
    object.bus = bus.get();
    object.purchaseService = purchaseService.get();
    object.collectionManager5 = collectionManager5.get();
    object.statisticHelper = statisticHelper.get();
    supertype.injectMembers(object);
  }
}
