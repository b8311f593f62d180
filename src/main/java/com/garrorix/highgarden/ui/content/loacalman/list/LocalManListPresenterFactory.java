/*
 * Builds LocalManListPresenter instances for a Dagger component from a Context, a LocalManService
 * and a CityManager, with no error context, unlike the page and city factories. The constructor
 * only stores the providers and the members injector. get() delegates to createPresenter, which
 * reads the three providers in parameter order, constructs the presenter and then runs member
 * injection on it.
 */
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
public final class LocalManListPresenterFactory implements Factory<LocalManListPresenter> {
    /**
     * Applied after construction to every presenter this factory returns.
     */
    private final MembersInjector<LocalManListPresenter> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<LocalManService> serviceProvider;
    private final Provider<CityManager> cityManagerProvider;

    /**
     * The constructor arguments are resolved first, and member injection runs second. Fields
     * filled by membersInjector are therefore still unset while the presenter's constructor runs.
     */
    public LocalManListPresenter createPresenter() {
        return MembersInjectors.injectMembers(membersInjector, new LocalManListPresenter(
        contextProvider.get(),
        serviceProvider.get(),
        cityManagerProvider.get()
));
    }

    /**
     * The asserts are active only with assertions enabled; otherwise a null provider is stored and
     * fails at the first createPresenter call.
     */
    public LocalManListPresenterFactory(MembersInjector<LocalManListPresenter> membersInjector, Provider<Context> contextProvider, Provider<LocalManService> serviceProvider, Provider<CityManager> cityManagerProvider) {  
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert cityManagerProvider != null;
        this.cityManagerProvider = cityManagerProvider;
    }

    @Override
    public LocalManListPresenter get() {
        // Delegates entirely, so get() and createPresenter always behave the same.
        return createPresenter();
    }

    public static Factory<LocalManListPresenter> create(MembersInjector<LocalManListPresenter> membersInjector, Provider<Context> contextProvider, Provider<LocalManService> serviceProvider, Provider<CityManager> cityManagerProvider) {
        // Only stores the arguments; no provider is read until a presenter is requested.
        return new LocalManListPresenterFactory(membersInjector, contextProvider, serviceProvider, cityManagerProvider);
    }
}
