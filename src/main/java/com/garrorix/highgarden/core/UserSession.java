/*
 * Holds the signed-in user's session. The profile lives in a persistent typed cache under a fixed
 * key, and the credential's user id and token live in SharedPreferences under two keys.
 * setUserState writes both values. When UserCredential.equals finds the new credential differs
 * from the stored one, it notifies registered listeners synchronously and then sends a broadcast.
 * isLoggedIn and clearUser both work on the stored credential, where id -1 with an empty token is
 * the cleared state.
 */
package com.garrorix.highgarden.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.garrorix.android.cache.Cache;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.base.error.ErrorReporter;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.highgarden.data.UserCredential;
import com.garrorix.highgarden.data.api.model.GarrorixUser;

import java.util.List;

public class UserSession {

    private final SharedPreferences preferences;

    private final CacheProvider store;

    private final Context context;

    private Cache<GarrorixUser> userProvider;

    public UserSession(Context context, CacheProvider store, SharedPreferences preferences) {
        this.context = context;
        this.store = store;
        this.preferences = preferences;
        this.userProvider = this.store.getPersistentCache().getTypedCache(GarrorixUser.class);
    }

    public GarrorixUser getUser() {
        return getUserProvider().get("garrorix_user_profile");
    }

    private Cache<GarrorixUser> getUserProvider() {
        if (userProvider == null) {
            synchronized (UserSession.class) {
                userProvider = store.getPersistentCache().getTypedCache(GarrorixUser.class);
            }
        }
        return userProvider;
    }

    public void saveUser(GarrorixUser user) {
        if (user == null) {
            ErrorReporter.report(new NullPointerException("user == null"));
            return;
        }
        // Written before returning: a read right after (SettingActivity merging the account status
        // into the saved user) must see this user, or it saves an empty one over it.
        getUserProvider().put("garrorix_user_profile", user);
    }

    public void setUserState(UserCredential credential) {
        Preconditions.checkNotNull(credential);
        // Compared before writing, because after the writes getUserState would already return the
        // new credential.
        boolean stateChanged = !getUserState().equals(credential);
        // The id and token are applied in separate edits, so a reader between them can see the new
        // id with the old token.
        preferences.edit().putLong("winterfell", credential.getUserId()).apply();
        preferences.edit().putString("ice", credential.getToken()).apply();
        if (stateChanged) {
            if (!CollectionUtils.isNullOrEmpty(listeners)) {
                // Listeners get the credential read back from preferences, not the argument
                // object.
                UserCredential userState = getUserState();
                for (int i = 0, size = listeners.size(); i < size; i++) {
                    listeners.get(i).onUserStateChanged(userState);
                }
            }
            Intent intent = new Intent("com.garrorix.highgarden.action.USER_STATE_CHANGED");
            context.sendBroadcast(intent);
        }
    }

    public boolean isLoggedIn() {
        UserCredential userState = getUserState();
        return UserCredential.isValid(userState);
    }

    public UserCredential getUserState() {
        // Missing keys yield the cleared state, id -1 and an empty token, the same values
        // clearUser writes.
        long userId = preferences.getLong("winterfell", -1);
        String token = preferences.getString("ice", "");
        return new UserCredential(userId, token);
    }

    public void clearUser() {
        // Goes through setUserState, so listeners and the broadcast fire only if the stored
        // credential was not already the cleared one.
        setUserState(new UserCredential(-1, ""));
    }

    private final List<UserStateListener> listeners = CollectionUtils.newArrayList();

    /**
     * Returns the live list, and callers add or remove listeners on it directly.
     */
    public List<UserStateListener> getListeners() {
        return listeners;
    }

    public interface UserStateListener {

        void onUserStateChanged(UserCredential userState);
    }
}
