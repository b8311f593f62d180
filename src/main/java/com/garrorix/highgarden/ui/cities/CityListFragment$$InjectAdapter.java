/*
 * Dagger binding that builds a CityListFragment and fills its four injected fields. The linker
 * first calls attach, which looks up one binding per field by its fully qualified type name.
 * getDependencies reports those bindings so the graph can validate and link them. get creates the
 * fragment with its no-argument constructor and then delegates to injectMembers, which copies each
 * dependency's instance into a field. attach must have run before injectMembers, or the binding
 * fields are still null.
 */
package com.garrorix.highgarden.ui.cities;

import com.garrorix.highgarden.core.library.CacheManager;
import com.garrorix.highgarden.core.rx.ScheduleTransformer;
import com.garrorix.highgarden.lib.api.service.DealService;
import com.garrorix.highgarden.util.ToastHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding for com.garrorix.highgarden.ui.cities.CityListFragment
 */
public final class CityListFragment$$InjectAdapter extends Binding<CityListFragment> implements MembersInjector<CityListFragment>, Provider<CityListFragment> {
    private Binding<DealService> dealService;
    private Binding<CacheManager> cacheManager;
    private Binding<ToastHelper> toastHelper;
    private Binding<ScheduleTransformer> scheduleTransformer;

    public CityListFragment$$InjectAdapter() {
        // Passes the provide key, the members-injection key, a false singleton flag (so each get
        // builds a new fragment) and the class that requires the binding.
        super("com.garrorix.highgarden.ui.cities.CityListFragment", "members/com.garrorix.highgarden.ui.cities.CityListFragment", false, CityListFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each key must match a binding some module provides; the fragment class is passed as the
        // requester.
        dealService = (Binding<DealService>) linker.requestBinding("com.garrorix.highgarden.lib.api.service.DealService", CityListFragment.class, getClass().getClassLoader());
        cacheManager = (Binding<CacheManager>) linker.requestBinding("com.garrorix.highgarden.core.library.CacheManager", CityListFragment.class, getClass().getClassLoader());
        toastHelper = (Binding<ToastHelper>) linker.requestBinding("com.garrorix.highgarden.util.ToastHelper", CityListFragment.class, getClass().getClassLoader());
        scheduleTransformer = (Binding<ScheduleTransformer>) linker.requestBinding("com.garrorix.highgarden.core.rx.ScheduleTransformer", CityListFragment.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All four go into the members-injection set and none into getBindings, because
        // construction needs no arguments and only field injection uses them.
        injectMembersBindings.add(dealService);
        injectMembersBindings.add(cacheManager);
        injectMembersBindings.add(toastHelper);
        injectMembersBindings.add(scheduleTransformer);
    }

    @Override
    public CityListFragment get() {
        CityListFragment result = new CityListFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(CityListFragment object) {
        // Each call asks the dependency binding for an instance; whether it is shared depends on
        // that binding's own scope.
        object.dealService = dealService.get();
        object.cacheManager = cacheManager.get();
        object.toastHelper = toastHelper.get();
        object.scheduleTransformer = scheduleTransformer.get();
    }
}
