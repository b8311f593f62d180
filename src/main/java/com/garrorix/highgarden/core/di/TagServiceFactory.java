/*
 * Builds a TagService on each get() by passing the provider's Retrofit to
 * ServiceModule.provideTagService, and throws if the result is null.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.TagService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TagServiceFactory implements Factory {
    private final Provider<Retrofit> retrofitProvider;

    public TagServiceFactory(Provider<Retrofit> provider) {
        assert provider != null;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        return provideTagService();
    }

    public TagService provideTagService() {
        return Preconditions.checkNotNull(ServiceModule.provideTagService(this.retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TagService> create(Provider<Retrofit> retrofitProvider) {
        // Construction does no work beyond storing the provider.
        return new TagServiceFactory(retrofitProvider);
    }
}
