/*
 * Immutable payment outcome returned to the caller of the payment screen, carrying a status, an
 * optional failure reason and an optional message. Instances are built only through the
 * package-private factories. They travel inside an Intent as a Parcelable, so the field order in
 * writeToParcel must match the order read in the Parcel constructor.
 */
package com.garrorix.highgarden.core.pay;

import android.os.Parcel;
import android.os.Parcelable;

public class PayResult implements Parcelable {

    private final Status status;
    private final FailureReason failureReason;
    private final String message;

    private PayResult(Status status, FailureReason failureReason, String message) {
        this.status = status;
        this.failureReason = failureReason;
        this.message = message;
    }

    public boolean isSuccess() {
        return status == Status.SUCCESS;
    }

    public boolean isCanceled() {
        return status == Status.CANCELED;
    }

    public boolean isFailed() {
        return status == Status.FAILED;
    }

    public FailureReason getFailureReason() {
        return failureReason;
    }

    public String getMessage() {
        return message;
    }

    private PayResult(Parcel in) {
        // The status is written as its ordinal and read back through fromCode, which works because
        // the ordinals 0, 1 and 2 equal the codes.
        status = Status.fromCode(in.readInt());
        failureReason = FailureReason.fromOrdinal(in.readInt());

        String message = in.readString();
        // A sentinel marks a null message. A real message that equals the sentinel text also reads
        // back as null.
        if ("SAFE_PARCELABLE_NULL_STRING".equals(message)) {
            this.message = null;
        } else {
            this.message = message;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("result: ");
        // Only FAILED prints its reason; the message is never printed.
        if (status == Status.SUCCESS) {
            sb.append("SUCCESS");
        } else if (status == Status.CANCELED) {
            sb.append("CANCELED");
        } else {
            sb.append("FAILED");
            sb.append(", Reason: ").append(failureReason);
        }
        return sb.toString();
    }

    static PayResult success() {
        return new PayResult(Status.SUCCESS, null, null);
    }

    static PayResult canceled(String message) {
        return new PayResult(Status.CANCELED, null, message);
    }

    static PayResult failed(FailureReason failureReason, String message) {
        return new PayResult(Status.FAILED, failureReason, message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(status.ordinal());
        // -1 marks a null reason, and fromOrdinal turns it back into null.
        if (failureReason == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(failureReason.ordinal());
        }
        if (message == null) {
            out.writeString("SAFE_PARCELABLE_NULL_STRING");
        } else {
            out.writeString(message);
        }
    }

    public static final Creator<PayResult> CREATOR = new Creator<PayResult>() {
        public PayResult createFromParcel(Parcel in) {
            return new PayResult(in);
        }

        public PayResult[] newArray(int size) {
            return new PayResult[size];
        }
    };

    public enum Status {
        SUCCESS(0),
        FAILED(1),
        CANCELED(2);

        private final int code;

        Status(int code) {
            this.code = code;
        }

        static Status fromCode(int code) {
            // Any code other than 0 or 1 reads as CANCELED; for example 7 gives CANCELED.
            return code == 0 ? Status.SUCCESS : (code == 1 ? Status.FAILED : Status.CANCELED);
        }
    }

    public enum FailureReason {
        ILLEGAL_PAYMENT_REQUEST("非法参数"),
        REQUEST_CHARGE_FAILED("获取Charge失败"),
        THIRD_PARTY_FAILED("第三方支付失败"),
        REQUEST_STATUS_FAILED("获取charge状态失败"),
        CHARGE_STATUS_WAIT_FOR_PAY("等待支付"),
        CHARGE_STATUS_CLOSED("交易关闭"),
        CHARGE_STATUS_PAID("已经收到支付,请耐心等待"),
        CHARGE_STATUS_DUPLICATE_PAID("重复支付"),
        CHARGE_STATUS_UNKNOWN("未知支付错误");

        private final String message;

        FailureReason(String message) {
            this.message = message;
        }

        static FailureReason fromOrdinal(int ordinal) {
            // Out-of-range values, including the -1 written for null, return null instead of
            // throwing.
            return ordinal < 0 || ordinal >= FailureReason.values().length ? null : FailureReason.values()[ordinal];
        }
    }
}
