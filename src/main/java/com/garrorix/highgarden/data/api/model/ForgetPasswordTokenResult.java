/*
 * Gson target holding one string read from the token key; getToken returns null when that key is
 * absent.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The token that lets a user reset a forgotten password.
 */
public class ForgetPasswordTokenResult {

    @SerializedName("token")
    String token;

    public String getToken() {
        return token;
    }
}
