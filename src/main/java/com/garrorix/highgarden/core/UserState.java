/*
 * Keeps the signed-in account in SharedPreferences and the user profile in the CacheManager.
 * saveAccount writes the id and token. When the new account differs from the stored one, it
 * broadcasts a state-change intent to NotificationReceiver and passes the re-read account to every
 * registered listener. logout saves id -1 with an empty token, the same values getAccount returns
 * when nothing is stored, so logging out of a real account counts as a change.
 */
package com.garrorix.highgarden.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.garrorix.highgarden.core.library.CacheManager;
import com.garrorix.highgarden.core.rx.EmptyObserver;
import com.garrorix.highgarden.data.model.GarrorixAccount;
import com.garrorix.highgarden.data.api.model.GarrorixUser;
import com.garrorix.highgarden.receiver.NotificationReceiver;
import com.garrorix.highgarden.util.Preconditions;
import com.garrorix.highgarden.util.GarrorixCollections;
import com.squareup.otto.Bus;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class UserState {
    private final CacheManager cacheManager;
    private final SharedPreferences preferences;
    private final Context context;
    /**
     * addListener adds to this list while holding the list's own lock.
     */
    private ArrayList<GarrorixAccountChangedListener> listeners;
    private Bus bus;

    public UserState(Context context,
                     CacheManager cacheManager,
                     SharedPreferences preferences,
                     Bus bus) {
        this.context = context;
        this.cacheManager = cacheManager;
        this.preferences = preferences;
        this.bus = bus;

        listeners = GarrorixCollections.newList();
    }

    public void saveUser(final GarrorixUser user) {
        Observable.create(new Observable.OnSubscribe<GarrorixUser>() {
            @Override
            public void call(Subscriber<? super GarrorixUser> subscriber) {
                // On the first save the user is stored as given; after that, the value stored is
                // whatever currentUser.setUser(user) returns.
                GarrorixUser currentUser = getUser();
                if (currentUser == null) {
                    cacheManager.put("garrorix_user_profile", user, null);
                } else {
                    cacheManager.put("garrorix_user_profile", currentUser.setUser(user), null);
                }
            }
        }).subscribeOn(Schedulers.io()).subscribe(new EmptyObserver());
    }

    public GarrorixUser getUser() {
        return cacheManager.get("garrorix_user_profile", GarrorixUser.class);
    }

    public void saveAccount(GarrorixAccount account) {
        Preconditions.checkNotNull(account);

        // The comparison has to run before the writes below; afterwards getAccount would already
        // return the new values.
        boolean isOldAccountDifferentFromNew = !getAccount().equals(account);

        // apply updates the in-memory preferences right away, so the getAccount call further down
        // sees both new values.
        preferences.edit().putLong("winterfell", account.getUserId()).apply();
        preferences.edit().putString("ice", account.getToken()).apply();

        if (isOldAccountDifferentFromNew) {
            Intent intent = new Intent(context, NotificationReceiver.class);
            intent.setAction("enjoy.intent.action.USER_STATE_CHANGED");
            context.sendBroadcast(intent);

            if (!GarrorixCollections.isNullOrEmpty(listeners)) {
                // Listeners get the account read back from preferences rather than the argument
                // itself.
                GarrorixAccount editedGarrorixAccount = getAccount();
                for (GarrorixAccountChangedListener listener : listeners) {
                    listener.onGarrorixAccountChanged(editedGarrorixAccount);
                }
            }
        }
    }

    public boolean isLoggedIn() {
        return GarrorixAccount.isValid(getAccount());
    }

    public GarrorixAccount getAccount() {
        // The -1 id and empty token are the defaults when no account is stored.
        long id = preferences.getLong("winterfell", -1L);
        String token = preferences.getString("ice", "");
        return new GarrorixAccount(id, token);
    }

    public void logout() {
        saveAccount(new GarrorixAccount(-1L, ""));
    }

    public void addListener(GarrorixAccountChangedListener listener) {
        Preconditions.checkNotNull(listener);
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public interface GarrorixAccountChangedListener {
        void onGarrorixAccountChanged(GarrorixAccount account);
    }
}
