package com.garrorix.highgarden.ui.setting;

import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.highgarden.core.hybrid.HybridManager;
import com.garrorix.highgarden.util.BuildInfo;
import com.garrorix.highgarden.util.ChannelNameProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of AppContextDialog. Provider names do not match the field names, so
 * the pairing below follows the types.
 */
public final class AppContextDialogMembersInjector implements MembersInjector<AppContextDialog> {
    private final Provider<DeviceIdProvider> coreProvider;
    private final Provider<HybridManager> configProvider;
    private final Provider<Titan> titanProvider;
    private final Provider<ChannelNameProvider> settingsProvider;
    private final Provider<BuildInfo> preferenceProvider;

    public AppContextDialogMembersInjector(Provider<DeviceIdProvider> coreProvider, Provider<HybridManager> configProvider, Provider<Titan> titanProvider, Provider<ChannelNameProvider> settingsProvider, Provider<BuildInfo> preferenceProvider) {

        // These asserts fire only when Java assertions are enabled.
        assert coreProvider != null;
        this.coreProvider = coreProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert titanProvider != null;
        this.titanProvider = titanProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert preferenceProvider != null;
        this.preferenceProvider = preferenceProvider;
    }

    public static MembersInjector<AppContextDialog> create(Provider<DeviceIdProvider> coreProvider, Provider<HybridManager> configProvider, Provider<Titan> titanProvider, Provider<ChannelNameProvider> settingsProvider, Provider<BuildInfo> preferenceProvider) {
        return new AppContextDialogMembersInjector(coreProvider, configProvider, titanProvider, settingsProvider, preferenceProvider);
    }

    @Override
    public void injectMembers(final AppContextDialog instance) {
        // A null target fails fast with an explicit message instead of at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every provider is read once per injection; whether instances are shared across dialogs
        // depends on each provider's scope.
        instance.deviceIdProvider = coreProvider.get();
        instance.hybridManager = configProvider.get();
        instance.titan = titanProvider.get();
        instance.channelNameProvider = settingsProvider.get();
        instance.buildInfo = preferenceProvider.get();
    }

}
