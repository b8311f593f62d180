/*
 * Binding that builds BeaconManagerProxy. a(Linker) stores one binding per constructor argument,
 * each looked up by a string key; a(Set, Set) reports those bindings as dependencies; get() reads
 * each one and calls the constructor. a(Linker) has to run before either of the other two methods,
 * because until then all three fields are null.
 */
package com.garrorix.highgarden.core.beacon;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.highgarden.lib.api.service.OrderService;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding for BeaconManagerProxy. The true passed to super marks it as a singleton.
 */
public final class BeaconManagerProxy$$InjectAdapter extends Binding<BeaconManagerProxy>
        implements Provider<BeaconManagerProxy> {
    /**
     * Each field is null until a(Linker) assigns it. Both a(Set, Set) and get() use all three.
     */
    private Binding<Context> contextBinding;
    private Binding<SharedPreferences> preferencesBinding;
      private Binding<OrderService> orderServiceBinding;


    public BeaconManagerProxy$$InjectAdapter() {
        super("com.garrorix.highgarden.core.beacon.BeaconManagerProxy", "members/com.garrorix.highgarden.core.beacon.BeaconManagerProxy", true, BeaconManagerProxy.class);
    }

    @Override
    public void a(Linker linker) {
        // The qualified key includes the ForApplication annotation, so it resolves to the context
        // bound under that qualifier, not a plain Context.
        contextBinding = (Binding<Context>) linker.a("@com.garrorix.highgarden.core.qualifier.ForApplication()/android.content.Context", BeaconManagerProxy.class, getClass().getClassLoader());
        // Plain keys: of the three lookups, only the Context one carries a qualifier prefix, so
        // these two match unqualified bindings.
        preferencesBinding = (Binding<SharedPreferences>) linker.a("android.content.SharedPreferences", BeaconManagerProxy.class, getClass().getClassLoader());
        orderServiceBinding = (Binding<OrderService>) linker.a("com.garrorix.highgarden.lib.api.service.OrderService", BeaconManagerProxy.class, getClass().getClassLoader());
    }

    @Override
    public void a(Set<Binding<?>> bindings, Set<Binding<?>> membersBindings) {
        // All three bindings are constructor dependencies. There are no injected fields, so
        // membersBindings stays empty.
        bindings.add(contextBinding);
        bindings.add(preferencesBinding);
        bindings.add(orderServiceBinding);
    }

    @Override
    public BeaconManagerProxy get() {
        // Argument order must match the constructor: context, preferences, order service.
        return new BeaconManagerProxy(contextBinding.get(), preferencesBinding.get(), orderServiceBinding.get());
    }
}
