/*
 * Gson target for a token and its lifetime, read from access_token and expires_in; both fields are
 * package-private and have no getters.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat's answer to a client-credential token request.
 */
public class WXAccessTokenResult {

    @SerializedName("access_token")
    String accessToken;

    @SerializedName("expires_in")
    int expiresIn;
}
