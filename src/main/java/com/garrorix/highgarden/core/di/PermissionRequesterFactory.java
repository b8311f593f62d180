/*
 * Supplies a PermissionRequester from the no-argument AppModule.providePermissionRequester through
 * one shared factory object that holds no fields.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.core.permission.PermissionRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionRequesterFactory implements Factory {
    /**
     * Stateless, so one shared instance serves every create() call.
     */
    private static final PermissionRequesterFactory instance = new PermissionRequesterFactory();

    @Override
    public Object get() {
        // Returns Object because the raw Factory type is implemented; each call reaches AppModule
        // again.
        return providePermissionRequester();
    }

    public PermissionRequester providePermissionRequester() {
        // The PermissionRequester comes from AppModule.providePermissionRequester.
        return Preconditions.checkNotNull(AppModule.providePermissionRequester(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PermissionRequester> create() {
        // All callers get the same factory instance.
        return instance;
    }
}
