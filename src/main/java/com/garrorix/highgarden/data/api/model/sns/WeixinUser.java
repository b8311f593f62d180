/*
 * Receives a WeChat user profile through Gson, which sets each field from the JSON key in its
 * @SerializedName annotation.
 */
package com.garrorix.highgarden.data.api.model.sns;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat user's profile; the union id is the uid the app signs in with.
 */
public class WeixinUser {

    /**
     * Filled from the unionid key, not from openid, which goes into the separate openid field.
     */
    @SerializedName("unionid")
    String uid;

    @SerializedName("openid")
    String openid;

    @SerializedName("nickname")
    String nickName;

    /**
     * Being an int, this reads 0 when the key is absent.
     */
    @SerializedName("sex")
    int sex;

    @SerializedName("city")
    String city;

    @SerializedName("headimgurl")
    String headimgurl;

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public String getCity() {
        return city;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
