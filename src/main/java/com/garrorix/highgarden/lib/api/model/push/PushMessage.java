/*
 * Carries one push message's title, body, link URL and message id, matched to JSON keys through
 * @SerializedName and exposed through read-only getters.
 */
package com.garrorix.highgarden.lib.api.model.push;

import com.google.gson.annotations.SerializedName;

public class PushMessage {

    @SerializedName("title")
    private final String title;
    @SerializedName("body")
    private final String body;
    @SerializedName("enjoy_url")
    private final String enjoyUrl;
    @SerializedName("message_id")
    private final String messageId;

    public PushMessage(String title, String body, String enjoyUrl, String messageId) {
        this.title = title;
        this.body = body;
        this.enjoyUrl = enjoyUrl;
        this.messageId = messageId;
    }

    /**
     * The lower-case "m" is part of the method name, so callers must spell it exactly this way.
     */
    public String getmessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getEnjoyUrl() {
        return enjoyUrl;
    }


    /**
     * The output covers title, body and enjoyUrl but not messageId, so two messages that differ
     * only by id print the same.
     */
    @Override
    public String toString() {
        return "PushMessage{" +
                "title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", enjoyUrl='" + enjoyUrl + '\'' +
                '}';
    }
}
