package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.core.permission.PermissionRequester;

import b.a.c_2;
import b.a.f_2;

public final class CoreInstanceFactory implements c_2 {
    /**
     * Stateless, so one shared instance serves every create() call.
     */
    private static final CoreInstanceFactory instance = new CoreInstanceFactory();

    @Override
    public Object b() {
        return provideCoreInstance();
    }

    public PermissionRequester provideCoreInstance() {
        // The PermissionRequester comes from AppModule2.provideStateHolder.
        return f_2.a(AppModule2.provideStateHolder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static c_2<PermissionRequester> create() {
        return instance;
    }
}
