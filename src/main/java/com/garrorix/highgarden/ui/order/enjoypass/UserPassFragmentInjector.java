/*
 * Dagger members injector for UserPassFragment. Each injectMembers call takes a Toaster and a
 * UserPassPresenter from the providers captured at construction and writes them into the
 * fragment's fields.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import com.garrorix.android.common.toast.Toaster;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserPassFragmentInjector implements MembersInjector<UserPassFragment> {
    private final Provider<Toaster> toasterProvider;
    private final Provider<UserPassPresenter> presenterProvider;

    public UserPassFragmentInjector(Provider<Toaster> toasterProvider,
            Provider<UserPassPresenter> presenterProvider) {
        // Asserts run only when enabled; otherwise a null provider fails at get() during
        // injection.
        assert toasterProvider != null;
        this.toasterProvider = toasterProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserPassFragment> create(Provider<Toaster> toasterProvider,
            Provider<UserPassPresenter> presenterProvider) {
        return new UserPassFragmentInjector(toasterProvider, presenterProvider);
    }

    @Override
    public void injectMembers(UserPassFragment instance) {
        // A null fragment is rejected before either provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.toaster = toasterProvider.get();
        instance.presenter = presenterProvider.get();
    }
}
