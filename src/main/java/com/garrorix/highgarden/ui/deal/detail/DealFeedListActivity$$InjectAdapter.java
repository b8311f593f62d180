/*
 * Lets Dagger both create and inject DealFeedListActivity. get builds a new instance with the
 * no-argument constructor and runs injectMembers on it. attach resolves DealService, Picasso and
 * the members binding of AbstractEnjoyActivity. injectMembers sets the two own fields and then
 * hands the object to that parent binding, so inherited injected fields are filled as well. attach
 * must run before get or injectMembers.
 */
package com.garrorix.highgarden.ui.deal.detail;

import com.garrorix.highgarden.lib.api.service.DealService;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * {@link dagger.internal.Binding} for {@link com.garrorix.highgarden.ui.deal.detail.DealFeedListActivity}
 */
public final class DealFeedListActivity$$InjectAdapter extends Binding<DealFeedListActivity> implements
    Provider<DealFeedListActivity>, MembersInjector<DealFeedListActivity> {

  private Binding<DealService> dealServiceBinding;
  private Binding<Picasso> picassoBinding;
  private Binding<AbstractEnjoyActivity> activityBinding;

  public DealFeedListActivity$$InjectAdapter() {
    super("com.garrorix.highgarden.ui.deal.detail.DealFeedListActivity", "members/com.garrorix.highgarden.ui.deal.detail.DealFeedListActivity", false,
        DealFeedListActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    dealServiceBinding = (Binding<DealService>) linker.requestBinding("com.garrorix.highgarden.lib.api.service.DealService", DealFeedListActivity.class, getClass().getClassLoader());
    picassoBinding = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", DealFeedListActivity.class, getClass().getClassLoader());
    // Requests the parent's members-only binding. mustHaveInjections is false, so the parent need
    // not declare any injected fields, and the binding is marked as library.
    activityBinding = (Binding<AbstractEnjoyActivity>) linker.requestBinding("members/com.garrorix.highgarden.ui.base.AbstractEnjoyActivity", DealFeedListActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are members-injection dependencies; getBindings stays empty because the
    // constructor takes no arguments.
    injectMembersBindings.add(dealServiceBinding);
    injectMembersBindings.add(picassoBinding);
    injectMembersBindings.add(activityBinding);
  }

  @Override
  public DealFeedListActivity get() {
    DealFeedListActivity result = new DealFeedListActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DealFeedListActivity object) {
    object.dealService = dealServiceBinding.get();
    object.picasso = picassoBinding.get();
    // The parent binding runs last, after this class's own two fields have been set.
    activityBinding.injectMembers(object);
  }

}
