/*
 * Dagger binding that builds InviteCodeManager through its injected constructor. attach asks the
 * linker for the SharedPreferences binding, getDependencies reports it to the graph, and create
 * reads that binding to get the constructor argument. attach must therefore run before get or
 * create, or the binding field is still null.
 */
package com.garrorix.highgarden.core;

import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class InviteCodeManager$$InjectAdapter extends Binding<InviteCodeManager> implements Provider<InviteCodeManager> {
    private Binding<SharedPreferences> sharedPreferencesBinding;

    public InviteCodeManager$$InjectAdapter() {
        // The third argument, true, marks the binding as singleton, matching the @Singleton
        // annotation on InviteCodeManager.
        super("com.garrorix.highgarden.core.InviteCodeManager", "members/com.garrorix.highgarden.core.InviteCodeManager", true, InviteCodeManager.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", InviteCodeManager.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(sharedPreferencesBinding);
    }

    @Override
    public InviteCodeManager get() {
        return create();
    }

    public InviteCodeManager create() {
        return new InviteCodeManager(sharedPreferencesBinding.get());
    }
}
