/*
 * Sets the UserService field of an existing UserPassPresenter. This is the kind of injector
 * UserPassPresenter_Factory applies after it has constructed the presenter.
 */
package com.garrorix.highgarden.ui.profile;

import com.garrorix.highgarden.data.api.service.UserService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserPassPresenter_MembersInjector
        implements MembersInjector<UserPassPresenter> {
    private final Provider<UserService> userServiceProvider;

    public UserPassPresenter_MembersInjector(Provider<UserService> userServiceProvider) {
        assert userServiceProvider != null;
        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<UserPassPresenter> create(Provider<UserService> userServiceProvider) {
        return new UserPassPresenter_MembersInjector(userServiceProvider);
    }

    @Override
    public void injectMembers(UserPassPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The service is fetched on every call, so each presenter gets whatever the provider
        // returns at that moment.
        instance.userService = userServiceProvider.get();

    }
}
