/*
 * Builds DealListFragment instances and fills their injected fields from the dependency graph. The
 * linker calls attach first, which resolves one binding per dependency. getDependencies then
 * reports all of them as members-injection needs. injectMembers copies each binding's value into
 * the fragment's package-visible fields and then delegates to the superclass binding, so
 * AbstractEnjoyFragment's own fields are filled too. get pairs a no-argument construction with the
 * same injection. Calling get or injectMembers before attach would dereference null binding
 * fields.
 */
package com.garrorix.highgarden.ui.deal.list;

import android.content.Context;

import com.google.gson.Gson;
import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.library.BackgroundTaskManager;
import com.garrorix.highgarden.core.library.Injector;
import com.garrorix.highgarden.core.prefs.GarrorixCityPreference;
import com.garrorix.highgarden.lib.api.service.DealService;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.ui.base.AbstractEnjoyFragment;
import com.garrorix.highgarden.ui.deal.DealDatabase;
import com.garrorix.highgarden.util.StatisticHelper;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Acts both as a provider of new fragments and as a members injector for fragment instances
 * created outside this adapter.
 */
public final class DealListFragment$$InjectAdapter extends Binding<DealListFragment>
        implements MembersInjector<DealListFragment>, Provider<DealListFragment> {
    /**
     * Each field holds the resolved binding for one injected field of the fragment, and all of
     * them stay null until attach runs.
     */
    private Binding<Context> contextBinding;
    private Binding<Injector> injectorBinding;
    private Binding<BackgroundTaskManager> taskManagerBinding;
    private Binding<Bus> busBinding;
    private Binding<UserState> userStateBinding;
    private Binding<Scheduler> schedulerBinding;
    private Binding<DealDatabase> dealDatabaseBinding;
    private Binding<GarrorixCityPreference> cityPreferenceBinding;
    private Binding<Picasso> picassoBinding;
    private Binding<StatisticHelper> statisticHelperBinding;
    private Binding<Gson> gsonBinding;
    private Binding<CollectionManager> collectionManagerBinding;
    private Binding<DealService> dealServiceBinding;
    /**
     * Members binding of the superclass, used only to inject the fields declared there, never to
     * create an instance.
     */
    private Binding<AbstractEnjoyFragment> parentBinding;

    public DealListFragment$$InjectAdapter() {
        // Registers under the plain class key and the members key, marked as not singleton, with
        // the fragment class given as the requiring object.
        super("com.garrorix.highgarden.ui.deal.list.DealListFragment", "members/com.garrorix.highgarden.ui.deal.list.DealListFragment", false, DealListFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        // The Context key carries the ForApplication qualifier, so the qualified context binding
        // is used rather than an unqualified Context.
        contextBinding = (Binding<Context>) linker.requestBinding("@com.garrorix.highgarden.core.qualifier.ForApplication()/android.content.Context", DealListFragment.class, getClass().getClassLoader());
        injectorBinding = (Binding<Injector>) linker.requestBinding("com.garrorix.highgarden.core.library.Injector", DealListFragment.class, getClass().getClassLoader());
        taskManagerBinding = (Binding<BackgroundTaskManager>) linker.requestBinding("com.garrorix.highgarden.core.library.BackgroundTaskManager", DealListFragment.class, getClass().getClassLoader());
        busBinding = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DealListFragment.class, getClass().getClassLoader());
        userStateBinding = (Binding<UserState>) linker.requestBinding("com.garrorix.highgarden.core.UserState", DealListFragment.class, getClass().getClassLoader());
        schedulerBinding = (Binding<Scheduler>) linker.requestBinding("rx.Scheduler", DealListFragment.class, getClass().getClassLoader());
        dealDatabaseBinding = (Binding<DealDatabase>) linker.requestBinding("com.garrorix.highgarden.ui.deal.DealDatabase", DealListFragment.class, getClass().getClassLoader());
        cityPreferenceBinding = (Binding<GarrorixCityPreference>) linker.requestBinding("com.garrorix.highgarden.core.prefs.GarrorixCityPreference", DealListFragment.class, getClass().getClassLoader());
        picassoBinding = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", DealListFragment.class, getClass().getClassLoader());
        statisticHelperBinding = (Binding<StatisticHelper>) linker.requestBinding("com.garrorix.highgarden.util.StatisticHelper", DealListFragment.class, getClass().getClassLoader());
        gsonBinding = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", DealListFragment.class, getClass().getClassLoader());
        collectionManagerBinding = (Binding<CollectionManager>) linker.requestBinding("com.garrorix.highgarden.statistics.CollectionManager", DealListFragment.class, getClass().getClassLoader());
        dealServiceBinding = (Binding<DealService>) linker.requestBinding("com.garrorix.highgarden.lib.api.service.DealService", DealListFragment.class, getClass().getClassLoader());
        // The two extra flags relax the lookup, so the superclass is not required to declare
        // injections of its own.
        parentBinding = (Binding<AbstractEnjoyFragment>) linker.requestBinding("members/com.garrorix.highgarden.ui.base.AbstractEnjoyFragment", DealListFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(contextBinding);
        injectMembersBindings.add(injectorBinding);
        injectMembersBindings.add(taskManagerBinding);
        injectMembersBindings.add(busBinding);
        injectMembersBindings.add(userStateBinding);
        injectMembersBindings.add(schedulerBinding);
        injectMembersBindings.add(dealDatabaseBinding);
        injectMembersBindings.add(cityPreferenceBinding);
        injectMembersBindings.add(picassoBinding);
        injectMembersBindings.add(statisticHelperBinding);
        injectMembersBindings.add(gsonBinding);
        injectMembersBindings.add(collectionManagerBinding);
        injectMembersBindings.add(dealServiceBinding);
        injectMembersBindings.add(parentBinding);
    }

    @Override
    public DealListFragment get() {
        // The fragment is created with its no-argument constructor and then injected exactly as an
        // instance created elsewhere would be.
        DealListFragment result = new DealListFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(DealListFragment object) {
        // Each get() asks the bound provider for a value, so whether a dependency is shared or new
        // is decided by its own binding, not here.
        object.context = contextBinding.get();
        object.injector = injectorBinding.get();
        object.taskManager = taskManagerBinding.get();
        object.bus = busBinding.get();
        object.userState = userStateBinding.get();
        object.scheduler = schedulerBinding.get();
        object.dealDatabase = dealDatabaseBinding.get();
        object.cityPreference = cityPreferenceBinding.get();
        object.picasso = picassoBinding.get();
        object.statisticHelper = statisticHelperBinding.get();
        object.gson = gsonBinding.get();
        object.collectionManager = collectionManagerBinding.get();
        object.dealService = dealServiceBinding.get();
        // Superclass fields are injected last, after all the subclass fields above.
        parentBinding.injectMembers(object);
    }

}
