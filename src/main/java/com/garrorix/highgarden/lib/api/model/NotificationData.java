/*
 * Holds the fields of a push notification that Gson fills by the SerializedName keys, and carries
 * them between components as a Parcelable. writeToParcel and the Parcel constructor must keep the
 * same field order: the int type first, then title, content, enjoyUrl and msgId. A Parcel is read
 * back by position, not by name. CREATOR hands each unmarshalling call to that constructor.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of a legacy JPush notification (the JSON in the push's extras). It travels to
 * NotifyNotificationService as a Parcelable extra.
 */
public class NotificationData implements Parcelable {

    /**
     * Stays 0 when the JSON has no notification_type key, because Gson leaves an absent int at its
     * default. There is no setter, so only Gson or a Parcel sets it.
     */
    @SerializedName("notification_type")
    private int notificationType;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("enjoy_url")
    private String enjoyUrl;

    @SerializedName("msg_id")
    private String msgId;

    public NotificationData() {
    }

    protected NotificationData(Parcel in) {
        notificationType = in.readInt();
        title = in.readString();
        content = in.readString();
        enjoyUrl = in.readString();
        msgId = in.readString();
    }

    public int getNotificationType() {
        return notificationType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEnjoyUrl() {
        return enjoyUrl;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor, so a new field goes at the
        // same position in both.
        dest.writeInt(notificationType);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(enjoyUrl);
        dest.writeString(msgId);
    }

    public static final Creator<NotificationData> CREATOR = new Creator<NotificationData>() {
        @Override
        public NotificationData createFromParcel(Parcel in) {
            return new NotificationData(in);
        }

        @Override
        public NotificationData[] newArray(int size) {
            return new NotificationData[size];
        }
    };
}
