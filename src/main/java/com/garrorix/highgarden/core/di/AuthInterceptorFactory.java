/*
 * Produces AuthInterceptor instances for injection by passing the token provider's current value
 * to the module's provider method and rejecting a null result.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.android.network.interceptor.AuthInterceptor;

import javax.inject.Provider;

/**
 * Dagger factory for the AuthInterceptor; each get() creates a new one from the current
 * TokenProvider and keeps nothing.
 */
public final class AuthInterceptorFactory implements dagger.internal.Factory {
    private final HighgardenModule module;
    private final Provider<AuthInterceptor.TokenProvider> tokenProvider;

    /**
     * The class implements the raw Factory type, so get() returns Object; callers needing a typed
     * value use provideAuthInterceptor or the Factory<AuthInterceptor> returned by create.
     */
    @Override
    public Object get() {
        return provideAuthInterceptor();
    }

    public AuthInterceptorFactory(HighgardenModule module, Provider<AuthInterceptor.TokenProvider> tokenProvider) {
        assert module != null;
        this.module = module;
        assert tokenProvider != null;
        this.tokenProvider = tokenProvider;
    }

    public AuthInterceptor provideAuthInterceptor() {
        // Throws NullPointerException with this message if the module returns null.
        return dagger.internal.Preconditions.checkNotNull(module.provideAuthInterceptor(tokenProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Hands back the new instance typed as Factory<AuthInterceptor>, an unchecked conversion from
     * the raw class.
     */
    public static dagger.internal.Factory<AuthInterceptor> create(HighgardenModule module, Provider<AuthInterceptor.TokenProvider> tokenProvider) {
        return new AuthInterceptorFactory(module, tokenProvider);
    }
}
