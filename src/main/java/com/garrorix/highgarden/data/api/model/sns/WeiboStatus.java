/*
 * Receives a Weibo status from JSON; Gson fills the package-private fields by reflection from the
 * names in @SerializedName.
 */
package com.garrorix.highgarden.data.api.model.sns;

import com.google.gson.annotations.SerializedName;

/**
 * A status posted to Weibo; its creation time tells that the post went through.
 */
public class WeiboStatus {

    @SerializedName("id")
    long id;

    @SerializedName("created_at")
    String createAt;

    @SerializedName("text")
    String text;

    public String getCreateAt() {
        return createAt;
    }
}
