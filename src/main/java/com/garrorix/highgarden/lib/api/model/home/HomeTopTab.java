/*
 * Holds one home-screen top tab, read from JSON by its Gson keys and passed between Android
 * components as a Parcelable. A Parcel is read back by position, so the Parcel constructor and
 * writeToParcel must handle the four fields in the same order: tabId, name, status, tabType.
 * Android rebuilds instances through CREATOR, which calls that constructor.
 */
package com.garrorix.highgarden.lib.api.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HomeTopTab implements Parcelable {

    public static final int HOME_TOP_TAB_CITY_REQUIRED_TYPE = 0;

    /**
     * Android calls this to turn a Parcel back into a HomeTopTab, and to size arrays when a list
     * of tabs is unparcelled.
     */
    public static final Creator<HomeTopTab> CREATOR = new Creator<HomeTopTab>() {
        @Override
        public HomeTopTab createFromParcel(Parcel source) {
            return new HomeTopTab(source);
        }

        @Override
        public HomeTopTab[] newArray(int size) {
            return new HomeTopTab[size];
        }
    };

    @SerializedName("tab_id")
    private final int tabId;

    @SerializedName("name")
    private final String name;

    @SerializedName("status")
    private final int status;

    @SerializedName("tab_type")
    private final int tabType;

    public HomeTopTab(int tabId, String name, int status, int tabType) {
        this.tabId = tabId;
        this.name = name;
        this.status = status;
        this.tabType = tabType;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a new field must be added
     * at the same position in both methods.
     */
    protected HomeTopTab(Parcel in) {
        this.tabId = in.readInt();
        this.name = in.readString();
        this.status = in.readInt();
        this.tabType = in.readInt();
    }

    public int getTabId() {
        return tabId;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public int getTabType() {
        return tabType;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tabId);
        dest.writeString(this.name);
        dest.writeInt(this.status);
        dest.writeInt(this.tabType);
    }

    /**
     * Two tabs are equal only when all four fields match; names are compared by content, not by
     * reference.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof HomeTopTab)) {
            return false;
        }

        HomeTopTab topTab = (HomeTopTab) object;
        return this.tabId == topTab.getTabId()
                && this.name.equals(topTab.getName())
                && this.status == topTab.getStatus()
                && this.tabType == topTab.getTabType();
    }

    @Override
    public int hashCode() {
        return (int) (tabId ^ (tabId >>> 32));
    }
}
