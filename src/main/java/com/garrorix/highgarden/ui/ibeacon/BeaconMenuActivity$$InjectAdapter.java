/*
 * Injects BeaconMenuActivity's dependencies through Dagger 1's runtime binding graph. The linker
 * first calls attach, which looks up one binding per injected field and one members binding for
 * the AbstractEnjoyActivity superclass. getDependencies then reports those bindings so the graph
 * can be checked. After that, get builds a fresh activity and injectMembers fills its fields.
 * Neither works before attach has stored the bindings, because the binding fields stay null until
 * then.
 */
package com.garrorix.highgarden.ui.ibeacon;

import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.beacon.BeaconManagerProxy;
import com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper;
import com.garrorix.highgarden.lib.api.service.DealService;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.util.DeviceUtils;
import com.garrorix.highgarden.util.StatisticHelper;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class BeaconMenuActivity$$InjectAdapter extends Binding<BeaconMenuActivity> implements MembersInjector<BeaconMenuActivity>, Provider<BeaconMenuActivity> {
  private Binding<DealService> dealService;
  private Binding<DeviceUtils> deviceUtils;
  private Binding<BeaconManagerProxy> beaconManagerProxy;
  private Binding<CollectionManager> collectionManager;
  private Binding<StatisticHelper> statisticHelper;
  private Binding<SnsPreferencesHelper> snsPreferencesHelper;
  private Binding<Picasso> picasso;
  private Binding<WeiboService> weiboService;
  private Binding<UserState> userState;
  private Binding<AbstractEnjoyActivity> supertype;

  public BeaconMenuActivity$$InjectAdapter() {
    // The first key lets the graph provide new instances and the second serves members-only
    // injection; false marks the binding unscoped, so each get call builds a new activity.
    super("com.garrorix.highgarden.ui.ibeacon.BeaconMenuActivity", "members/com.garrorix.highgarden.ui.ibeacon.BeaconMenuActivity", false, BeaconMenuActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at runtime.
   */
  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified name of the field's type, and the cast is unchecked, so a
    // key that resolves to another type only fails when injectMembers assigns the value.
    dealService = (Binding<DealService>) linker.requestBinding("com.garrorix.highgarden.lib.api.service.DealService", BeaconMenuActivity.class, getClass().getClassLoader());
    deviceUtils = (Binding<DeviceUtils>) linker.requestBinding("com.garrorix.highgarden.util.DeviceUtils", BeaconMenuActivity.class, getClass().getClassLoader());
    beaconManagerProxy = (Binding<BeaconManagerProxy>) linker.requestBinding("com.garrorix.highgarden.core.beacon.BeaconManagerProxy", BeaconMenuActivity.class, getClass().getClassLoader());
    collectionManager = (Binding<CollectionManager>) linker.requestBinding("com.garrorix.highgarden.statistics.CollectionManager", BeaconMenuActivity.class, getClass().getClassLoader());
    statisticHelper = (Binding<StatisticHelper>) linker.requestBinding("com.garrorix.highgarden.util.StatisticHelper", BeaconMenuActivity.class, getClass().getClassLoader());
    snsPreferencesHelper = (Binding<SnsPreferencesHelper>) linker.requestBinding("com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper", BeaconMenuActivity.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", BeaconMenuActivity.class, getClass().getClassLoader());
    weiboService = (Binding<WeiboService>) linker.requestBinding("com.garrorix.highgarden.lib.api.service.sns.WeiboService", BeaconMenuActivity.class, getClass().getClassLoader());
    userState = (Binding<UserState>) linker.requestBinding("com.garrorix.highgarden.core.UserState", BeaconMenuActivity.class, getClass().getClassLoader());
    // The members/ prefix asks for the superclass's field-injection binding rather than a
    // provider, so inherited fields are filled without constructing an AbstractEnjoyActivity.
    supertype = (Binding<AbstractEnjoyActivity>) linker.requestBinding("members/com.garrorix.highgarden.ui.base.AbstractEnjoyActivity", BeaconMenuActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Reports the bindings used to inject the members.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the members set is filled, because the activity is built with a no-argument
    // constructor; getBindings is left empty.
    injectMembersBindings.add(dealService);
    injectMembersBindings.add(deviceUtils);
    injectMembersBindings.add(beaconManagerProxy);
    injectMembersBindings.add(collectionManager);
    injectMembersBindings.add(statisticHelper);
    injectMembersBindings.add(snsPreferencesHelper);
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(weiboService);
    injectMembersBindings.add(userState);
    injectMembersBindings.add(supertype);
  }

  @Override
  public BeaconMenuActivity get() {
    // The activity is built with its no-argument constructor and injected before it is returned,
    // so callers never receive it with unset fields.
    BeaconMenuActivity result = new BeaconMenuActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BeaconMenuActivity object) {
    object.dealService = dealService.get();
    object.deviceUtils = deviceUtils.get();
    object.beaconManagerProxy = beaconManagerProxy.get();
    // The activity's field is named differently from this binding, so renaming either side must
    // keep this assignment in step.
    object.collectionManager4 = collectionManager.get();
    object.statisticHelper = statisticHelper.get();
    object.snsPreferencesHelper = snsPreferencesHelper.get();
    object.picasso = picasso.get();
    object.weiboService = weiboService.get();
    object.userState = userState.get();
    // Superclass fields are injected last, after this class's own nine fields.
    supertype.injectMembers(object);
  }

}
