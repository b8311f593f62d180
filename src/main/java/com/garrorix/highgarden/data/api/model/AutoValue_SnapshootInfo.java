/*
 * Parcelable value of twenty properties: an int type, a long id, then eighteen nullable fields
 * made of boxed numbers, strings and two lists. writeToParcel and CREATOR.createFromParcel form a
 * pair that must stay in lockstep. The writer emits each field in declaration order and puts an
 * int flag before every nullable one, and the reader consumes that same sequence to rebuild the
 * object. A change to field order, types or flags on one side has to be mirrored on the other, or
 * later fields are read from the wrong bytes.
 */
package com.garrorix.highgarden.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrorix.highgarden.data.api.model.product.restaurnt.MenuStyleModel;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantAbout;

import java.util.List;

/**
 * The constructor forwards all twenty values to the superclass unchanged, in the same order the
 * parcel uses.
 */
final class AutoValue_SnapshootInfo extends $AutoValue_SnapshootInfo {
    AutoValue_SnapshootInfo(final int type, final long id, final Long shareId, final Integer sellCount, final Integer price, final Integer originPrice, final String productName, final String shortDescription, final String showEntityName, final String productImage, final String shareUrl, final List<MenuStyleModel.MenuItem> menus, final String lightContent, final String restaurantName, final String badge, final String areaName, final String categoryName, final String address, final List<RestaurantAbout.AboutList> abouts, final String shareMessage) {
        super(type, id, shareId, sellCount, price, originPrice, productName, shortDescription, showEntityName, productImage, shareUrl, menus, lightContent, restaurantName, badge, areaName, categoryName, address, abouts, shareMessage);
    }

    /**
     * Creator the Android framework uses to rebuild instances from a Parcel; it must stay a public
     * static field named CREATOR.
     */
    public static final Parcelable.Creator<AutoValue_SnapshootInfo> CREATOR = new Parcelable.Creator<AutoValue_SnapshootInfo>() {
        @Override
        public AutoValue_SnapshootInfo createFromParcel(final Parcel in) {
            // Java evaluates arguments left to right, so each ternary reads its flag and reads the
            // value only when the flag is 0, matching the writer. Example: if shareId was null,
            // the writer put 1 and no long, so this reads 1, yields null, and the next readInt is
            // sellCount's flag.
            return new AutoValue_SnapshootInfo(
                    in.readInt(),
                    in.readLong(),
                    in.readInt() == 0 ? in.readLong() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readArrayList(MenuStyleModel.MenuItem.class.getClassLoader()) : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readArrayList(RestaurantAbout.AboutList.class.getClassLoader()) : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_SnapshootInfo[] newArray(final int size) {
            return new AutoValue_SnapshootInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(type());
        dest.writeLong(id());
        if (shareId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // shareId is written as a long and the other boxed numbers as ints, matching readLong
            // and readInt in the creator.
            dest.writeLong(shareId());
        }
        if (sellCount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(sellCount());
        }
        if (price() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(price());
        }
        if (originPrice() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(originPrice());
        }
        if (productName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(productName());
        }
        if (shortDescription() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(shortDescription());
        }
        if (showEntityName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(showEntityName());
        }
        if (productImage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(productImage());
        }
        if (shareUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(shareUrl());
        }
        if (menus() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Lists go through writeList; the creator reads them back with readArrayList, using
            // the element class's loader so it can resolve the elements.
            dest.writeList(menus());
        }
        if (lightContent() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(lightContent());
        }
        if (restaurantName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(restaurantName());
        }
        if (badge() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(badge());
        }
        if (areaName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(areaName());
        }
        if (categoryName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(categoryName());
        }
        if (address() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(address());
        }
        if (abouts() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeList(abouts());
        }
        if (shareMessage() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(shareMessage());
        }
    }
}
