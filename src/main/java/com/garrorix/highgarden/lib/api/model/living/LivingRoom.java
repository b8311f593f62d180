/*
 * Holds a live room's host, introduction, title, URL and numeric live id, read by Gson from JSON
 * keys of the same names, with live_id mapped to liveId. There are no setters, so values come only
 * from JSON or the constructor.
 */
package com.garrorix.highgarden.lib.api.model.living;

import com.google.gson.annotations.SerializedName;

public class LivingRoom {

    @SerializedName(value = "host")
    private String host;
    @SerializedName(value = "introduction")
    private String introduction;
    @SerializedName(value = "live_id")
    private long liveId;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "url")
    private String url;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public LivingRoom(String host, String introduction, long liveId, String title, String url) {
        this.host = host;
        this.introduction = introduction;
        this.liveId = liveId;
        this.title = title;
        this.url = url;
    }

    public String getHost() {
        return host;
    }

    public String getIntroduction() {
        return introduction;
    }

    public long getLiveId() {
        return liveId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
