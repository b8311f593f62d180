/*
 * A singleton facade over UserSession in which every method delegates a single call, so the
 * session remains the only store of login state and the user profile.
 */
package com.garrorix.highgarden.core;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.highgarden.data.UserCredential;
import com.garrorix.highgarden.data.api.model.GarrorixUser;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The screens' view of the signed-in account, read from and written to the user session.
 */
@Singleton
public class AccountManager {

    private final UserSession userSession;

    @Inject
    public AccountManager(UserSession userSession) {
        this.userSession = Preconditions.checkNotNull(userSession);
    }

    public boolean isLoggedIn() {
        return userSession.isLoggedIn();
    }

    /**
     * The cached profile of the signed-in user, or null when none is cached.
     */
    public GarrorixUser getUser() {
        return userSession.getUser();
    }

    public GarrorixUser getCurrentUser() {
        // Returns the same result as getUser, since both names read the same session value.
        return getUser();
    }

    public UserCredential getSession() {
        // Returns the session's user state as a UserCredential, not a separate session object.
        return userSession.getUserState();
    }

    public void saveUser(GarrorixUser user) {
        userSession.saveUser(user);
    }
}
