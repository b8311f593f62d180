package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.core.permission.PermissionHelper;
import com.garrorix.highgarden.core.permission.PermissionRequester;

import b.a.c_2;
import b.a.f_2;

import javax.a.a_2;

/**
 * Turns a PermissionRequester provider into a PermissionHelper via AppModule2.provideCoreDelegate.
 */
public final class CoreDelegateFactory implements c_2 {
    private final a_2<PermissionRequester> helperProvider;

    @Override
    public Object b() {
        return provideCoreDelegate();
    }

    public CoreDelegateFactory(a_2<PermissionRequester> helperProvider) {
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    public PermissionHelper provideCoreDelegate() {
        // The requester is read from its provider on each call; no helper is kept here.
        return f_2.a(AppModule2.provideCoreDelegate(helperProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static c_2<PermissionHelper> create(a_2<PermissionRequester> helperProvider) {
        return new CoreDelegateFactory(helperProvider);
    }
}
