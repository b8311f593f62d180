/*
 * Carries one product's date and time fields, bound from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel flattens the fields, and the Parcel constructor,
 * reached through CREATOR, rebuilds them. Both must keep the same sequence and value types, or
 * every later field reads the wrong bytes. Dates and times stay as strings and excluded weekdays
 * as integers, with no parsing here.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DealPreservation implements Parcelable {

    /**
     * Starts as an empty list rather than null because the Parcel constructor reads into this
     * existing instance; Gson also keeps it empty when the JSON has no "usable_date" key, since
     * the no-argument constructor runs this initializer.
     */
    @SerializedName("usable_date")
    List<String> usableDate = new ArrayList<String>();

    @SerializedName("product_id")
    long productId;

    @SerializedName("preservation_time")
    String preservationTime;

    @SerializedName("begin_date")
    String beginDate;

    @SerializedName("end_date")
    String endDate;

    /**
     * excludeWeekDay is written to the Parcel as a list; it stays null if it was null when written.
     */
    @SerializedName("exclude_week_day")
    List<Integer> excludeWeekDay;

    @SerializedName("exclude_date")
    String excludeDate;

    @SerializedName("tight")
    String tight;

    @Override
    public String toString() {
        return "DealPreservation{" +
                "productId=" + productId +
                ", preservationTime='" + preservationTime + '\'' +
                ", beginDate='" + beginDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", excludeWeekDay=" + excludeWeekDay +
                ", excludeDate='" + excludeDate + '\'' +
                ", tight='" + tight + '\'' +
                ", usableDate=" + usableDate +
                '}';
    }

    public List<String> getUsableDate() {
        return usableDate;
    }

    public void setUsableDate(List<String> usableDate) {
        this.usableDate = usableDate;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getPreservationTime() {
        return preservationTime;
    }

    public void setPreservationTime(String preservationTime) {
        this.preservationTime = preservationTime;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<Integer> getExcludeWeekDay() {
        return excludeWeekDay;
    }

    public void setExcludeWeekDay(List<Integer> excludeWeekDay) {
        this.excludeWeekDay = excludeWeekDay;
    }

    public String getExcludeDate() {
        return excludeDate;
    }

    public void setExcludeDate(String excludeDate) {
        this.excludeDate = excludeDate;
    }

    public String getTight() {
        return tight;
    }

    public void setTight(String tight) {
        this.tight = tight;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them: productId, the five strings,
     * excludeWeekDay, then usableDate.
     */
    public DealPreservation(Parcel in) {
        productId = in.readLong();
        preservationTime = in.readString();
        beginDate = in.readString();
        endDate = in.readString();
        excludeDate = in.readString();
        tight = in.readString();
        excludeWeekDay = in.readArrayList(Integer.class.getClassLoader());
        // readStringList fills the list made by the field initializer instead of returning a new
        // one, so the rebuilt object's usableDate is that non-null list.
        in.readStringList(usableDate);
    }

    public DealPreservation() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // productId goes first as a long; changing its type or position means changing the
        // matching read in the Parcel constructor as well.
        parcel.writeLong(productId);
        parcel.writeString(preservationTime);
        parcel.writeString(beginDate);
        parcel.writeString(endDate);
        parcel.writeString(excludeDate);
        parcel.writeString(tight);
        parcel.writeList(excludeWeekDay);
        parcel.writeStringList(usableDate);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the object from a
     * Parcel, so its name and modifiers must stay as they are.
     */
    public static final Creator<DealPreservation> CREATOR = new Creator<DealPreservation>() {
        @Override
        public DealPreservation createFromParcel(Parcel parcel) {
            return new DealPreservation(parcel);
        }

        @Override
        public DealPreservation[] newArray(int i) {
            return new DealPreservation[i];
        }
    };
}
