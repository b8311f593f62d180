/*
 * Gson model of an access-token response: the token, the "expire_in" value, whether the user
 * already exists, the user id, and a nested "properties" object whose coupon list getCoupons
 * exposes directly.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.garrorix.highgarden.data.api.model.GarrorixCoupon;

public class AccessTokenResult {
    @SerializedName("access_token")
    private String accessToken;
    /**
     * Maps the JSON key "expire_in"; the value is stored as read, with no conversion.
     */
    @SerializedName("expire_in")
    private long expireTime;
    @SerializedName("properties")
    private Properties properties;
    @SerializedName("user_exist")
    private boolean existUser;
    @SerializedName("user_id")
    private long userId;


    /**
     * Reads through to the nested Properties object, so callers get the coupons without touching
     * Properties.
     */
    public List<GarrorixCoupon> getCoupons() {
        return properties.getCoupons();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public boolean isExistUser() {
        return existUser;
    }

    public void setExistUser(boolean existUser) {
        this.existUser = existUser;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Mirrors the JSON object under "properties"; only its "coupons" array is mapped, and any
     * other keys in it are not kept.
     */
    class Properties {

        @SerializedName("coupons")
        private List<GarrorixCoupon> coupons;

        @Override
        public String toString() {
            return "Properties{" +
                    "coupons=" + coupons +
                    '}';
        }

        public List<GarrorixCoupon> getCoupons() {
            return coupons;
        }

        public void setCoupons(List<GarrorixCoupon> coupons) {
            this.coupons = coupons;
        }
    }
}
