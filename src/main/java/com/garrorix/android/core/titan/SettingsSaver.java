/*
 * Rx subscriber step that stores each received TitanSettings through the repository's
 * saveSettings; it is a raw Action1 that forRepository casts to the typed form, so call casts its
 * argument back.
 */
package com.garrorix.android.core.titan;

import rx.functions.Action1;

final class SettingsSaver implements Action1 {

    private final SettingsRepository repository;

    private SettingsSaver(SettingsRepository repository) {
        this.repository = repository;
    }

    @SuppressWarnings("unchecked")
    public static Action1<TitanSettings> forRepository(SettingsRepository repository) {
        return new SettingsSaver(repository);
    }

    @Override
    public void call(Object titanSettings) {
        repository.saveSettings((TitanSettings) titanSettings);
    }
}
