/*
 * Dagger factory for GroupSectionAdapterDelegate. The delegate needs no constructor arguments, so
 * the members injector is the only dependency. Each get() builds a new delegate and injects it.
 */
package com.garrorix.highgarden.ui.home.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupSectionAdapterDelegateFactory implements Factory<GroupSectionAdapterDelegate> {
    private final MembersInjector<GroupSectionAdapterDelegate> membersInjector;

    public GroupSectionAdapterDelegateFactory(MembersInjector<GroupSectionAdapterDelegate> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public GroupSectionAdapterDelegate get() {
        // A new delegate is created on every call, and its members are injected before it is
        // returned.
        return MembersInjectors.injectMembers(membersInjector, new GroupSectionAdapterDelegate());
    }

    public static Factory<GroupSectionAdapterDelegate> create(MembersInjector<GroupSectionAdapterDelegate> membersInjector) {
        return new GroupSectionAdapterDelegateFactory(membersInjector);
    }
}
