/*
 * Payment request from the business side, built with Builder and written to a Parcel when passed
 * around. build enforces the required fields: appId must have been set (even to 0), channel and
 * orderId must be non-null, and amount must not be negative. Because the parcel is written field
 * by field, a null subject or body is replaced by a sentinel string on write, and the getters turn
 * that sentinel back into null.
 */
package com.garrorix.highgarden.core.pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.util.StringUtils;

/**
 * 业务端支付请求对象
 */
public class PaymentRequest implements Parcelable {

    /**
     * APP ID
     */
    private final int appId;
    private final String orderId; // 订单 ID
    private final int amount; // 总额
    private final String subject;
    private final String body;
    private final String digest;

    /**
     * Stored in the parcel as its code and restored with ChannelType.fromCode.
     */
    private final com.garrorix.highgarden.core.pay.PaymentClient.ChannelType paymentChannel; // 支付渠道

    private final String detail;

    private PaymentRequest(Builder builder) {
        this.appId = builder.appId;
        this.paymentChannel = builder.paymentChannel;
        this.orderId = builder.orderId;
        this.amount = builder.amount;
        this.subject = builder.subject;
        this.body = builder.body;
        this.detail = builder.detail;
        this.digest = builder.digest;
    }

    /**
     * Reads in the same order writeToParcel writes: appId, channel code, orderId, amount, subject,
     * body, detail, digest.
     */
    private PaymentRequest(Parcel source) {
        appId = source.readInt();
        paymentChannel = com.garrorix.highgarden.core.pay.PaymentClient.ChannelType.fromCode(source.readInt());
        orderId = source.readString();
        amount = source.readInt();
        subject = source.readString();
        body = source.readString();
        detail = source.readString();
        digest = source.readString();
    }

    public int getAppId() {
        return appId;
    }

    public com.garrorix.highgarden.core.pay.PaymentClient.ChannelType getPaymentChannel() {
        return paymentChannel;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * This sentinel replaces a null subject or body in the parcel. A real value equal to this text
     * also comes back as null from the getters.
     */
    private static final String NULL = "SAFE_PARCELABLE_NULL_STRING";

    public String getSubject() {
        return NULL.equals(subject) ? null : subject;
    }

    public String getBody() {
        return NULL.equals(body) ? null : body;
    }

    public String getDetail() {
        return NULL.equals(detail) ? null : detail;
    }

    /**
     * digest is returned as stored, with no sentinel check.
     */
    public String getDigest() {
        return digest;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.appId);
        // build guarantees a non-null channel, and this call depends on that.
        dest.writeInt(this.paymentChannel.getCode());
        dest.writeString(this.orderId);
        dest.writeInt(this.amount);
        // subject, body 为 null 时写入占位字符串
        dest.writeString(StringUtils.defaultIfNull(this.subject, NULL));
        dest.writeString(StringUtils.defaultIfNull(this.body, NULL));
        dest.writeString(StringUtils.defaultIfNull(this.detail, null));
        dest.writeString(StringUtils.defaultIfNull(this.digest, null));
    }

    /**
     * Android calls this Creator to rebuild requests, and it goes through the private Parcel
     * constructor.
     */
    public static final Creator<PaymentRequest> CREATOR = new Creator<PaymentRequest>() {
        public PaymentRequest createFromParcel(Parcel source) {
            return new PaymentRequest(source);
        }

        public PaymentRequest[] newArray(int size) {
            return new PaymentRequest[size];
        }
    };


    public static class Builder {
        private int appId;
        private com.garrorix.highgarden.core.pay.PaymentClient.ChannelType paymentChannel;
        private String orderId;
        private int amount;
        private String subject;
        private String body;
        private String detail;
        private String digest;

        /**
         * Tracks whether appId was set, because an int field cannot tell an explicit 0 from its
         * default.
         */
        private boolean appIdGiven = false;

        public Builder appId(int appId) {
            this.appId = appId;
            this.appIdGiven = true;
            return this;
        }

        public Builder paymentChannel(com.garrorix.highgarden.core.pay.PaymentClient.ChannelType paymentChannel) {
            this.paymentChannel = paymentChannel;
            return this;
        }

        public Builder orderId(String orderId) {
            // orderId, subject, body and detail pass through Preconditions.checkNotNull when set,
            // while digest is stored without a check.
            this.orderId = Preconditions.checkNotNull(orderId);
            return this;
        }

        public Builder amount(int amount) {
            this.amount = amount;
            return this;
        }

        public Builder subject(String subject) {
            this.subject = Preconditions.checkNotNull(subject);
            return this;
        }

        public Builder body(String body) {
            this.body = Preconditions.checkNotNull(body);
            return this;
        }

        public Builder detail(String detail) {
            this.detail = Preconditions.checkNotNull(detail);
            return this;
        }

        public Builder digest(String digest) {
            this.digest = digest;
            return this;
        }

        /**
         * The checks run in this order, so only the first problem found is reported. For example,
         * amount -5 with no appId throws about the amount with the message amount: [-5]<0; an
         * amount of 0 is allowed.
         */
        public PaymentRequest build() {
            if (amount < 0) {
                throw new IllegalArgumentException("amount: [" + amount + "]<0");
            }
            if (!appIdGiven) {
                throw new IllegalArgumentException("Must set appId");
            }
            if (paymentChannel == null) {
                throw new IllegalArgumentException("Must set Channel");
            }
            // orderId is still checked here because the orderId setter may never have been called.
            if (orderId == null) {
                throw new IllegalArgumentException("Must set orderId");
            }
            return new PaymentRequest(this);
        }
    }
}
