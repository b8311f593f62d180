/*
 * Holds an enjoy-pass's short name, entity name, code list and product images as Gson maps them,
 * and carries them across Android components as a Parcelable. The Parcel constructor and
 * writeToParcel handle the four fields in one order: shortName, showEntityName, the string list,
 * then the typed DealImage list. CREATOR rebuilds instances through that constructor.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EnjoyPassExtension implements Parcelable {
    @SerializedName(value = "short_name")
    String shortName;
    @SerializedName(value = "identifying_code_list")
    List<String> identifyingCodeList;
    @SerializedName(value = "product_img")
    List<DealImage> dealImageList;
    @SerializedName(value = "entity_name")
    String showEntityName;

    /**
     * The typed list is read with DealImage.CREATOR to match writeTypedList, which writes no class
     * name per element; a list written as null reads back as null.
     */
    protected EnjoyPassExtension(Parcel in) {
        shortName = in.readString();
        showEntityName = in.readString();
        identifyingCodeList = in.createStringArrayList();
        dealImageList = in.createTypedArrayList(DealImage.CREATOR);
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getShowEntityName() {
        return showEntityName;
    }

    public List<String> getIdentifyingCodeList() {
        return identifyingCodeList;
    }

    public List<DealImage> getDealImageList() {
        return dealImageList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shortName);
        dest.writeString(showEntityName);
        dest.writeStringList(identifyingCodeList);
        dest.writeTypedList(dealImageList);
    }

    public static final Creator<EnjoyPassExtension> CREATOR = new Creator<EnjoyPassExtension>() {
        @Override
        public EnjoyPassExtension createFromParcel(Parcel in) {
            return new EnjoyPassExtension(in);
        }

        @Override
        public EnjoyPassExtension[] newArray(int size) {
            return new EnjoyPassExtension[size];
        }
    };
}
