/*
 * Supplies members injection for WelcomeProductsLayout through Dagger's binding interface. attach
 * asks the linker for the Bus and Picasso bindings by their type keys, and getDependencies reports
 * both as members-injection dependencies. injectMembers then copies their values into the layout's
 * bus and picasso fields, so attach has to run first.
 */
package com.garrorix.highgarden.ui.ibeacon;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * WelcomeProductsLayout的注入adapter
 */
public final class WelcomeProductsLayout$$InjectAdapter extends Binding<WelcomeProductsLayout> implements MembersInjector<WelcomeProductsLayout> {
    private Binding<Bus> busBinding;
    private Binding<Picasso> picassoBinding;

    public WelcomeProductsLayout$$InjectAdapter() {
        // With no provide key this binding only injects members, and it is not a singleton.
        super(null, "members/com.garrorix.highgarden.ui.ibeacon.WelcomeProductsLayout", NOT_SINGLETON, WelcomeProductsLayout.class);
    }

    @Override
    public void attach(Linker linker) {
        busBinding = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", WelcomeProductsLayout.class, getClass().getClassLoader());
        picassoBinding = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", WelcomeProductsLayout.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(busBinding);
        injectMembersBindings.add(picassoBinding);
    }

    @Override
    public void injectMembers(WelcomeProductsLayout object) {
        object.bus = busBinding.get();
        object.picasso = picassoBinding.get();
    }
}
