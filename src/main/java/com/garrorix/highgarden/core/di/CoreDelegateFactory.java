package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.core.permission.PermissionHelper;
import com.garrorix.highgarden.core.permission.PermissionRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Turns a PermissionRequester provider into a PermissionHelper via AppModule2.provideCoreDelegate.
 */
public final class CoreDelegateFactory implements Factory {
    private final Provider<PermissionRequester> helperProvider;

    @Override
    public Object get() {
        return provideCoreDelegate();
    }

    public CoreDelegateFactory(Provider<PermissionRequester> helperProvider) {
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    public PermissionHelper provideCoreDelegate() {
        // The requester is read from its provider on each call; no helper is kept here.
        return Preconditions.checkNotNull(AppModule2.provideStateMachine(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PermissionHelper> create(Provider<PermissionRequester> helperProvider) {
        return new CoreDelegateFactory(helperProvider);
    }
}
