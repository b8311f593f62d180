/*
 * Produces a PermissionHelper from the static AppModule.providePermissionHelper, giving it the
 * PermissionRequester read from its provider at each call. get() simply forwards to the typed
 * method.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.core.permission.PermissionHelper;
import com.garrorix.highgarden.core.permission.PermissionRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Turns a PermissionRequester provider into a PermissionHelper via AppModule.providePermissionHelper.
 */
public final class PermissionHelperFactory implements Factory {
    /**
     * PermissionRequesterFactory in this package yields this type; whether each helper sees the
     * same requester depends on how this provider is scoped.
     */
    private final Provider<PermissionRequester> requesterProvider;

    @Override
    public Object get() {
        return providePermissionHelper();
    }

    public PermissionHelperFactory(Provider<PermissionRequester> requesterProvider) {
        assert requesterProvider != null;
        this.requesterProvider = requesterProvider;
    }

    public PermissionHelper providePermissionHelper() {
        // The requester is read from its provider on each call; no helper is kept here.
        return Preconditions.checkNotNull(AppModule.providePermissionHelper(requesterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PermissionHelper> create(Provider<PermissionRequester> requesterProvider) {
        // Returns a new factory as Factory<PermissionHelper> through unchecked conversion.
        return new PermissionHelperFactory(requesterProvider);
    }
}
