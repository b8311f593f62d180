/*
 * Factory that builds an ExpressFeedAdapter through ExpressFeedModule.provideAdapter on each
 * get(), with no caching.
 */
package com.garrorix.highgarden.ui.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpressFeedAdapterFactory implements Factory<ExpressFeedAdapter> {
    private final ExpressFeedModule module;

    public ExpressFeedAdapterFactory(ExpressFeedModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ExpressFeedAdapter get() {
        return createAdapter();
    }

    public ExpressFeedAdapter createAdapter() {
        // A null from the module throws a NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExpressFeedAdapter> create(ExpressFeedModule module) {
        return new ExpressFeedAdapterFactory(module);
    }
}
