/*
 * Keeps a single invite code in SharedPreferences together with the time it was saved, and hands
 * it out only until it is 48 hours old. setInviteCode stores a code only while "key_invite_flag"
 * is missing or true. clearInviteCode removes the code and sets that flag to false, so later
 * setInviteCode calls are ignored.
 */
package com.garrorix.highgarden.core;

import android.content.SharedPreferences;

import com.garrorix.highgarden.util.Strings;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class InviteCodeManager {
    /**
     * A null code is what callers get when nothing is stored or the stored code has expired.
     */
    private static final String EMPTY_CODE = null;
    private final SharedPreferences prefs;

    @Inject
    public InviteCodeManager(SharedPreferences preferences) {
        prefs = preferences;
    }

    public String getInviteCode() {
        if (!prefs.contains("key_invite_code")) {
            return EMPTY_CODE;
        }

        if (isInviteCodeExpired()) {
            return EMPTY_CODE;
        }

        return prefs.getString("key_invite_code", EMPTY_CODE);
    }

    public void setInviteCode(String inviteCode) {
        if (Strings.isEmpty(inviteCode)) {
            return;
        }
        if (isInviteFlagEnabled()) {
            Timber.d("## set invite code: %s", inviteCode);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("key_invite_code", inviteCode);
            // isInviteCodeExpired measures the code's age from this timestamp.
            editor.putLong("key_invite_code_set_time", System.currentTimeMillis());
            editor.apply();
        }
    }

    public void clearInviteCode() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("key_invite_code");
        editor.putBoolean("key_invite_flag", false);
        editor.apply();
    }

    private boolean isInviteFlagEnabled() {
        return prefs.getBoolean("key_invite_flag", true);
    }

    private boolean isInviteCodeExpired() {
        long now = System.currentTimeMillis();
        // 172800000 ms is 48 hours; for example, a code saved at time t counts as expired from t +
        // 172800000 onward.
        final long min = 172800000L;
        // When no time is stored, it defaults to now, so the age is 0 and the code counts as not
        // expired.
        long setTime = prefs.getLong("key_invite_code_set_time", now);
        return now - setTime >= min;
    }
}
