/*
 * Holds a prebooking for a product order: date, time slot, contact name and gender, party size,
 * state, ids and a can-preserve code. Gson maps it from JSON, and it passes between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must move the eleven fields
 * in one fixed order. The fields are primitives, but most accessors take or return wrapper types,
 * so values are boxed on the way out and unboxed on the way in.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * PrebookEntity.
 */
public class PrebookEntity implements Parcelable {


    /**
     * createFromParcel delegates to the public Parcel constructor; newArray supports typed array
     * reads.
     */
    public static final Parcelable.Creator<PrebookEntity> CREATOR = new Parcelable.Creator<PrebookEntity>() {

        @Override
        public PrebookEntity createFromParcel(Parcel parcel) {
            return new PrebookEntity(parcel);
        }

        @Override
        public PrebookEntity[] newArray(int size) {
            return new PrebookEntity[size];
        }
    };

    // 三方能预订，本地有预订信息
    public static final int CAN_PRESERVE_WITH_PRESERVE_ENTITY = 3;

    // 三方不能预定，本地有预定信息
    public static final int CANNOT_PRESERVE_WITH_PRESERVE_ENTITY = 1;

    // 三方能预订，本地没预定信息
    public static final int CAN_PRESERVE_WITHOUT_PRESERVE_ENTITY = 2;

    // 三方不能预定，本地没预定信息
    public static final int CANNOT_PRESERVE_WITHOUT_PRESERVE_ENTITY = 0;

    @SerializedName("product_id")
    long productId;

    @SerializedName("order_id")
    long orderId;

    @SerializedName("preservation_id")
    long preservationId;

    @SerializedName("date")
    String date;

    @SerializedName("time_in_day")
    int timeInDay;

    @SerializedName("name")
    String name;

    /**
     * if male,return true.
     */
    @SerializedName("is_male")
    boolean isMale;

    @SerializedName("contact")
    String contact;

    @SerializedName("counter")
    int counter;

    /**
     * Gson sets this from the state key and it may stay null; writeToParcel encodes null as 0.
     */
    @SerializedName("state")
    GarrorixPrebookState state;

    /**
     * 可否预定
     * 3: 三方能预订，本地有预订信息
     * 1: 三方不能预订，本地有预定信息
     * 2: 三方能预定，本地无预定信息
     * 0: 三方不能预定，本地无预定信息
     */
    @SerializedName("can_preserve")
    int canPreserve;

    /**
     * Reads in the exact order of writeToParcel. A null state was written as 0, so it returns as
     * GarrorixPrebookState.valueOf(0); any nonzero byte reads as male.
     */
    public PrebookEntity(Parcel p) {
        this.canPreserve = p.readInt();
        this.date = p.readString();
        this.timeInDay = p.readInt();
        this.state = GarrorixPrebookState.valueOf(p.readInt());
        this.productId = p.readLong();
        this.orderId = p.readLong();
        this.preservationId = p.readLong();
        this.contact = p.readString();
        this.counter = p.readInt();
        this.name = p.readString();
        this.isMale = p.readByte() != 0;
    }

    public PrebookEntity() {

    }

    public long getPreservationId() {
        return preservationId;
    }

    public void setPreservationId(long preservationId) {
        this.preservationId = preservationId;
    }

    /**
     * Returns one of the four codes, built as 2 when the third party can book plus 1 when local
     * booking info exists, so 3 means both and 0 means neither.
     */
    public int getCanPreserve() {
        return canPreserve;
    }

    public void setCanPreserve(int canPreserve) {
        this.canPreserve = canPreserve;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns the int field boxed, so the result is never null.
     */
    public Integer getTimeInDay() {
        return timeInDay;
    }

    /**
     * Unboxing means a null argument throws NullPointerException; the same holds for the other
     * setters that take wrapper types.
     */
    public void setTimeInDay(Integer timeInDay) {
        this.timeInDay = timeInDay;
    }

    public GarrorixPrebookState getState() {
        return state;
    }

    public void setState(GarrorixPrebookState state) {
        this.state = state;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public Integer getCounter() {
        return counter;
    }

    public void setCounter(Integer counter) {
        this.counter = counter;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getIsMale() {
        return isMale;
    }

    public void setIsMale(Boolean isMale) {
        this.isMale = isMale;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: canPreserve, date, timeInDay, state, productId, orderId, preservationId, contact,
        // counter, name, isMale; the Parcel constructor reads in the same sequence.
        dest.writeInt(canPreserve);
        dest.writeString(date);
        dest.writeInt(timeInDay);
        // The enum travels as its int from getValue; null is written as 0 because writeInt needs a
        // number.
        if (state != null) {
            dest.writeInt(state.getValue());
        } else {
            dest.writeInt(0);
        }
        dest.writeLong(productId);
        dest.writeLong(orderId);
        dest.writeLong(preservationId);
        dest.writeString(contact);
        dest.writeInt(counter);
        dest.writeString(name);
        // The boolean goes out as one byte: 1 for male, 0 otherwise.
        dest.writeByte((byte) (isMale ? 1 : 0));
    }
}
