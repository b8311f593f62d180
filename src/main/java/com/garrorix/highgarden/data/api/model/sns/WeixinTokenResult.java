/*
 * Receives WeChat's token response through Gson, which fills each field from its @SerializedName
 * key.
 */
package com.garrorix.highgarden.data.api.model.sns;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat's answer to an OAuth code exchange.
 */
public class WeixinTokenResult {

    @SerializedName("access_token")
    String accessToken;

    @SerializedName("openid")
    String openid;

    @SerializedName("refresh_token")
    String refreshToken;

    /**
     * Stays 0 when the response has no expires_in key.
     */
    @SerializedName("expires_in")
    int expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenid() {
        return openid;
    }
}
