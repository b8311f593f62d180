/*
 * Read-only JSON model that groups share fields (link, text, images), an optional Popup, the
 * payment channel and fees, delivery details and a group-order type. Each abstract accessor's
 * annotation names its JSON key, and typeAdapter supplies the Gson adapter that builds instances.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ShareInfoWithOrder {
    @SerializedName("url")
    public abstract String url();

    @SerializedName("text")
    public abstract String text();

    @SerializedName("bg_image_url")
    public abstract String bgImageUrl();

    @SerializedName("share_image_url")
    public abstract String shareImageUrl();

    @SerializedName("content")
    public abstract String content();

    @SerializedName("popup")
    public abstract Popup popup();

    @SerializedName("pay_channel_name")
    public abstract String payChannelName();

    /**
     * Both fees are plain ints; nothing here gives them a unit or relates actualFee to totalFee.
     */
    @SerializedName("actual_fee")
    public abstract int actualFee();

    @SerializedName("total_fee")
    public abstract int totalFee();

    @SerializedName("contain_normal_product")
    public abstract boolean containNormalProduct();

    @SerializedName("contain_express_product")
    public abstract boolean containExpressProduct();

    @SerializedName("addressee")
    public abstract String addressee();

    @SerializedName("addressee_phone")
    public abstract String addresseePhone();

    @SerializedName("address")
    public abstract String address();

    @SerializedName("ping_order")
    public abstract SpellOrderType spellOrderType();

    @SerializedName("enable")
    public abstract boolean enable();

    @SerializedName("invite_message")
    public abstract String inviteMessage();

    /**
     * Returns an AutoValue_ShareInfoWithOrder.GsonTypeAdapter tied to the given Gson, which uses
     * that same Gson to read nested values such as Popup and SpellOrderType.
     */
    public static TypeAdapter<ShareInfoWithOrder> typeAdapter(Gson gson) {
        return new AutoValue_ShareInfoWithOrder.GsonTypeAdapter(gson);
    }

    /**
     * The nested "popup" object has an image URL and button text, and its own typeAdapter gives
     * the Gson adapter for it.
     */
    public static abstract class Popup {
        @SerializedName("image")
        public abstract String imageUrl();

        @SerializedName("button")
        public abstract String buttonText();

        public static TypeAdapter<Popup> typeAdapter(Gson gson) {
            return new AutoValue_ShareInfoWithOrder_Popup.GsonTypeAdapter(gson);
        }
    }
}
