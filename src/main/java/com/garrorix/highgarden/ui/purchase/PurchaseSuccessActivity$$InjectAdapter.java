/*
 * Supplies and fills PurchaseSuccessActivity instances for the Dagger 1 object graph. attach must
 * run first: it resolves one binding per injected field, plus a members binding for the
 * AbstractEnjoyActivity supertype. getDependencies then reports all of these as members-injection
 * dependencies. get builds an activity with the no-argument constructor and hands it to
 * injectMembers, which copies one value from each binding into the matching field and then lets
 * the supertype binding fill the inherited fields.
 */
package com.garrorix.highgarden.ui.purchase;

import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.prefs.GarrorixCityPreference;
import com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper;
import com.garrorix.highgarden.lib.api.service.DealService;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.util.StatisticHelper;
import com.garrorix.highgarden.util.ToastHelper;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Acts as Binding, MembersInjector and Provider at once, so the graph can either create a new
 * activity or inject an instance that already exists.
 */
public final class PurchaseSuccessActivity$$InjectAdapter extends Binding<PurchaseSuccessActivity> implements MembersInjector<PurchaseSuccessActivity>, Provider<PurchaseSuccessActivity> {
  /**
   * Every binding field stays null until attach runs, and get and injectMembers dereference them,
   * so calling either one earlier throws NullPointerException.
   */
  private Binding<ToastHelper> toastHelperBinding;
  private Binding<UserState> userStateBinding;
  private Binding<Picasso> picassoBinding;
  private Binding<SnsPreferencesHelper> snsPreferencesHelperBinding;
  private Binding<WeiboService> weiboServiceBinding;
  private Binding<GarrorixCityPreference> cityPreferenceBinding;
  private Binding<StatisticHelper> statisticHelperBinding;
  private Binding<CollectionManager> collectionManagerBinding;
  private Binding<DealService> dealServiceBinding;
  private Binding<AbstractEnjoyActivity> activityBinding;

  public PurchaseSuccessActivity$$InjectAdapter() {
    // The first key is the provide key and the second the members key used for field injection.
    // false marks the binding as not a singleton, so each get call builds a fresh activity, and
    // the class is recorded as the one requiring it.
    super("com.garrorix.highgarden.ui.purchase.PurchaseSuccessActivity", "members/com.garrorix.highgarden.ui.purchase.PurchaseSuccessActivity", false, PurchaseSuccessActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each request passes the binding key (the type's fully qualified name), the requesting class
    // and this adapter's class loader.
    toastHelperBinding = (Binding<ToastHelper>) linker.a("com.garrorix.highgarden.util.ToastHelper", PurchaseSuccessActivity.class, getClass().getClassLoader());
    userStateBinding = (Binding<UserState>) linker.a("com.garrorix.highgarden.core.UserState", PurchaseSuccessActivity.class, getClass().getClassLoader());
    picassoBinding = (Binding<Picasso>) linker.a("com.squareup.picasso.Picasso", PurchaseSuccessActivity.class, getClass().getClassLoader());
    snsPreferencesHelperBinding = (Binding<SnsPreferencesHelper>) linker.a("com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper", PurchaseSuccessActivity.class, getClass().getClassLoader());
    weiboServiceBinding = (Binding<WeiboService>) linker.a("com.garrorix.highgarden.lib.api.service.sns.WeiboService", PurchaseSuccessActivity.class, getClass().getClassLoader());
    cityPreferenceBinding = (Binding<GarrorixCityPreference>) linker.a("com.garrorix.highgarden.core.prefs.GarrorixCityPreference", PurchaseSuccessActivity.class, getClass().getClassLoader());
    statisticHelperBinding = (Binding<StatisticHelper>) linker.a("com.garrorix.highgarden.util.StatisticHelper", PurchaseSuccessActivity.class, getClass().getClassLoader());
    collectionManagerBinding = (Binding<CollectionManager>) linker.a("com.garrorix.highgarden.statistics.CollectionManager", PurchaseSuccessActivity.class, getClass().getClassLoader());
    dealServiceBinding = (Binding<DealService>) linker.a("com.garrorix.highgarden.lib.api.service.DealService", PurchaseSuccessActivity.class, getClass().getClassLoader());
    // Uses the supertype's members/ key, so this binding targets AbstractEnjoyActivity's injected
    // fields rather than providing an instance of it.
    activityBinding = (Binding<AbstractEnjoyActivity>) linker.a("members/com.garrorix.highgarden.ui.base.AbstractEnjoyActivity", PurchaseSuccessActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(toastHelperBinding);
    injectMembersBindings.add(userStateBinding);
    injectMembersBindings.add(picassoBinding);
    injectMembersBindings.add(snsPreferencesHelperBinding);
    injectMembersBindings.add(weiboServiceBinding);
    injectMembersBindings.add(cityPreferenceBinding);
    injectMembersBindings.add(statisticHelperBinding);
    injectMembersBindings.add(collectionManagerBinding);
    injectMembersBindings.add(dealServiceBinding);
    injectMembersBindings.add(activityBinding);
  }

  @Override
  public PurchaseSuccessActivity get() {
    PurchaseSuccessActivity result = new PurchaseSuccessActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PurchaseSuccessActivity object) {
    // Calls get on each binding for every injection instead of caching values in this adapter.
    object.toastHelper = toastHelperBinding.get();
    object.userState = userStateBinding.get();
    object.picasso = picassoBinding.get();
    object.snsPreferencesHelper = snsPreferencesHelperBinding.get();
    object.weiboService = weiboServiceBinding.get();
    object.cityPreference = cityPreferenceBinding.get();
    object.statisticHelper = statisticHelperBinding.get();
    object.collectionManager7 = collectionManagerBinding.get();
    object.dealService = dealServiceBinding.get();
    // Delegates to the supertype's members binding so fields declared in AbstractEnjoyActivity are
    // injected too; without it only the nine fields above would be set.
    activityBinding.injectMembers(object);
  }
}
