// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), which no registry serves: the token a
// Weibo sign-in returns.
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {

    private final String uid;

    private final String token;

    public Oauth2AccessToken(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    /**
     * Expiry is not checked here; the Weibo SDK also requires that the token's expiry time has not
     * passed.
     */
    public boolean isSessionValid() {
        return token != null && token.length() > 0;
    }

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
