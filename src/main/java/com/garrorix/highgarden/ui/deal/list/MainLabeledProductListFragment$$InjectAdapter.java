/*
 * Dagger binding that builds MainLabeledProductListFragment and fills its injected fields. attach
 * must run first. It looks up the bindings for the event bus, the user state and the background
 * task manager, plus the members binding of LabeledProductListFragment for the fields the parent
 * class injects. get creates the fragment with its no-argument constructor and passes it to
 * injectMembers. injectMembers sets the three fields declared here and then hands the same object
 * to the parent binding.
 */
package com.garrorix.highgarden.ui.deal.list;

import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.library.BackgroundTaskManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MainLabeledProductListFragment$$InjectAdapter extends Binding<MainLabeledProductListFragment>
        implements MembersInjector<MainLabeledProductListFragment>, Provider<MainLabeledProductListFragment> {
    private Binding<Bus> busBinding;
    private Binding<UserState> userStateBinding;
    private Binding<BackgroundTaskManager> taskManagerBinding;
    private Binding<LabeledProductListFragment> fragmentBinding;

    public MainLabeledProductListFragment$$InjectAdapter() {
        // The first key is used to provide new instances and the second to inject members into an
        // existing one; the false flag marks the binding as not a singleton.
        super("com.garrorix.highgarden.ui.deal.list.MainLabeledProductListFragment",
                "members/com.garrorix.highgarden.ui.deal.list.MainLabeledProductListFragment", false,
                MainLabeledProductListFragment.class);
    }

    @Override public void attach(Linker linker) {
        busBinding =
                (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MainLabeledProductListFragment.class,
                        getClass().getClassLoader());
        userStateBinding =
                (Binding<UserState>) linker.requestBinding("com.garrorix.highgarden.core.UserState",
                        MainLabeledProductListFragment.class, getClass().getClassLoader());
        taskManagerBinding =
                (Binding<BackgroundTaskManager>) linker.requestBinding(
                        "com.garrorix.highgarden.core.library.BackgroundTaskManager",
                        MainLabeledProductListFragment.class, getClass().getClassLoader());
        // Requested by its members key, so this binding only fills the parent fragment's injected
        // fields and never creates a fragment itself.
        fragmentBinding =
                (Binding<LabeledProductListFragment>) linker.requestBinding(
                        "members/com.garrorix.highgarden.ui.deal.list.LabeledProductListFragment",
                        MainLabeledProductListFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * All four are recorded as members-injection dependencies and none as get dependencies,
     * because the no-argument constructor needs nothing injected.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(busBinding);
        injectMembersBindings.add(userStateBinding);
        injectMembersBindings.add(taskManagerBinding);
        injectMembersBindings.add(fragmentBinding);
    }

    @Override public MainLabeledProductListFragment get() {
        MainLabeledProductListFragment result = new MainLabeledProductListFragment();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(MainLabeledProductListFragment object) {
        object.bus = busBinding.get();
        object.userState = userStateBinding.get();
        object.backgroundTaskManager = taskManagerBinding.get();
        // Runs after the subclass fields are set; without it the fields injected on the parent
        // fragment would stay unset.
        fragmentBinding.injectMembers(object);
    }
}
