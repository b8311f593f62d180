/*
 * Holds the social-network account data Gson reads: open_id and open_token go into uid and token,
 * with the network type, an optional WeChat open id and the is_garrorix flag. Getters and setters
 * give plain access to each field, and toString prints all five.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.sns.SnsType;

import java.io.Serializable;

/**
 * Being Serializable lets the whole object be passed as an Intent extra or Bundle value.
 */
public class SnsResult implements Serializable {

    @SerializedName("open_id")
    String uid;

    @SerializedName("open_token")
    String token;

    /**
     * The sns_type key is read into SnsType, and toString prints it through SnsType's own
     * toString.
     */
    @SerializedName("sns_type")
    SnsType snsType;

    @SerializedName("wechat_open_id")
    String wechatOpenid;

    /**
     * Maps "is_garrorix"; its accessors are isGarrorix and setGarrorix.
     */
    @SerializedName("is_garrorix")
    boolean isGarrorix;

    @Override
    public String toString() {
        return "SnsResult{" +
                "uid='" + uid + '\'' +
                ", token='" + token + '\'' +
                ", snsType=" + snsType +
                ", wechatOpenid='" + wechatOpenid + '\'' +
                ", isGarrorix=" + isGarrorix +
                '}';
    }

    public boolean isGarrorix() {
        return isGarrorix;
    }

    public void setGarrorix(boolean isGarrorix) {
        this.isGarrorix = isGarrorix;
    }

    public String getWechatOpenid() {
        return wechatOpenid;
    }

    public void setWechatOpenid(String wechatOpenid) {
        this.wechatOpenid = wechatOpenid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public SnsType getSnsType() {
        return snsType;
    }

    public void setSnsType(SnsType snsType) {
        this.snsType = snsType;
    }
}
