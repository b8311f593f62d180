/*
 * Holds a date string, a time as both text and an int, and a tight flag, and crosses Android
 * components as a Parcelable. writeToParcel and the Parcel constructor move the four fields in one
 * fixed order: date, timeStr, time, then isTight as a single byte. An instance is built either
 * through setters or through the nested fluent builder, which gathers values and copies them onto
 * a fresh object only in build.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DealPreservationPick implements Parcelable{

    private String date;
    private String timeStr;
    private int time;
    private boolean isTight;

    @Override
    public String toString() {
        return "DealPreservationPick{" +
                "date='" + date + '\'' +
                ", timeStr='" + timeStr + '\'' +
                ", time=" + time +
                ", isTight=" + isTight +
                '}';
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public boolean isTight() {
        return isTight;
    }

    public void setTight(boolean isTight) {
        this.isTight = isTight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DealPreservationPick(Parcel parcel) {
        date = parcel.readString();
        timeStr = parcel.readString();
        time = parcel.readInt();
        // The flag comes back from one byte: 1 gives true, 0 gives false, and any other nonzero
        // byte would also read as true.
        isTight = parcel.readByte() != 0;
    }

    public DealPreservationPick(){}

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(date);
        parcel.writeString(timeStr);
        parcel.writeInt(time);
        parcel.writeByte((byte) (isTight ? 1 : 0));
    }

    public static final Creator<DealPreservationPick> CREATOR = new Creator<DealPreservationPick>() {
        @Override
        public DealPreservationPick createFromParcel(Parcel parcel) {
            return new DealPreservationPick(parcel);
        }

        @Override
        public DealPreservationPick[] newArray(int i) {
            return new DealPreservationPick[i];
        }
    };

    /**
     * Builder fields left unset reach the result as null, 0 and false; for example, a builder
     * given only date("x") builds a pick with timeStr null, time 0 and isTight false.
     */
    public static class DealPreservationPickBuilder{
        private String date;
        private String timeStr;
        private int time;
        private boolean isTight;

        public DealPreservationPickBuilder date(String date){
            this.date = date;
            return  this;
        }

        public DealPreservationPickBuilder timeStr(String timeStr){
            this.timeStr = timeStr;
            return  this;
        }

        public DealPreservationPickBuilder time(int time){
            this.time = time;
            return this;
        }

        public DealPreservationPickBuilder tight(boolean tight){
            this.isTight = tight;
            return this;
        }

        /**
         * Each call creates a new object, so one builder can produce several picks, and later
         * changes to the builder don't alter picks already built.
         */
        public DealPreservationPick build(){
            DealPreservationPick dealPreservationPick = new DealPreservationPick();
            dealPreservationPick.setTimeStr(timeStr);
            dealPreservationPick.setTime(time);
            dealPreservationPick.setDate(date);
            dealPreservationPick.setTight(isTight);

            return dealPreservationPick;
        }
    }


}
