/*
 * Groups order products under one group id, together with a status message, an action type, a font
 * colour, delivery details and a link, and passes the whole tree between components as a
 * Parcelable. Products are parceled as a typed list through OrderProduct.CREATOR, and delivery
 * details as a nested Extension parcelable. The constructor must therefore read each value in the
 * same sequence that writeToParcel writes it. Fields are public and mutable, and Gson fills them
 * from the JSON keys in the annotations.
 */
package com.garrorix.highgarden.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderGroup implements Parcelable {

    @SerializedName("group_id")
    public long groupId;

    @SerializedName("order_product_list")
    public List<OrderProduct> orderProducts;

    @SerializedName("order_status_message")
    public String orderStatusMsg;

    @SerializedName("action_type")
    public ActionType actionType;

    @SerializedName("font_color")
    public String fontColor;

    @SerializedName("extension")
    public Extension extension;

    @SerializedName("enjoy_url")
    public String enjoyUrl;

    /**
     * Reads in write order: id, products, status message, action type index, colour, extension,
     * link. A null product list written by writeTypedList comes back as null here.
     */
    protected OrderGroup(Parcel in) {
        this.groupId = in.readLong();
        orderProducts = in.createTypedArrayList(OrderProduct.CREATOR);
        orderStatusMsg = in.readString();
        // The action type travels as the index from getIndex and is mapped back through
        // ActionType.getActionTypeByIndex.
        actionType = ActionType.getActionTypeByIndex(in.readInt());
        fontColor = in.readString();
        extension = in.readParcelable(Extension.class.getClassLoader());
        enjoyUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.groupId);
        dest.writeTypedList(orderProducts);
        dest.writeString(orderStatusMsg);
        // actionType must be non-null when writing, since getIndex is called on it.
        dest.writeInt(actionType.getIndex());
        dest.writeString(fontColor);
        // writeParcelable records the class name, which the constructor's readParcelable resolves
        // with Extension's class loader; a null extension is written and read back as null.
        dest.writeParcelable(extension, flags);
        dest.writeString(enjoyUrl);
    }

    public static final Creator<OrderGroup> CREATOR = new Creator<OrderGroup>() {
        @Override
        public OrderGroup createFromParcel(Parcel in) {
            return new OrderGroup(in);
        }

        @Override
        public OrderGroup[] newArray(int size) {
            return new OrderGroup[size];
        }
    };


    /**
     * Delivery details for the group: a time, an address, a tracking code, a carrier, messages, an
     * integer state and a tracking URL. The constructor is private, so parcels are turned into
     * instances only through CREATOR.
     */
    public static class Extension implements Parcelable {
        @SerializedName("express_at")
        public long expressAt;

        @SerializedName("user_address")
        public String userAddress;

        @SerializedName("express_code")
        public String expressCode;

        @SerializedName("express_company")
        public String expressCompany;

        @SerializedName("express_message")
        public String expressMessage;

        @SerializedName("express_state")
        public int expressState;

        @SerializedName("express_state_message")
        public String expressStateMessage;

        @SerializedName("express_url")
        public String expressUrl;

        /**
         * The field sequence matches writeToParcel one for one, so any change to either method
         * must be made in both.
         */
        private Extension(Parcel in) {
            expressAt = in.readLong();
            userAddress = in.readString();
            expressCode = in.readString();
            expressCompany = in.readString();
            expressMessage = in.readString();
            expressState = in.readInt();
            expressStateMessage = in.readString();
            expressUrl = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.expressAt);
            dest.writeString(userAddress);
            dest.writeString(expressCode);
            dest.writeString(expressCompany);
            dest.writeString(expressMessage);
            dest.writeInt(expressState);
            dest.writeString(expressStateMessage);
            dest.writeString(expressUrl);
        }

        public static final Creator<Extension> CREATOR = new Creator<Extension>() {
            @Override
            public Extension createFromParcel(Parcel in) {
                return new Extension(in);
            }

            @Override
            public Extension[] newArray(int size) {
                return new Extension[size];
            }
        };
    }

}
