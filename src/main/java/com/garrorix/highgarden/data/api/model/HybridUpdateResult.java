/*
 * Immutable Gson model of an update check. It carries an updated flag, the download URL, a version
 * string and an md5 value, all set once through the constructor or by Gson.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

public class HybridUpdateResult {

    /**
     * A primitive field, so it reads as false when the key is absent from the JSON.
     */
    @SerializedName(value = "updated")
    public final boolean isUpdated;

    @SerializedName(value = "url")
    public final String downloadUrl;

    @SerializedName(value = "version")
    public final String version;

    @SerializedName(value = "md5")
    public final String md5;

    public HybridUpdateResult(boolean isUpdated, String downloadUrl, String version, String md5) {
        this.isUpdated = isUpdated;
        this.downloadUrl = downloadUrl;
        this.version = version;
        this.md5 = md5;
    }
}
