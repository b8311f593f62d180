/*
 * Turns the nested map from the settings request into a TitanSettings; one shared, stateless
 * instance is handed out, cast from raw Func1 to the typed form the Rx map step needs.
 */
package com.garrorix.android.core.titan;

import rx.functions.Func1;

import java.util.Map;

final class SettingsMapper implements Func1 {

    private static final SettingsMapper INSTANCE = new SettingsMapper();

    private SettingsMapper() {
    }

    @SuppressWarnings("unchecked")
    public static Func1<Map<String, Map<String, String>>,
            TitanSettings> getInstance() {
        return (Func1) INSTANCE;
    }

    @Override
    @SuppressWarnings("unchecked")
    public TitanSettings call(Object arg) {
        return new TitanSettings((Map<String, Map<String, String>>) arg);
    }
}
