package com.garrorix.highgarden.ui.onlineservice_v2.helpproduct;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;
import com.garrorix.highgarden.data.api.model.ProductType;

/**
 * Instances come from builder() or typeAdapter(), both backed by HelpProductInfoImpl.
 */
public abstract class HelpProductInfo {

    public abstract boolean isFromProductDetail();

    @c_2(a = "desc")
    public abstract String getDesc();

    @c_2(a = "price")
    public abstract String getPrice();

    @c_2(a = "img_url")
    public abstract String getImageUrl();

    @c_2(a = "product_id")
    public abstract long getProductId();

    @c_2(a = "sub_product_id")
    public abstract long getSubProductId();

    @c_2(a = "product_type")
    public abstract ProductType getProductType();

    /**
     * Each call returns a new adapter that takes its per-field adapters from the given gson.
     */
    public static w<HelpProductInfo> typeAdapter(f_2 gson) {
        return new HelpProductInfoImpl.HelpProductInfoTypeAdapter(gson);
    }

    /**
     * A new ValueBuilder is returned on every call. build() throws IllegalStateException if
     * isFromProductDetail, productId or subProductId was never set.
     */
    public static Builder builder() {
        return new HelpProductInfoBase.ValueBuilder();
    }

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
