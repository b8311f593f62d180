/*
 * A mutable feedback entry with text, a level, an order id, a creation timestamp and image URLs.
 * It is filled either by Gson through the snake_case keys or by callers through the setters, and
 * it can travel between Android components as a Parcelable. Primitive fields default to 0 and the
 * content and list default to null until they are set. writeToParcel and the Parcel constructor
 * must keep the same field order and types, or the values come back shifted.
 */
package com.garrorix.highgarden.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedBack implements Parcelable {

    @SerializedName(value = "content")
    String content;

    @SerializedName(value = "create_ts")
    long createTs;

    @SerializedName(value = "level")
    int level;

    @SerializedName(value = "order_id")
    long orderId;

    @SerializedName(value = "image_urls")
    List<String> imageUrls;

    /**
     * Lets callers start with an empty entry and fill it through the setters.
     */
    public FeedBack() {

    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTs() {
        return createTs;
    }

    public void setCreateTs(long createTs) {
        this.createTs = createTs;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the reads in FeedBack(Parcel): content, createTs, level, orderId,
        // imageUrls.
        dest.writeString(this.content);
        dest.writeLong(this.createTs);
        dest.writeInt(this.level);
        dest.writeLong(this.orderId);
        // A null list is written as null and comes back as null from createStringArrayList.
        dest.writeStringList(this.imageUrls);
    }

    protected FeedBack(Parcel in) {
        this.content = in.readString();
        this.createTs = in.readLong();
        this.level = in.readInt();
        this.orderId = in.readLong();
        this.imageUrls = in.createStringArrayList();
    }

    /**
     * Required by the Parcelable contract so Android can rebuild FeedBack instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<FeedBack> CREATOR = new Parcelable.Creator<FeedBack>() {
        @Override
        public FeedBack createFromParcel(Parcel source) {
            return new FeedBack(source);
        }

        @Override
        public FeedBack[] newArray(int size) {
            return new FeedBack[size];
        }
    };
}
