/*
 * Holds the invitation-code data that the API returns under a "result" key, and lets it pass
 * between Android components as a Parcelable. The outer object keeps one nested Result, and each
 * getter forwards to it, so callers never touch Result directly. Result carries the invitation
 * code, order and amount counters, share texts for several channels, and related image and page
 * URLs, none of which change after construction. Parceling is nested: the outer writeToParcel
 * hands the whole Result to Parcel.writeParcelable, and the Parcel constructor reads it back with
 * Result's class loader.
 */
package com.garrorix.highgarden.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InvitationCodeInfoResult implements Parcelable {

    /**
     * This is the only state, and every getter below dereferences it, so an instance whose JSON
     * lacked "result" throws NullPointerException on any getter call.
     */
    @SerializedName("result")
    private final Result result;

    /**
     * Rebuilds an instance from a parcel written by writeToParcel; outside subclasses it is
     * reached only through CREATOR.
     */
    protected InvitationCodeInfoResult(Parcel in) {
        // Passing Result's class loader lets readParcelable resolve the nested class name that
        // writeParcelable recorded, and find its CREATOR.
        result = in.readParcelable(Result.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(result, flags);
    }

    /**
     * Some getters read Result's private fields directly, which the enclosing class is allowed to
     * do, and others call Result's getters; both return the same stored values.
     */
    public String getCustomInvitationCode() {
        return result.customInvitationCode;
    }

    public int getOrderSuccessCount() {
        return result.orderSuccessCount;
    }

    public String getQrCodeUrl() {
        return result.getQrCodeUrl();
    }

    public String getWebUrl() {
        return result.getWebUrl();
    }

    public String getDescription() {
        return result.getDescription();
    }

    public String getCurrentDescription() {
        return result.getCurrentDescription();
    }

    public String getRuleDescription() {
        return result.getRuleDescription();
    }

    public String getBannerImage() {
        return result.getBannerImage();
    }

    public String getBannerUrl() {
        return result.getBannerUrl();
    }

    /**
     * Returns Result's wechatTitle value.
     */
    public String getWeichatTitle() {
        return result.getWechatTitle();
    }

    /**
     * Returns Result's wechatContent value.
     */
    public String getWeichatContent() {
        return result.getWechatContent();
    }

    public String getMoments() {
        return result.getMoments();
    }

    public String getWeibo() {
        return result.getWeibo();
    }

    public String getSms() {
        return result.getSms();
    }

    public int getCouponAmount() {
        return result.couponAmount;
    }

    public int getNextAmount() {
        return result.nextAmount;
    }

    public int getTotalAmount() {
        return result.totalAmount;
    }

    public String getWechatIconUrl() {
        return result.wechatIconUrl;
    }

    /**
     * Android calls this factory to rebuild instances from a Parcel and to allocate typed arrays
     * of the requested size.
     */
    public static final Creator<InvitationCodeInfoResult> CREATOR = new Creator<InvitationCodeInfoResult>() {
        @Override
        public InvitationCodeInfoResult createFromParcel(Parcel in) {
            return new InvitationCodeInfoResult(in);
        }

        @Override
        public InvitationCodeInfoResult[] newArray(int size) {
            return new InvitationCodeInfoResult[size];
        }
    };

    public static class Result implements Parcelable {

        @SerializedName("custom_invitation_code")
        private final String customInvitationCode;

        @SerializedName("order_success_count")
        private final int orderSuccessCount;

        @SerializedName("qr_code_url")
        private final String qrCodeUrl;

        @SerializedName("rule_description")
        private final String ruleDescription;

        @SerializedName("description")
        private final String description;

        @SerializedName("banner_image")
        private final String bannerImage;

        @SerializedName("banner_url")
        private final String bannerUrl;

        @SerializedName("wechat_title")
        private final String wechatTitle;

        @SerializedName("wechat_content")
        private final String wechatContent;

        @SerializedName("moments")
        private final String moments;

        @SerializedName("weibo")
        private final String weibo;

        @SerializedName("sms")
        private final String sms;
        @SerializedName("coupon_amount")
        private final int couponAmount;
        @SerializedName("next_amount")
        private final int nextAmount;

        @SerializedName("web_url")
        private final String webUrl;

        @SerializedName("current_description")
        private final String currentDescription;

        @SerializedName("total_amount")
        private final int totalAmount;

        @SerializedName("wechat_icon")
        private final String wechatIconUrl;

        /**
         * Reads values in exactly the sequence writeToParcel writes them: the code, the order
         * count, twelve strings from qrCodeUrl through sms, the three amounts, then wechatIconUrl.
         * This sequence differs from the field declaration order. Adding or moving a field means
         * changing both methods in step, or every later value is read from the wrong slot.
         */
        protected Result(Parcel in) {
            customInvitationCode = in.readString();
            orderSuccessCount = in.readInt();
            qrCodeUrl = in.readString();
            webUrl = in.readString();
            description = in.readString();
            currentDescription = in.readString();
            ruleDescription = in.readString();
            bannerImage = in.readString();
            bannerUrl = in.readString();
            wechatTitle = in.readString();
            wechatContent = in.readString();
            moments = in.readString();
            weibo = in.readString();
            sms = in.readString();
            couponAmount = in.readInt();
            nextAmount = in.readInt();
            totalAmount = in.readInt();
            wechatIconUrl = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order mirrors the Parcel constructor. Strings and ints are positional, so
            // a mismatch shifts every value that follows.
            dest.writeString(customInvitationCode);
            dest.writeInt(orderSuccessCount);
            dest.writeString(qrCodeUrl);
            dest.writeString(webUrl);
            dest.writeString(description);
            dest.writeString(currentDescription);
            dest.writeString(ruleDescription);
            dest.writeString(bannerImage);
            dest.writeString(bannerUrl);
            dest.writeString(wechatTitle);
            dest.writeString(wechatContent);
            dest.writeString(moments);
            dest.writeString(weibo);
            dest.writeString(sms);
            dest.writeInt(couponAmount);
            dest.writeInt(nextAmount);
            dest.writeInt(totalAmount);
            dest.writeString(wechatIconUrl);
        }

        public String getWebUrl() {
            return webUrl;
        }

        public String getCustomInvitationCode() {
            return customInvitationCode;
        }

        public int getOrderSuccessCount() {
            return orderSuccessCount;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public String getRuleDescription() {
            return ruleDescription;
        }

        public String getDescription() {
            return description;
        }

        public String getCurrentDescription() {
            return currentDescription;
        }

        public String getBannerImage() {
            return bannerImage;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getWechatTitle() {
            return wechatTitle;
        }

        public String getWechatContent() {
            return wechatContent;
        }

        public String getMoments() {
            return moments;
        }

        public String getWeibo() {
            return weibo;
        }

        public String getSms() {
            return sms;
        }

        public int getCouponAmount() {
            return couponAmount;
        }

        public int getNextAmount() {
            return nextAmount;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public String getWechatIconUrl() {
            return wechatIconUrl;
        }

        /**
         * Rebuilds Result instances for readParcelable in the outer class's constructor, and
         * allocates Result arrays.
         */
        public static final Creator<Result> CREATOR = new Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                return new Result(in);
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }
}
