/*
 * Wrapper for a JSON response whose payload sits under the "result" key. Gson reads that payload
 * into an UpyunInfo object, which is exposed through a getter and setter.
 */
package com.garrorix.highgarden.lib.api.model.upyun;

import com.google.gson.annotations.SerializedName;

public class UpyunInfoResult  {
    /**
     * Stays null if the JSON has no "result" key, so callers should check before using it.
     */
    @SerializedName(value = "result")
    private UpyunInfo upyunInfo;

    public UpyunInfo getUpyunInfo() {
        return (upyunInfo);
    }

    public void setUpyunInfo(UpyunInfo upyunInfo) {
        this.upyunInfo = upyunInfo;
    }

    @Override
    public String toString() {
        return "UpyunInfoResult{" +
                "upyunInfo=" + upyunInfo +
                '}';
    }
}
