/*
 * Fluent builder for RouterImpl: each with method checks its argument for null, stores it and
 * returns the same builder so calls chain. Resolvers and listeners are appended in call order,
 * while the single-valued setters replace any earlier value. build checks the required parts and
 * hands the whole builder to RouterImpl.
 */
package com.garrorix.android.enjoylink;

import android.content.Context;

import com.garrorix.android.common.util.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the parts of a {@link RouterImpl}. A registry, a login checker and a fallback factory
 * are required; without a target factory the router uses {@link TargetIntentFactory#DEFAULT}.
 */
public final class RouterBuilderImpl implements Router.RouterBuilder {

    /**
     * These fields are package-private so RouterImpl can read them straight from the builder it
     * receives.
     */
    final Context context;
    final List<Router.IntentResolver> resolvers = new ArrayList<>();
    final List<Router.RouteListener> listeners = new ArrayList<>();
    RouteRegistry registry;
    /**
     * Starting at the default leaves only the registry, login checker and fallback factory able to
     * be unset at build time.
     */
    Router.TargetIntentFactory targetFactory = Router.TargetIntentFactory.DEFAULT;
    Router.LoginChecker loginChecker;
    Router.IntentFactory fallbackFactory;

    private RouterBuilderImpl(Context context) {
        this.context = Preconditions.checkNotNull(context);
    }

    public static RouterBuilderImpl with(Context context) {
        return new RouterBuilderImpl(context);
    }

    public RouterBuilderImpl withRegistry(RouteRegistry registry) {
        this.registry = Preconditions.checkNotNull(registry);
        return this;
    }

    @Override
    public RouterBuilderImpl withTargetIntentFactory(Router.TargetIntentFactory factory) {
        this.targetFactory = Preconditions.checkNotNull(factory);
        return this;
    }

    @Override
    public RouterBuilderImpl withLoginChecker(Router.LoginChecker loginChecker) {
        this.loginChecker = Preconditions.checkNotNull(loginChecker);
        return this;
    }

    @Override
    public RouterBuilderImpl withFallbackFactory(Router.IntentFactory factory) {
        this.fallbackFactory = Preconditions.checkNotNull(factory);
        return this;
    }

    @Override
    public RouterBuilderImpl withResolver(Router.IntentResolver resolver) {
        // Duplicates are kept, so a resolver added twice appears twice in the list.
        resolvers.add(Preconditions.checkNotNull(resolver));
        return this;
    }

    @Override
    public RouterBuilderImpl withListener(Router.RouteListener listener) {
        listeners.add(Preconditions.checkNotNull(listener));
        return this;
    }

    @Override
    public Router build() {
        // The checks run in this order, so with several parts unset the message names the registry
        // first.
        Preconditions.checkState(registry != null, "registry is not set");
        Preconditions.checkState(loginChecker != null, "loginChecker is not set");
        Preconditions.checkState(fallbackFactory != null, "fallbackFactory is not set");
        return new RouterImpl(this);
    }
}
