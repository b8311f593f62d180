/*
 * Holds a gift-box product as parsed from JSON: the cart product it belongs to, under
 * "product_info", and the gift details, under "gift_info". The details nest three levels deep.
 * GiftBoxInfo holds a box and a card, each of them a GiftBoxDetail that lists its purchasable
 * variants as GiftBoxSubDetail entries. Every level has its own static typeAdapter(Gson), so Gson
 * can read the whole tree in one pass.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.SellState;
import com.garrorix.highgarden.data.api.model.cart.CartProduct;

import java.util.List;

@AutoValue
public abstract class ProductGiftBox {

    /**
     * Returns the AutoValue Gson adapter for this class; the Gson passed in is used to read nested
     * types such as CartProduct.
     */
    public static TypeAdapter<ProductGiftBox> typeAdapter(Gson gson) {
        return new AutoValue_ProductGiftBox.GsonTypeAdapter(gson);
    }

    @SerializedName("product_info")
    public abstract CartProduct cartProduct();

    @SerializedName("gift_info")
    public abstract GiftBoxInfo giftInfo();

    @AutoValue
    public abstract static class GiftBoxInfo {

        public static TypeAdapter<GiftBoxInfo> typeAdapter(Gson gson) {
            return new AutoValue_ProductGiftBox_GiftBoxInfo.GsonTypeAdapter(gson);
        }

        /**
         * The box and the card have the same JSON shape, so both map onto GiftBoxDetail.
         */
        @SerializedName("gift_box")
        public abstract GiftBoxDetail giftBox();

        @SerializedName("gift_card")
        public abstract GiftBoxDetail giftCard();
    }

    @AutoValue
    public abstract static class GiftBoxDetail {

        public static TypeAdapter<GiftBoxDetail> typeAdapter(Gson gson) {
            return new AutoValue_ProductGiftBox_GiftBoxDetail.GsonTypeAdapter(gson);
        }

        @SerializedName("short_name")
        public abstract String shortName();

        @SerializedName("show_entity_name")
        public abstract String showEntityName();

        @SerializedName("product_id")
        public abstract long productId();

        @SerializedName("trace_meta")
        public abstract String traceMeta();

        /**
         * Each entry is one variant with its own price, stock count and sell state.
         */
        @SerializedName("sub_product_list")
        public abstract List<GiftBoxSubDetail> subProducts();
    }

    @AutoValue
    public abstract static class GiftBoxSubDetail {

        public static TypeAdapter<GiftBoxSubDetail> typeAdapter(Gson gson) {
            return new AutoValue_ProductGiftBox_GiftBoxSubDetail.GsonTypeAdapter(gson);
        }

        @SerializedName("price")
        public abstract int price();

        @SerializedName("sub_product_id")
        public abstract long subProductId();

        @SerializedName("sell_state")
        public abstract SellState sellState();

        @SerializedName("spec")
        public abstract String spec();

        /**
         * Reads remaining stock as an int, while ProductStorage reads the same "left_count" key as
         * a long.
         */
        @SerializedName("left_count")
        public abstract int leftCount();

        @SerializedName("sub_product_image_list")
        public abstract List<String> productImages();

        @SerializedName("trace_meta")
        public abstract String traceMeta();
    }
}
