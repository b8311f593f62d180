/*
 * Sets five fields of an AppContextDialog from providers. The constructor or create stores the
 * providers, and each injectMembers call asks every provider once and writes the results straight
 * into the dialog's fields. Those fields must therefore not be private, since they are written
 * from this separate class in the same package.
 */
package com.garrorix.highgarden.ui.setting;

import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.highgarden.core.hybrid.HybridManager;
import com.garrorix.highgarden.util.BuildInfo;
import com.garrorix.highgarden.util.ChannelNameProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of AppContextDialog.
 */
public final class AppContextDialogMembersInjector implements MembersInjector<AppContextDialog> {
    private final Provider<DeviceIdProvider> deviceIdProviderProvider;
    private final Provider<HybridManager> hybridManagerProvider;
    private final Provider<Titan> titanProvider;
    private final Provider<ChannelNameProvider> channelNameProviderProvider;
    private final Provider<BuildInfo> buildInfoProvider;

    public AppContextDialogMembersInjector(Provider<DeviceIdProvider> deviceIdProviderProvider, Provider<HybridManager> hybridManagerProvider, Provider<Titan> titanProvider, Provider<ChannelNameProvider> channelNameProviderProvider, Provider<BuildInfo> buildInfoProvider) {

        // Asserts only fire with assertions enabled; without them null providers are kept and
        // surface as a NullPointerException inside injectMembers.
        assert deviceIdProviderProvider != null;
        this.deviceIdProviderProvider = deviceIdProviderProvider;
        assert hybridManagerProvider != null;
        this.hybridManagerProvider = hybridManagerProvider;
        assert titanProvider != null;
        this.titanProvider = titanProvider;
        assert channelNameProviderProvider != null;
        this.channelNameProviderProvider = channelNameProviderProvider;
        assert buildInfoProvider != null;
        this.buildInfoProvider = buildInfoProvider;
    }

    /**
     * Static factory taking the same five providers in the same order as the constructor.
     */
    public static MembersInjector<AppContextDialog> create(Provider<DeviceIdProvider> deviceIdProviderProvider, Provider<HybridManager> hybridManagerProvider, Provider<Titan> titanProvider, Provider<ChannelNameProvider> channelNameProviderProvider, Provider<BuildInfo> buildInfoProvider) {
        return new AppContextDialogMembersInjector(deviceIdProviderProvider, hybridManagerProvider, titanProvider, channelNameProviderProvider, buildInfoProvider);
    }

    @Override
    public void injectMembers(final AppContextDialog instance) {
        // A null dialog is rejected up front with an explicit message instead of failing on the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field gets a fresh get() from its provider on every injection, so injecting the
        // same dialog twice can replace its values when a provider returns new objects.
        instance.deviceIdProvider = deviceIdProviderProvider.get();
        instance.hybridManager = hybridManagerProvider.get();
        instance.titan = titanProvider.get();
        instance.channelNameProvider = channelNameProviderProvider.get();
        instance.buildInfo = buildInfoProvider.get();
    }

}
