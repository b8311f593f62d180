package com.garrorix.highgarden.ui.content.loacalman.list;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.LocalManService;

import javax.inject.Provider;

/**
 * Every get() builds a new LocalManListPresenter. No instance is cached by this factory.
 */
public final class LocalManListProviderFactory implements Factory<LocalManListPresenter> {
    private final MembersInjector<LocalManListPresenter> moduleProvider;
    private final Provider<Context> contextProvider;
    private final Provider<LocalManService> serviceProvider;
    private final Provider<CityManager> cityManagerProvider;

    /**
     * The constructor arguments are resolved first, and member injection runs second. Fields
     * filled by moduleProvider are therefore still unset while the presenter's constructor runs.
     */
    public LocalManListPresenter provideAdapter() {
        return MembersInjectors.injectMembers(moduleProvider, new LocalManListPresenter(
        contextProvider.get(),
        serviceProvider.get(),
        cityManagerProvider.get()
));
    }

    public LocalManListProviderFactory(MembersInjector<LocalManListPresenter> moduleProvider, Provider<Context> contextProvider, Provider<LocalManService> serviceProvider, Provider<CityManager> cityManagerProvider) {  
        assert moduleProvider != null;
        this.moduleProvider = moduleProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert cityManagerProvider != null;
        this.cityManagerProvider = cityManagerProvider;
    }

    @Override
    public LocalManListPresenter get() {
        return provideAdapter();
    }

    public static Factory<LocalManListPresenter> create(MembersInjector<LocalManListPresenter> moduleProvider, Provider<Context> contextProvider, Provider<LocalManService> serviceProvider, Provider<CityManager> cityManagerProvider) {
        return new LocalManListProviderFactory(moduleProvider, contextProvider, serviceProvider, cityManagerProvider);
    }
}
