/*
 * Keeps the analytics session id in SharedPreferences and rolls it over after 30 minutes. The
 * timestamp is written only when a new id is issued, so the limit counts from session start, not
 * from the last call. Example: an id issued at time t is returned at t+29 min; at t+30 min
 * (1,800,000 ms) a fresh UUID replaces it.
 */
package com.garrorix.highgarden.core.analytics;

import android.content.SharedPreferences;

import com.garrorix.android.base.storage.prefs.LongPreference;
import com.garrorix.android.base.storage.prefs.StringPreference;

import java.util.UUID;

class PrefsSessionProvider implements SessionProvider {

    private final SharedPreferences preferences;
    private final LongPreference timestampStore;
    private final StringPreference sessionIdStore;

    PrefsSessionProvider(SharedPreferences preferences) {
        this.preferences = preferences;
        // getSessionId checks isSet before reading, so this default is not what decides expiry
        // there.
        this.timestampStore = new LongPreference(this.preferences, "pref_enjoy_session_timestamp", System.currentTimeMillis());
        this.sessionIdStore = new StringPreference(this.preferences, "pref_enjoy_session_id");
    }

    @Override
    public String getSessionId() {
        String result;
        // If either value is missing, a new session is started, so a half-written pair never
        // yields a stale id.
        if (!sessionIdStore.isSet() || !timestampStore.isSet()) {
            result = renewSession();
        } else {
            long lastTimestamp = timestampStore.get();
            // Session is expired
            if (System.currentTimeMillis() - lastTimestamp >= 1800000L) {
                result = renewSession();
            } else {
                result = sessionIdStore.get();
            }
        }
        return result;
    }

    @Override
    public void clearSession() {
        // Removing both values makes the next getSessionId issue a new id.
        timestampStore.delete();
        sessionIdStore.delete();
    }

    private String generateUuid() {
        return UUID.randomUUID().toString();
    }


    private String renewSession() {
        String sessionId = generateUuid();
        timestampStore.set(System.currentTimeMillis());
        sessionIdStore.set(sessionId);
        return sessionId;
    }
}
