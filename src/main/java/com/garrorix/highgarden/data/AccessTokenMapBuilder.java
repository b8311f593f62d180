/*
 * Collects login inputs through chained setters and turns them into form parameter maps for token
 * requests. toAccessTokenParams writes the client credentials and grant type. It adds each
 * account, password and open-platform value only when that value is non-empty, and it always
 * writes the open-platform type. toVerificationParams builds a separate map for a phone and
 * verification code request, and it reads only the grant type, phone and verification code from
 * the builder.
 */
package com.garrorix.highgarden.data;

import com.garrorix.android.common.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class AccessTokenMapBuilder {
    private String clientKey;
    private String clientSecret;
    /**
     * Defaults to "password", so a builder with no setGrantType call still sends that grant type.
     */
    private String grantType = "password";
    private String email;
    private String phone;
    private String password;
    private String openPlatformToken;
    private String openPlatformUid;
    private String wechatOpenId;
    /**
     * Defaults to 1 and is sent in every access-token map, whether or not it was set.
     */
    private int openPlatformType = 1;
    private String verificationCode;

    /**
     * Every setter returns this so calls can be chained, and a later call for the same field
     * replaces the earlier value.
     */
    public AccessTokenMapBuilder setClientKey(String clientKey) {
        this.clientKey = clientKey;
        return this;
    }

    public AccessTokenMapBuilder setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
        return this;
    }

    public AccessTokenMapBuilder setEmail(String email) {
        this.email = email;
        return this;
    }

    public AccessTokenMapBuilder setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public AccessTokenMapBuilder setPassword(String password) {
        this.password = password;
        return this;
    }

    public AccessTokenMapBuilder setOpenPlatformToken(String openPlatformToken) {
        this.openPlatformToken = openPlatformToken;
        return this;
    }

    public AccessTokenMapBuilder setOpenPlatformUid(String openPlatformUid) {
        this.openPlatformUid = openPlatformUid;
        return this;
    }

    public AccessTokenMapBuilder setWechatOpenId(String wechatOpenId) {
        this.wechatOpenId = wechatOpenId;
        return this;
    }

    public AccessTokenMapBuilder setOpenPlatformType(int openPlatformType) {
        this.openPlatformType = openPlatformType;
        return this;
    }

    public AccessTokenMapBuilder setGrantType(String grantType) {
        this.grantType = grantType;
        return this;
    }

    public AccessTokenMapBuilder setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
        return this;
    }

    public Map<String, String> toVerificationParams() {
        Map<String, String> params = new HashMap<>();
        params.put("client_id", "");
        params.put("client_secret", "");
        params.put("grant_type", grantType);
        params.put("open_platform_type", String.valueOf(1));
        params.put("account", phone);
        params.put("totp_code", String.valueOf(verificationCode));
        return params;
    }

    public Map<String, String> toAccessTokenParams() {
        Map<String, String> params = new HashMap<>();
        // Client id, secret and grant type are put even when null, and HashMap keeps such a value
        // as a null entry.
        params.put("client_id", clientKey);
        params.put("client_secret", clientSecret);
        params.put("grant_type", grantType);
        if (!StringUtils.isEmpty(email)) {
            params.put("account", email);
        }
        // Email and phone share the "account" key and phone is written second, so when both are
        // set the map sends the phone.
        if (!StringUtils.isEmpty(phone)) {
            params.put("account", phone);
        }
        if (!StringUtils.isEmpty(password)) {
            params.put("password", password);
        }
        if (!StringUtils.isEmpty(openPlatformToken)) {
            params.put("open_platform_token", openPlatformToken);
        }
        if (!StringUtils.isEmpty(openPlatformUid)) {
            params.put("open_platform_uid", openPlatformUid);
        }
        if (!StringUtils.isEmpty(wechatOpenId)) {
            params.put("wechat_open_id", wechatOpenId);
        }
        // Written outside any check, so the map always carries a type: 1 unless
        // setOpenPlatformType changed it.
        params.put("open_platform_type", String.valueOf(openPlatformType));
        return params;
    }

    @Override
    public String toString() {
        return "AccessTokenMapBuilder{" +
                "clientKey='" + clientKey + '\'' +
                ", clientSecret='" + clientSecret + '\'' +
                ", grantType='" + grantType + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", password='" + password + '\'' +
                ", openPlatformToken='" + openPlatformToken + '\'' +
                ", openPlatformUid='" + openPlatformUid + '\'' +
                ", wechatOpenId='" + wechatOpenId + '\'' +
                ", openPlatformType=" + openPlatformType +
                ", verificationCode='" + verificationCode + '\'' +
                '}';
    }
}
