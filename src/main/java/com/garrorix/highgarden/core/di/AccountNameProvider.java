/*
 * Holds the current token and hands it to the auth interceptor through token(). The constructor
 * takes the first value from the given credential, and each onUserStateChanged call replaces it,
 * so token() returns whatever the most recent credential carried.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.network.interceptor.AuthInterceptor;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.data.UserCredential;

public class AccountNameProvider implements AuthInterceptor.TokenProvider, UserSession.UserStateListener {
    private String accountName = null;

    public AccountNameProvider(UserCredential userCredential) {
        // The credential is checked before it is read; a null one throws here with the message
        // "account == null".
        Preconditions.checkNotNull(userCredential, "account == null");
        this.accountName = StringUtils.defaultIfNull(userCredential.getToken(), "");
    }

    @Override
    public String token() {
        return StringUtils.defaultIfNull(this.accountName, "");
    }

    @Override
    public void onUserStateChanged(UserCredential account) {
        timber.log.Timber.d("onExampleAccountChanged: %s", account.toString());
        // This stores the token without a default, unlike the constructor. token() still maps a
        // null value to an empty string when it reads it.
        this.accountName = account.getToken();
    }
}
