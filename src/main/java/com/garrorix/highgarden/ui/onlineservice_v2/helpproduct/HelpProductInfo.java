/*
 * Defines an immutable product description for the online-service chat, with Gson names for its
 * JSON fields. Instances come from builder(), which returns HelpProductInfoBase.ValueBuilder; that
 * builder produces a HelpProductInfoImpl. typeAdapter supplies the hand-written Gson adapter from
 * HelpProductInfoImpl, and HelpProductInfoBase stores the values behind the abstract getters.
 */
package com.garrorix.highgarden.ui.onlineservice_v2.helpproduct;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.data.api.model.ProductType;

public abstract class HelpProductInfo {

    public abstract boolean isFromProductDetail();

    @SerializedName("desc")
    public abstract String getDesc();

    @SerializedName("price")
    public abstract String getPrice();

    @SerializedName("img_url")
    public abstract String getImageUrl();

    @SerializedName("product_id")
    public abstract long getProductId();

    @SerializedName("sub_product_id")
    public abstract long getSubProductId();

    @SerializedName("product_type")
    public abstract ProductType getProductType();

    /**
     * Register this adapter with Gson to read and write the type, because Gson cannot instantiate
     * this abstract class by itself.
     */
    public static TypeAdapter<HelpProductInfo> typeAdapter(Gson gson) {
        return new HelpProductInfoImpl.HelpProductInfoTypeAdapter(gson);
    }

    public static Builder builder() {
        return new HelpProductInfoBase.ValueBuilder();
    }

    /**
     * Setters return the builder for chaining, and build decides which values are required.
     */
    public static abstract class Builder {

        public abstract HelpProductInfo.Builder setFromProductDetail(boolean val);

        public abstract HelpProductInfo.Builder setDesc(String val);

        public abstract HelpProductInfo.Builder setPrice(String val);

        public abstract HelpProductInfo.Builder setImageUrl(String val);

        public abstract HelpProductInfo.Builder setProductId(long productId);

        public abstract HelpProductInfo.Builder setSubProductId(long subProductId);

        public abstract HelpProductInfo build();
    }
}
