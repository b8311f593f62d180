/*
 * Builds a MagazinePresenter for Dagger. Each get() pulls a fresh value from the four providers
 * and passes them to the presenter's constructor. It then runs the members injector on the new
 * object before returning it. create() and the public constructor take the same arguments in the
 * same order. The constructor order here (error context, service, city manager, context) differs
 * from TopicPresenterFactory, so the two cannot be wired the same way by position.
 */
package com.garrorix.highgarden.ui.content.magazine;

import android.content.Context;

import com.garrorix.highgarden.data.api.service.MagazineService;

public final class MagazinePresenterFactory implements dagger.internal.Factory<MagazinePresenter> {
    private final dagger.MembersInjector<MagazinePresenter> membersInjector;

    private final javax.inject.Provider<com.garrorix.android.network.http.error.ErrorHandler.ErrorContext> errorContextProvider;

    private final javax.inject.Provider<MagazineService> magazineServiceProvider;

    private final javax.inject.Provider<com.garrorix.highgarden.core.location.CityManager> cityManagerProvider;

    private final javax.inject.Provider<Context> contextProvider;

    public MagazinePresenterFactory(
            dagger.MembersInjector<MagazinePresenter> membersInjector,
            javax.inject.Provider<com.garrorix.android.network.http.error.ErrorHandler.ErrorContext> errorContextProvider,
            javax.inject.Provider<MagazineService> magazineServiceProvider,
            javax.inject.Provider<com.garrorix.highgarden.core.location.CityManager> cityManagerProvider,
            javax.inject.Provider<Context> contextProvider) {  
        // These asserts only run when the VM has assertions enabled; otherwise a null provider is
        // stored and fails later, at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert errorContextProvider != null;
        this.errorContextProvider = errorContextProvider;
        assert magazineServiceProvider != null;
        this.magazineServiceProvider = magazineServiceProvider;
        assert cityManagerProvider != null;
        this.cityManagerProvider = cityManagerProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public MagazinePresenter get() {
        // Constructor injection comes first and member injection second, so member-injected fields
        // are not yet set while the presenter's constructor runs; every call constructs a new
        // presenter, and whether its dependencies are shared depends on the providers passed in.
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new MagazinePresenter(errorContextProvider.get(), magazineServiceProvider.get(), cityManagerProvider.get(), contextProvider.get()));
    }

    public static dagger.internal.Factory<MagazinePresenter> create(
            dagger.MembersInjector<MagazinePresenter> membersInjector,
            javax.inject.Provider<com.garrorix.android.network.http.error.ErrorHandler.ErrorContext> errorContextProvider,
            javax.inject.Provider<MagazineService> magazineServiceProvider,
            javax.inject.Provider<com.garrorix.highgarden.core.location.CityManager> cityManagerProvider,
            javax.inject.Provider<Context> contextProvider) {  
        return new MagazinePresenterFactory(
                membersInjector, errorContextProvider, magazineServiceProvider, cityManagerProvider, contextProvider);
    }
}
