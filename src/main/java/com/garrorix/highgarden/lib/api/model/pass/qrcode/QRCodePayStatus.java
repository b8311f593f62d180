/*
 * Holds the outcome of a QR code payment, read from JSON by Gson through the annotated keys or
 * rebuilt from an Android Parcel. writeToParcel and the Parcel constructor move the five fields in
 * one fixed order: status, errorCode, failMessage, creditConsumption, headerUrl. CREATOR links the
 * two by calling that constructor.
 */
package com.garrorix.highgarden.lib.api.model.pass.qrcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable payment status that can travel in a Parcel. Its JSON keys are given by the SerializedName
 * annotations on the fields.
 */
public class QRCodePayStatus implements Parcelable {
    /**
     * Android finds this public static field by the name CREATOR to rebuild instances; newArray
     * only allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<QRCodePayStatus> CREATOR = new Parcelable.Creator<QRCodePayStatus>() {
        @Override
        public QRCodePayStatus createFromParcel(Parcel source) {
            return new QRCodePayStatus(source);
        }

        @Override
        public QRCodePayStatus[] newArray(int size) {
            return new QRCodePayStatus[size];
        }
    };
    @SerializedName("status")
    private final String status;

    @SerializedName("error_code")
    private final String errorCode;

    @SerializedName("fail_message")
    private final String failMessage;

    @SerializedName("credit_consumption")
    private final int creditConsumption;

    @SerializedName("header_url")
    private final String headerUrl;

    public QRCodePayStatus(String status, String errorCode, String failMessage, int creditConsumption, String headerUrl) {
        this.status = status;
        this.errorCode = errorCode;
        this.failMessage = failMessage;
        this.creditConsumption = creditConsumption;
        this.headerUrl = headerUrl;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * alone puts values into the wrong fields; for instance, errorCode would receive the status
     * string.
     */
    protected QRCodePayStatus(Parcel in) {
        this.status = in.readString();
        this.errorCode = in.readString();
        this.failMessage = in.readString();
        this.creditConsumption = in.readInt();
        this.headerUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object that needs a
        // content flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString gives it back as null, so null strings in
        // any of the four string fields survive a round trip.
        dest.writeString(this.status);
        dest.writeString(this.errorCode);
        dest.writeString(this.failMessage);
        dest.writeInt(this.creditConsumption);
        dest.writeString(this.headerUrl);
    }

    public String getStatus() {
        return status;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getFailMessage() {
        return failMessage;
    }

    public int getCreditConsumption() {
        return creditConsumption;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }
}
