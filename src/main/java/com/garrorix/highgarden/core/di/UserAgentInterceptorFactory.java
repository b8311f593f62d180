/*
 * Dagger factory whose provide method is an instance method of HighgardenModule, so unlike the
 * static-module factories it keeps the module object. get() pulls the channel string from its
 * provider and hands it to module.provideUserAgentInterceptor.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.android.network.interceptor.UserAgentInterceptor;

import javax.inject.Provider;

/**
 * Dagger factory for the UserAgentInterceptor built from the channel string; each get() yields a
 * new interceptor.
 */
public final class UserAgentInterceptorFactory implements dagger.internal.Factory {
    /**
     * Passed in from outside; this factory never creates it.
     */
    private final HighgardenModule module;
    private final Provider<String> channel;

    @Override
    public Object get() {
        return provideUserAgentInterceptor();
    }

    public UserAgentInterceptorFactory(HighgardenModule module, Provider<String> channel) {
        // Both asserts run only when assertions are enabled, so null arguments are otherwise kept
        // and fail on the first get().
        assert module != null;
        this.module = module;
        assert channel != null;
        this.channel = channel;
    }

    public UserAgentInterceptor provideUserAgentInterceptor() {
        // A null from the module throws NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideUserAgentInterceptor(channel.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<UserAgentInterceptor> create(HighgardenModule module, Provider<String> channel) {
        return new UserAgentInterceptorFactory(module, channel);
    }
}
