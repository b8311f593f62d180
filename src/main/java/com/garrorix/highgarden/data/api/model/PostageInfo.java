/*
 * Postage settings for an order product: a postage amount, a list of PostageEntity entries, and
 * the PostageType that selects the charging mode. It is parceled inside OrderProduct, with its
 * list going through PostageEntity.CREATOR.
 */
package com.garrorix.highgarden.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostageInfo implements Parcelable {

    /**
     * 运费
     */
    @SerializedName("postage")
    public int postage;

    @SerializedName("postage_list")
    public List<PostageEntity> postages;

    @SerializedName("postage_type")
    public PostageType postageType;

    protected PostageInfo(Parcel in) {
        postage = in.readInt();
        postages = in.createTypedArrayList(PostageEntity.CREATOR);
        // The type travels as its ordinal, not its type value. FREE is written as 2 even though
        // getType returns 3, and values()[2] restores FREE.
        postageType = PostageType.values()[in.readInt()];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(postage);
        dest.writeTypedList(postages);
        // postageType must be non-null when writing, since ordinal() is called on it.
        dest.writeInt(postageType.ordinal());
    }

    public static final Creator<PostageInfo> CREATOR = new Creator<PostageInfo>() {
        @Override
        public PostageInfo createFromParcel(Parcel in) {
            return new PostageInfo(in);
        }

        @Override
        public PostageInfo[] newArray(int size) {
            return new PostageInfo[size];
        }
    };
}
