/*
 * Mutable record for one entry of an invitation history: who was invited and by whom, the
 * invitee's phone number and its MD5 form, an integer state, and whether a coupon was granted.
 * Gson fills the annotated fields from the JSON keys. Every field has a plain getter and setter
 * with no checks, so any caller may overwrite any value.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

public class InvitationHistoryDetail {

    @SerializedName("invitee_id")
    private long inviteeId;
    @SerializedName("nick_name")
    private String nickName;
    @SerializedName("coupon_id")
    private long couponId;
    @SerializedName("has_coupon")
    private boolean hasCoupon;
    @SerializedName("invitee_mobile_phone")
    private String inviteeMobilePhone;
    @SerializedName("invitee_mobile_phone_md5")
    private String inviteeMobilePhoneMd5;
    @SerializedName("invitee_state")
    private int inviteeState;
    @SerializedName("inviter_id")
    private long inviterId;
    private String bonusStr;
    private String bonusPriceStr;
    private String displayStr;

    public long getInviteeId() {
        return inviteeId;
    }

    public void setInviteeId(long inviteeId) {
        this.inviteeId = inviteeId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBonusStr() {
        return bonusStr;
    }

    public void setBonusStr(String bonusStr) {
        this.bonusStr = bonusStr;
    }

    public String getBonusPriceStr() {
        return bonusPriceStr;
    }

    public void setBonusPriceStr(String bonusPriceStr) {
        this.bonusPriceStr = bonusPriceStr;
    }

    public long getCouponId() {
        return couponId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public String getDisplayStr() {
        return displayStr;
    }

    public void setDisplayStr(String displayStr) {
        this.displayStr = displayStr;
    }

    /**
     * Because the method is named isHasCoupon, bean-style tools see the property as "hasCoupon".
     */
    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public String getInviteeMobilePhone() {
        return inviteeMobilePhone;
    }

    public void setInviteeMobilePhone(String inviteeMobilePhone) {
        this.inviteeMobilePhone = inviteeMobilePhone;
    }

    public String getInviteeMobilePhoneMd5() {
        return inviteeMobilePhoneMd5;
    }

    public void setInviteeMobilePhoneMd5(String inviteeMobilePhoneMd5) {
        this.inviteeMobilePhoneMd5 = inviteeMobilePhoneMd5;
    }

    public int getInviteeState() {
        return inviteeState;
    }

    public void setInviteeState(int inviteeState) {
        this.inviteeState = inviteeState;
    }

    public long getInviterId() {
        return inviterId;
    }

    public void setInviterId(long inviterId) {
        this.inviterId = inviterId;
    }
}
