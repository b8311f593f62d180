/*
 * Holds three strings whose final fields are set once by the package-private constructor and then
 * read directly within this package.
 */
package com.garrorix.highgarden.ui.setting;

/**
 * A WeChat binding that the server accepted: the WeChat user id with the openid and access token
 * of the authorization.
 */
class ThirdPartyAuth {

    final String uid;
    final String openId;
    final String token;

    ThirdPartyAuth(String uid, String openId, String token) {
        this.uid = uid;
        this.openId = openId;
        this.token = token;
    }
}
