/*
 * Charge returned for an order. Gson fills it through the SerializedName keys, and it can also be
 * written to and read from an Android Parcel. The nested Credential holds the channel-specific
 * values that a payment channel reads. Both classes write and read their parcels field by field,
 * so the order in each writeToParcel must exactly match the order in the matching Parcel
 * constructor.
 */
package com.garrorix.highgarden.core.pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaymentCharge implements Parcelable {
    /**
     * amount and amountRefunded are stored as received; nothing here checks that the refunded
     * amount stays within the charge amount.
     */
    @SerializedName("amount") public final int amount;
    @SerializedName("amount_refunded") public final int amountRefunded;
    @SerializedName("body") public final String body;
    @SerializedName("channel_id") public final int channelId;
    @SerializedName("charge_id") public final String chargeId;
    @SerializedName("credential") public final Credential credential;
    @SerializedName("order_id") public final String orderId;
    @SerializedName("paid") public final boolean paid;
    @SerializedName("status") public final String status;
    @SerializedName("subject") public final String subject;
    public PaymentCharge(int amount, int amountRefunded, String body, int channelId, String chargeId, Credential credential, String orderId, boolean paid, String status, String subject) {
        this.amount = amount;
        this.amountRefunded = amountRefunded;
        this.body = body;
        this.channelId = channelId;
        this.chargeId = chargeId;
        this.credential = credential;
        this.orderId = orderId;
        this.paid = paid;
        this.status = status;
        this.subject = subject;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one place without the other shifts every later value.
     */
    public PaymentCharge(Parcel in) {
        this.amount = in.readInt();
        this.amountRefunded = in.readInt();
        this.body = in.readString();
        this.channelId = in.readInt();
        this.chargeId = in.readString();
        // Credential's class loader lets the parcel create the nested type, and a credential
        // written as null comes back as null.
        this.credential = in.readParcelable(Credential.class.getClassLoader());
        this.orderId = in.readString();
        // Any non-zero byte reads as true; writeToParcel only writes 1 for true or 0 for false.
        this.paid = in.readByte() != 0;
        this.status = in.readString();
        this.subject = in.readString();
    }

    /**
     * Android's Parcelable contract finds this public static CREATOR field to rebuild instances
     * from a parcel.
     */
    public static final Parcelable.Creator<PaymentCharge> CREATOR = new Parcelable.Creator<PaymentCharge>() {
        @Override
        public PaymentCharge createFromParcel(Parcel in) {
            return new PaymentCharge(in);
        }

        @Override
        public PaymentCharge[] newArray(int size) {
            return new PaymentCharge[size];
        }
    };

    public static Parcelable.Creator<PaymentCharge> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.amount);
        dest.writeInt(this.amountRefunded);
        dest.writeString(this.body);
        dest.writeInt(this.channelId);
        dest.writeString(this.chargeId);
        // The flags are passed on to the credential's own writeToParcel.
        dest.writeParcelable(this.credential, flags);
        dest.writeString(this.orderId);
        dest.writeByte((byte) (this.paid ? 1 : 0));
        dest.writeString(this.status);
        dest.writeString(this.subject);
    }

    public int getAmount() {
        return amount;
    }

    public int getAmountRefunded() {
        return amountRefunded;
    }

    public String getBody() {
        return body;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getChargeId() {
        return chargeId;
    }

    public Credential getCredential() {
        return credential;
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isPaid() {
        return paid;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Credential strings are passed on unchanged: WechatPayChannel copies appId, partnerId,
     * prepayId, packageValue, nonceStr, timeStamp and sign into a PayReq, and UnionPayChannel
     * passes tn to the UnionPay control.
     */
    public static class Credential implements Parcelable {
        @SerializedName("order_info") public final String orderInfo;
        @SerializedName("app_id") public final String appId;
        @SerializedName("package_value") public final String packageValue;
        @SerializedName("partner_id") public final String partnerId;
        @SerializedName("prepay_id") public final String prepayId;
        @SerializedName("sign") public final String sign;
        @SerializedName("time_stamp") public final String timeStamp;
        @SerializedName("nonce_str") public final String nonceStr;
        @SerializedName("tn") public final String tn;
        public Credential(String orderInfo, String appId, String packageValue, String partnerId, String prepayId, String sign, String timeStamp, String nonceStr, String tn) {
            this.orderInfo = orderInfo;
            this.appId = appId;
            this.packageValue = packageValue;
            this.partnerId = partnerId;
            this.prepayId = prepayId;
            this.sign = sign;
            this.timeStamp = timeStamp;
            this.nonceStr = nonceStr;
            this.tn = tn;
        }

        /**
         * Reads the nine strings in the same order writeToParcel writes them; readString returns
         * null for a value that was written as null.
         */
        protected Credential(Parcel in) {
            this.orderInfo = in.readString();
            this.appId = in.readString();
            this.packageValue = in.readString();
            this.partnerId = in.readString();
            this.prepayId = in.readString();
            this.sign = in.readString();
            this.timeStamp = in.readString();
            this.nonceStr = in.readString();
            this.tn = in.readString();
        }

        /**
         * The nested class needs its own CREATOR for the readParcelable call in PaymentCharge to
         * rebuild it.
         */
        public static final Parcelable.Creator<Credential> CREATOR = new Parcelable.Creator<Credential>() {
            @Override
            public Credential createFromParcel(Parcel source) {
                return new Credential(source);
            }

            @Override
            public Credential[] newArray(int size) {
                return new Credential[size];
            }
        };

        public static Parcelable.Creator<Credential> getCREATOR() {
            return CREATOR;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these writes defines the parcel layout that the Parcel constructor
            // reads back.
            dest.writeString(this.orderInfo);
            dest.writeString(this.appId);
            dest.writeString(this.packageValue);
            dest.writeString(this.partnerId);
            dest.writeString(this.prepayId);
            dest.writeString(this.sign);
            dest.writeString(this.timeStamp);
            dest.writeString(this.nonceStr);
            dest.writeString(this.tn);
        }

        public String getOrderInfo() {
            return orderInfo;
        }

        public String getAppId() {
            return appId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getSign() {
            return sign;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTn() {
            return tn;
        }
    }
}
