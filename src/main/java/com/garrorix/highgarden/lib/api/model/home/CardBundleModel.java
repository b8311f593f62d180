/*
 * Models a timed card section as a styled model that carries a section-level begin and end time,
 * the server's current time, a city, an item type and a position, plus a data object holding a
 * list of card bundles. Each bundle has its own sale window, sell state, product ids, images and
 * link. Besides the JSON-bound final fields, the data object and each bundle have public mutable
 * time fields that the constructors never set, so they stay at zero until callers fill them after
 * parsing.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.SellState;

import java.util.List;

public class CardBundleModel extends StyledModel {
    @SerializedName(value = "begin_at")
    public final long beginAtTime;
    @SerializedName(value = "end_at")
    public final long endAtTime;
    /**
     * The server's current time from the now key, stored as a long in the same form as beginAtTime
     * and endAtTime.
     */
    @SerializedName(value = "now")
    public final long serverTime;
    @SerializedName(value = "data")
    public final CardBundleData cardBundleData;

    @SerializedName(value = "city_id")
    public final int cityId;
    @SerializedName(value = "item_type")
    public final String itemType;
    /**
     * position is read from the JSON as a plain int, and nothing in this class uses it to order
     * sections.
     */
    @SerializedName(value = "position")
    public final int position;

    public CardBundleModel(long id, Style style, long beginAtTime, long endAtTime, long serverTime, CardBundleData cardBundleData, int cityId, String itemType, int position) {
        super(id, style);
        this.beginAtTime = beginAtTime;
        this.endAtTime = endAtTime;
        this.serverTime = serverTime;
        this.cardBundleData = cardBundleData;
        this.cityId = cityId;
        this.itemType = itemType;
        this.position = position;
    }

    public static class CardBundleData {
        @SerializedName(value = "list")
        public final List<CardBundle> cardBundles;

        /**
         * Not final and has no SerializedName; the constructor never sets it, so it stays 0 until
         * a caller assigns it.
         */
        public long localTime;

        public CardBundleData(List<CardBundle> cardBundles) {
            this.cardBundles = cardBundles;
        }
    }

    public static class CardBundle {
        @SerializedName(value = "begin_at")
        public final long sellBeginTime;
        @SerializedName(value = "bg_img_url")
        public final String backgroundImageUrl;
        @SerializedName(value = "end_at")
        public final long sellEndTime;
        @SerializedName(value = "enjoy_url")
        public final String enjoyUrl;
        @SerializedName(value = "icon_img_url")
        public final String iconImageUrl;
        @SerializedName(value = "product_id")
        public final long productId;
        /**
         * Parsed straight into a SellState object, whereas ExpressProduct keeps its sell_state as
         * a raw int.
         */
        @SerializedName(value = "sell_state")
        public final SellState sellState;
        @SerializedName(value = "sub_product_id")
        public final long subProductId;
        @SerializedName(value = "sub_title")
        public final String subTitle;
        @SerializedName(value = "title")
        public final String title;

        /**
         * Mutable companions to sellBeginTime and sellEndTime. The constructor leaves both at 0,
         * and writing them never changes the final sale times.
         */
        public long tempSellBeginTime;
        public long tempSellEndTime;

        public CardBundle(long sellBeginTime, String backgroundImageUrl, long sellEndTime, String enjoyUrl, String iconImageUrl, long productId, SellState sellState, long subProductId, String subTitle, String title) {
            this.sellBeginTime = sellBeginTime;
            this.backgroundImageUrl = backgroundImageUrl;
            this.sellEndTime = sellEndTime;
            this.enjoyUrl = enjoyUrl;
            this.iconImageUrl = iconImageUrl;
            this.productId = productId;
            this.sellState = sellState;
            this.subProductId = subProductId;
            this.subTitle = subTitle;
            this.title = title;
        }
    }
}
