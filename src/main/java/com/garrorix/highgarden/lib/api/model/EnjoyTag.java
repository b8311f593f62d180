/*
 * A node in a tag tree whose children sit in enjoyTags, filled by Gson and passed between
 * components as a Parcelable. Parceling recurses: writeTypedList writes each child with this
 * class's writeToParcel, and the constructor rebuilds the children through CREATOR. Equality uses
 * the id only, while sorting uses position.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import com.garrorix.highgarden.data.api.model.ProductType;

public class EnjoyTag implements Parcelable, Comparable<EnjoyTag> {
    @SerializedName("id")
    public int id;
    @SerializedName("category")
    public ProductType productType;
    @SerializedName("enjoyTags")
    public List<EnjoyTag> enjoyTags;
    @SerializedName("parent_id")
    public long parentId;
    @SerializedName("name")
    public String name;
    @SerializedName("type")
    public int type;
    @SerializedName("position")
    public int position;
    @SerializedName("group_id")
    public int groupId;

    public EnjoyTag() {
    }

    protected EnjoyTag(Parcel in) {
        id = in.readInt();
        // Recurses through CREATOR for each child, so a whole subtree is rebuilt from one parcel;
        // a child list written as null reads back as null.
        enjoyTags = in.createTypedArrayList(CREATOR);
        parentId = in.readLong();
        name = in.readString();
        type = in.readInt();
        position = in.readInt();
        groupId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // Children are written inline at this point, so the constructor must read them right after
        // the id as well.
        dest.writeTypedList(enjoyTags);
        dest.writeLong(parentId);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeInt(position);
        dest.writeInt(groupId);

    }

    public static final Creator<EnjoyTag> CREATOR = new Creator<EnjoyTag>() {
        @Override
        public EnjoyTag createFromParcel(Parcel in) {
            return new EnjoyTag(in);
        }

        @Override
        public EnjoyTag[] newArray(int size) {
            return new EnjoyTag[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals an EnjoyTag, even
        // with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        EnjoyTag enjoyTag = (EnjoyTag) o;

        return id == enjoyTag.id;

    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public int compareTo(EnjoyTag another) {
        // Ascending by position: positions 2 and 5 give -3, so the tag at position 2 sorts first.
        return this.position - another.position;
    }
}
