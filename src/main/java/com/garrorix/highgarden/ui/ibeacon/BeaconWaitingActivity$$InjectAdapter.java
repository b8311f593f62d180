/*
 * Dagger binding that builds BeaconWaitingActivity and fills its seven @Inject fields, then passes
 * the object to the AbstractEnjoyActivity members binding for the inherited ones. The linker calls
 * attach first to resolve each dependency by its key string. getDependencies then reports those
 * bindings. Only after that may get or injectMembers run, because every Binding field is null
 * until attach.
 */
package com.garrorix.highgarden.ui.ibeacon;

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

public final class BeaconWaitingActivity$$InjectAdapter extends Binding<BeaconWaitingActivity>
        implements Provider<BeaconWaitingActivity>, MembersInjector<BeaconWaitingActivity> {
    /**
     * One resolved binding per injected field of the activity; each stays null until attach
     * assigns it.
     */
    private Binding<BeaconManagerProxy> beaconManagerProxy;
    private Binding<Picasso> picasso;
    private Binding<DeviceUtils> deviceUtils;
    private Binding<OrderService> orderService;
    private Binding<CacheManager> cacheManager2;
    private Binding<Bus> bus;
    private Binding<ToastHelper> toastHelper;
    /**
     * Used only to inject the inherited fields into an object that already exists, never to
     * construct one.
     */
    private Binding<AbstractEnjoyActivity> supertype;

    public BeaconWaitingActivity$$InjectAdapter() {
        // The first key is the one get answers for and the second, with the "members/" prefix, the
        // one injectMembers answers for; false marks it as not a singleton, matching get creating
        // a new object on every call.
        super("com.garrorix.highgarden.ui.ibeacon.BeaconWaitingActivity", "members/com.garrorix.highgarden.ui.ibeacon.BeaconWaitingActivity", false, BeaconWaitingActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        beaconManagerProxy = (Binding<BeaconManagerProxy>) linker.requestBinding("com.garrorix.highgarden.core.beacon.BeaconManagerProxy", BeaconWaitingActivity.class, getClass().getClassLoader());
        picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", BeaconWaitingActivity.class, getClass().getClassLoader());
        deviceUtils = (Binding<DeviceUtils>) linker.requestBinding("com.garrorix.highgarden.util.DeviceUtils", BeaconWaitingActivity.class, getClass().getClassLoader());
        orderService = (Binding<OrderService>) linker.requestBinding("com.garrorix.highgarden.lib.api.service.OrderService", BeaconWaitingActivity.class, getClass().getClassLoader());
        cacheManager2 = (Binding<CacheManager>) linker.requestBinding("com.garrorix.highgarden.core.library.CacheManager", BeaconWaitingActivity.class, getClass().getClassLoader());
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BeaconWaitingActivity.class, getClass().getClassLoader());
        toastHelper = (Binding<ToastHelper>) linker.requestBinding("com.garrorix.highgarden.util.ToastHelper", BeaconWaitingActivity.class, getClass().getClassLoader());
        // Unlike the lines above, this asks for the superclass's members key, so what gets linked
        // is field injection into an existing object rather than a way to create one.
        supertype = (Binding<AbstractEnjoyActivity>) linker.requestBinding("members/com.garrorix.highgarden.ui.base.AbstractEnjoyActivity", BeaconWaitingActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All eight go into the members set and none into the get set, because the activity is
        // built with its no-argument constructor and each dependency is used only while fields are
        // filled.
        injectMembersBindings.add(beaconManagerProxy);
        injectMembersBindings.add(picasso);
        injectMembersBindings.add(deviceUtils);
        injectMembersBindings.add(orderService);
        injectMembersBindings.add(cacheManager2);
        injectMembersBindings.add(bus);
        injectMembersBindings.add(toastHelper);
        injectMembersBindings.add(supertype);
    }

    @Override
    public BeaconWaitingActivity get() {
        BeaconWaitingActivity result = new BeaconWaitingActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(BeaconWaitingActivity object) {
        object.beaconManagerProxy = beaconManagerProxy.get();
        object.picasso = picasso.get();
        object.deviceUtils = deviceUtils.get();
        object.orderService = orderService.get();
        object.cacheManager2 = cacheManager2.get();
        object.bus = bus.get();
        object.toastHelper = toastHelper.get();
        supertype.injectMembers(object);
    }
}
