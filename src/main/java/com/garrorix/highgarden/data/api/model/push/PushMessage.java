/*
 * Carries one push notification: title, body, a link and a message id, each bound to its JSON key
 * by @SerializedName. The fields are final and private, so an instance cannot be changed once
 * built.
 */
package com.garrorix.highgarden.data.api.model.push;

import com.google.gson.annotations.SerializedName;

public class PushMessage {
    @SerializedName(value = "title")
    private final String title;

    @SerializedName(value = "body")
    private final String body;

    @SerializedName(value = "enjoy_url")
    private final String enjoyUrl;

    @SerializedName(value = "message_id")
    private final String messageId;

    /**
     * The parameter url is stored as enjoyUrl, which serializes under the key "enjoy_url".
     */
    public PushMessage(String title, String body, String url, String messageId) {
        this.title = title;
        this.body = body;
        this.enjoyUrl = url;
        this.messageId = messageId;
    }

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
     * The text leaves out messageId, so two messages that differ only by id print the same.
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
