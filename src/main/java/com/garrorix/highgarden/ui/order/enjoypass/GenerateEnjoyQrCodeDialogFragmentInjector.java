/*
 * Fills the presenter, toaster and bus fields of a GenerateEnjoyQrCodeDialogFragment from three
 * Dagger providers. The constructor or create captures the providers once. Each injectMembers call
 * asks every provider for a value and writes it straight into the fragment's fields, so those
 * fields must be visible to this package.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import com.garrorix.android.common.toast.Toaster;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GenerateEnjoyQrCodeDialogFragmentInjector implements MembersInjector<GenerateEnjoyQrCodeDialogFragment> {
    private final Provider<QrCodePresenter> presenterProvider;
    private final Provider<Toaster> toasterProvider;
    private final Provider<com.squareup.otto.Bus> busProvider;

    public GenerateEnjoyQrCodeDialogFragmentInjector(Provider<QrCodePresenter> presenterProvider,
            Provider<Toaster> toasterProvider,
            Provider<com.squareup.otto.Bus> busProvider) {
        // Java assertions run only when enabled, so otherwise a null provider is stored and fails
        // later with a NullPointerException inside injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert toasterProvider != null;
        this.toasterProvider = toasterProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    public static MembersInjector<GenerateEnjoyQrCodeDialogFragment> create(Provider<QrCodePresenter> presenterProvider,
            Provider<Toaster> toasterProvider,
            Provider<com.squareup.otto.Bus> busProvider) {
        return new GenerateEnjoyQrCodeDialogFragmentInjector(presenterProvider, toasterProvider, busProvider);
    }

    @Override
    public void injectMembers(GenerateEnjoyQrCodeDialogFragment instance) {
        // A null fragment is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.toaster = toasterProvider.get();
        instance.bus = busProvider.get();
    }
}
