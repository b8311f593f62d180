/*
 * Wires DealBaseDetailFragment into a Dagger 1 object graph, acting both as a Provider that builds
 * fragments and as a MembersInjector that fills an existing fragment's @Inject fields. The linker
 * calls attach first, which resolves one binding per dependency and keeps it in a field.
 * getDependencies then reports those bindings so the graph can check them, and get or
 * injectMembers finally read values from them. attach must run before injectMembers, because the
 * binding fields stay null until it does.
 */
package com.garrorix.highgarden.ui.deal.detail;

import android.content.SharedPreferences;

import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.library.BackgroundTaskManager;
import com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.statistics.CollectionManager;
import com.garrorix.highgarden.util.ToastHelper;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DealBaseDetailFragment$$InjectAdapter extends Binding<DealBaseDetailFragment> implements Provider<DealBaseDetailFragment>, MembersInjector<DealBaseDetailFragment> {
    /**
     * One binding per injected fragment field. Each is assigned in attach and read in
     * injectMembers, and all keep the same order in both.
     */
    private Binding<UserState> userState;
    private Binding<SnsPreferencesHelper> snsPreferencesHelper;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<WeiboService> weiboService;
    private Binding<ToastHelper> toastHelper;
    private Binding<BackgroundTaskManager> backgroundTaskManager;
    private Binding<Bus> bus;
    private Binding<Picasso> picasso;
    private Binding<CollectionManager> collectionManager;

    public DealBaseDetailFragment$$InjectAdapter() {
        // The first key identifies the fragment as a provided type and the "members/" key
        // identifies it as a target for field injection. The false flag marks the binding as not a
        // singleton, so each get call builds a new fragment. The class argument names the
        // requester.
        super("com.garrorix.highgarden.ui.deal.detail.DealBaseDetailFragment", "members/com.garrorix.highgarden.ui.deal.detail.DealBaseDetailFragment", false, DealBaseDetailFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Each key is the fully qualified type name of the field. DealBaseDetailFragment.class is
        // passed as the requester, and this adapter's class loader is what the linker uses to look
        // up the binding for that key.
        userState = (Binding<UserState>) linker.requestBinding("com.garrorix.highgarden.core.UserState", DealBaseDetailFragment.class, getClass().getClassLoader());
        snsPreferencesHelper = (Binding<SnsPreferencesHelper>) linker.requestBinding("com.garrorix.highgarden.core.snsPart.SnsPreferencesHelper", DealBaseDetailFragment.class, getClass().getClassLoader());
        sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", DealBaseDetailFragment.class, getClass().getClassLoader());
        weiboService = (Binding<WeiboService>) linker.requestBinding("com.garrorix.highgarden.lib.api.service.sns.WeiboService", DealBaseDetailFragment.class, getClass().getClassLoader());
        toastHelper = (Binding<ToastHelper>) linker.requestBinding("com.garrorix.highgarden.util.ToastHelper", DealBaseDetailFragment.class, getClass().getClassLoader());
        backgroundTaskManager = (Binding<BackgroundTaskManager>) linker.requestBinding("com.garrorix.highgarden.core.library.BackgroundTaskManager", DealBaseDetailFragment.class, getClass().getClassLoader());
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DealBaseDetailFragment.class, getClass().getClassLoader());
        picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", DealBaseDetailFragment.class, getClass().getClassLoader());
        collectionManager = (Binding<CollectionManager>) linker.requestBinding("com.garrorix.highgarden.statistics.CollectionManager", DealBaseDetailFragment.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All nine bindings go into injectMembersBindings and none into getBindings. The fragment
        // is created with its no-argument constructor, so only its fields depend on the graph.
        injectMembersBindings.add(userState);
        injectMembersBindings.add(snsPreferencesHelper);
        injectMembersBindings.add(sharedPreferences);
        injectMembersBindings.add(weiboService);
        injectMembersBindings.add(toastHelper);
        injectMembersBindings.add(backgroundTaskManager);
        injectMembersBindings.add(bus);
        injectMembersBindings.add(picasso);
        injectMembersBindings.add(collectionManager);
    }

    @Override
    public DealBaseDetailFragment get() {
        // A fragment returned from get is already fully injected, because injectMembers runs
        // before it is handed out.
        DealBaseDetailFragment result = new DealBaseDetailFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(DealBaseDetailFragment object) {
        // Each value comes from its binding's own get, so whether an instance is shared or fresh
        // depends on how that dependency is bound, not on this adapter. If attach has not run, the
        // first field here is still null and this call fails.
        object.userState = userState.get();
        object.snsPreferencesHelper = snsPreferencesHelper.get();
        object.sharedPreferences = sharedPreferences.get();
        object.weiboService = weiboService.get();
        object.toastHelper = toastHelper.get();
        object.backgroundTaskManager = backgroundTaskManager.get();
        object.bus = bus.get();
        object.picasso = picasso.get();
        object.collectionManager = collectionManager.get();
    }
}
