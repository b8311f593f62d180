/*
 * Gson target for a sign-in result: a numeric user id and an access token, each read from its
 * annotated key and exposed read-only; absent keys leave 0 and null.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The account that a confirmed third-party (open platform) sign-up signs in as.
 */
public class OpenPlatFormConfirmResult {

    @SerializedName("user_id")
    long userId;

    @SerializedName("access_token")
    String accessToken;

    public long getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
