package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.a.c_2;
import com.garrorix.highgarden.lib.api.model.SellState;

import java.util.List;

public class CardBundleModel extends StyledModel {
    @c_2(a = "begin_at")
    public final long beginAtTime;
    @c_2(a = "end_at")
    public final long endAtTime;
    @c_2(a = "now")
    public final long serverTime;
    @c_2(a = "data")
    public final CardBundleData cardBundleData;

    @c_2(a = "city_id")
    public final int cityId;
    @c_2(a = "item_type")
    public final String itemType;
    @c_2(a = "position")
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

    /**
     * Static nested, unlike the explore data classes, so it can be built without an enclosing
     * model.
     */
    public static class CardBundleData {
        @c_2(a = "list")
        public final List<CardBundle> cardBundles;

        /**
         * Not final and not set by the constructor, so localTime stays 0 until code elsewhere
         * assigns it.
         */
        public long localTime;

        public CardBundleData(List<CardBundle> cardBundles) {
            this.cardBundles = cardBundles;
        }
    }

    public static class CardBundle {
        @c_2(a = "begin_at")
        public final long sellBeginTime;
        @c_2(a = "bg_img_url")
        public final String backgroundImageUrl;
        @c_2(a = "end_at")
        public final long sellEndTime;
        @c_2(a = "enjoy_url")
        public final String enjoyUrl;
        @c_2(a = "icon_img_url")
        public final String iconImageUrl;
        @c_2(a = "product_id")
        public final long productId;
        /**
         * Held as a SellState here, whereas ExpressProduct keeps sell_state as an int.
         */
        @c_2(a = "sell_state")
        public final SellState sellState;
        @c_2(a = "sub_product_id")
        public final long subProductId;
        @c_2(a = "sub_title")
        public final String subTitle;
        @c_2(a = "title")
        public final String title;

        /**
         * Like localTime, these two are mutable and start at 0. The constructor fills only the
         * final sellBeginTime and sellEndTime.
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
