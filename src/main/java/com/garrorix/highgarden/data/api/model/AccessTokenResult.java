/*
 * Holds a token response mapped by Gson through @SerializedName: access token, "expire_in" value,
 * user-exists flag, user id, and a nested "properties" object carrying a coupon list. getCoupons
 * reads through that nested object, so the top-level class exposes the coupons without exposing
 * Properties.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccessTokenResult {


    /**
     * Models the JSON object under "properties"; its only field is the coupon list.
     */
    static class Properties {

        @SerializedName("coupons")

        private List<GarrorixCoupon> coupons;

        public List<GarrorixCoupon> getCoupons() {
            return coupons;
        }

        public void setCoupons(List<GarrorixCoupon> coupons) {
            this.coupons = coupons;
        }

        @Override
        public String toString() {
            return "Properties{" +
                    "coupons=" + coupons +
                    '}';
        }
    }

    @SerializedName("access_token")

    private String accessToken;

    /**
     * The JSON key is "expire_in" while the field is named expireTime; renaming either side breaks
     * the binding.
     */
    @SerializedName("expire_in")

    private long expireTime;

    @SerializedName("user_exist")
    private boolean existUser;

    @SerializedName("user_id")

    private long userId;

    @SerializedName("properties")
    private Properties properties;

    /**
     * Requires that the parsed response contained a "properties" object; if it did not, properties
     * is null and this call throws NullPointerException.
     */
    public List<GarrorixCoupon> getCoupons() {
        return properties.getCoupons();
    }

    /**
     * The no-argument constructor leaves every field at its Java default until a parser or setter
     * fills it.
     */
    public AccessTokenResult() {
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
}
