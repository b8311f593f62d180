/*
 * Builds and fills WelcomeRestActivity instances for Dagger's runtime graph. It is registered
 * under the class name for construction and under the "members/" key for injecting an activity
 * that already exists. The linker first calls attach, which resolves one binding per injected
 * field plus the superclass's members binding. get and injectMembers then both end in
 * injectFields, which copies each resolved value into the activity's package-visible fields and
 * finally lets the superclass binding fill the inherited ones. attach must run before either entry
 * point, because until then every binding field is null.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.content.SharedPreferences;

import com.garrorix.highgarden.core.beacon.BeaconManagerProxy;
import com.garrorix.highgarden.core.library.CacheManager;
import com.garrorix.highgarden.lib.api.service.OrderService;
import com.garrorix.highgarden.ui.base.AbstractEnjoyActivity;
import com.garrorix.highgarden.util.DeviceUtils;
import com.garrorix.highgarden.util.ToastHelper;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class WelcomeRestActivity$$InjectAdapter extends Binding
    implements Provider, MembersInjector {
  private Binding<OrderService> orderServiceBinding;
  private Binding<Picasso> picassoBinding;
  private Binding<DeviceUtils> deviceUtilsBinding;
  private Binding<BeaconManagerProxy> beaconProxyBinding;
  private Binding<CacheManager> cacheManagerBinding;
  private Binding<SharedPreferences> preferencesBinding;
  private Binding<ToastHelper> toastHelperBinding;
  private Binding<Bus> busBinding;
  private Binding<AbstractEnjoyActivity> superBinding;

  @Override
  public Object get() {
    return createInstance();
  }

  @Override
  public void injectMembers(Object target) {
    injectFields((WelcomeRestActivity) target);
  }

  public WelcomeRestActivity$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so get() builds a new activity on
    // every call.
    super("com.garrorix.highgarden.ui.ibeacon.WelcomeRestActivity", "members/com.garrorix.highgarden.ui.ibeacon.WelcomeRestActivity", false, WelcomeRestActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each request names WelcomeRestActivity as the requester and passes this adapter's class
    // loader, so every key is resolved through the loader that loaded this class.
    orderServiceBinding = (Binding<OrderService>) linker.requestBinding("com.garrorix.highgarden.lib.api.service.OrderService", WelcomeRestActivity.class, getClass().getClassLoader());
    picassoBinding = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", WelcomeRestActivity.class, getClass().getClassLoader());
    deviceUtilsBinding = (Binding<DeviceUtils>) linker.requestBinding("com.garrorix.highgarden.util.DeviceUtils", WelcomeRestActivity.class, getClass().getClassLoader());
    beaconProxyBinding = (Binding<BeaconManagerProxy>) linker.requestBinding("com.garrorix.highgarden.core.beacon.BeaconManagerProxy", WelcomeRestActivity.class, getClass().getClassLoader());
    cacheManagerBinding = (Binding<CacheManager>) linker.requestBinding("com.garrorix.highgarden.core.library.CacheManager", WelcomeRestActivity.class, getClass().getClassLoader());
    preferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", WelcomeRestActivity.class, getClass().getClassLoader());
    toastHelperBinding = (Binding<ToastHelper>) linker.requestBinding("com.garrorix.highgarden.util.ToastHelper", WelcomeRestActivity.class, getClass().getClassLoader());
    busBinding = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", WelcomeRestActivity.class, getClass().getClassLoader());
    // Requested by its members/ key, this binding injects AbstractEnjoyActivity's own fields into
    // an existing object instead of constructing one.
    superBinding = (Binding<AbstractEnjoyActivity>) linker.requestBinding("members/com.garrorix.highgarden.ui.base.AbstractEnjoyActivity", WelcomeRestActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Every dependency goes into the members-injection set and none into getBindings, because the
    // activity is built with its no-argument constructor and needs nothing at construction time.
    injectMembersBindings.add(orderServiceBinding);
    injectMembersBindings.add(picassoBinding);
    injectMembersBindings.add(deviceUtilsBinding);
    injectMembersBindings.add(beaconProxyBinding);
    injectMembersBindings.add(cacheManagerBinding);
    injectMembersBindings.add(preferencesBinding);
    injectMembersBindings.add(toastHelperBinding);
    injectMembersBindings.add(busBinding);
    injectMembersBindings.add(superBinding);
  }

  public WelcomeRestActivity createInstance() {
    WelcomeRestActivity result = new WelcomeRestActivity();
    injectFields(result);
    return result;
  }

  public void injectFields(WelcomeRestActivity object) {
    object.orderService = orderServiceBinding.get();
    object.picasso = picassoBinding.get();
    object.deviceUtils = deviceUtilsBinding.get();
    object.beaconManagerProxy = beaconProxyBinding.get();
    // The CacheManager is stored in the field named cacheManager3, which is the one the activity
    // later passes to VerificationCodeHelper.
    object.cacheManager3 = cacheManagerBinding.get();
    object.sharedPreferences = preferencesBinding.get();
    object.toastHelper = toastHelperBinding.get();
    object.bus = busBinding.get();
    // Superclass members are injected last, after this class's eight fields.
    superBinding.injectMembers(object);
  }

}
