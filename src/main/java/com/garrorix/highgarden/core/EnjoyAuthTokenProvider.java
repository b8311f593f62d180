/*
 * Holds one auth token, taken from the account passed to the constructor and replaced each time
 * UserState reports an account change. getToken turns a null or empty token into "", so callers
 * always get a non-null string.
 */
package com.garrorix.highgarden.core;

import com.garrorix.highgarden.data.model.GarrorixAccount;
import com.garrorix.highgarden.util.Preconditions;
import com.garrorix.highgarden.util.Strings;

import timber.log.Timber;

public class EnjoyAuthTokenProvider implements AuthTokenProvider, UserState.GarrorixAccountChangedListener {

    private String token = null;

    public EnjoyAuthTokenProvider(GarrorixAccount account) {
        Preconditions.checkNotNull(account, "account == null");
        this.token = extractToken(account);
    }

    @Override
    public String getToken() {
        return Strings.defaultIfEmpty(token, "");
    }

    private String extractToken(GarrorixAccount account) {
        return account == null ? "" : Strings.defaultIfEmpty(account.getToken(), "");
    }

    @Override
    public void onGarrorixAccountChanged(GarrorixAccount account) {
        Timber.d("onGarrorixAccountChanged: %s", account.toString());
        // Stored as it is, which may be null or empty; getToken maps both to "".
        this.token = account.getToken();
    }
}
