/*
 * Holds the stored values behind HelpProductInfo and gives it value semantics. equals compares any
 * HelpProductInfo field by field through its getters, with null-aware checks for the strings and
 * the product type, and hashCode mixes the same seven values. ValueBuilder collects setter values
 * in boxed fields so it can tell an unset primitive from a set one. Its build refuses to create an
 * instance until the three primitive values have been given.
 */
package com.garrorix.highgarden.ui.onlineservice_v2.helpproduct;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.ProductType;

abstract class HelpProductInfoBase extends HelpProductInfo {

    HelpProductInfoBase(boolean isFromProductDetail, String desc, String price, String imageUrl, long productId, long subProductId, ProductType productType) {
        this.fromProductDetail = isFromProductDetail;
        // The desc value is stored in a field named title; getDesc, toString, equals and hashCode
        // all read title.
        this.title = desc;
        this.price = price;
        this.imageUrl = imageUrl;
        this.productId = productId;
        this.subProductId = subProductId;
        this.productType = productType;
    }

    @Override
    public boolean isFromProductDetail() {
        return fromProductDetail;
    }

    @Override
    @SerializedName("desc")
    public String getDesc() {
        return title;
    }

    @Override
    @SerializedName("price")
    public String getPrice() {
        return price;
    }

    @Override
    @SerializedName("img_url")
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    @SerializedName("product_id")
    public long getProductId() {
        return productId;
    }

    @Override
    @SerializedName("sub_product_id")
    public long getSubProductId() {
        return subProductId;
    }

    @Override
    @SerializedName("product_type")
    public ProductType getProductType() {
        return productType;
    }

    @Override
    public String toString() {
        return "HelpProductInfo{"
                + "isFromProductDetail=" + fromProductDetail
                + ", title=" + title
                + ", price=" + price
                + ", imageUrl=" + imageUrl
                + ", productId=" + productId
                + ", subProductId=" + subProductId
                + ", productType=" + productType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any HelpProductInfo, not only this class, by reading the other side through its
        // getters.
        if (o instanceof HelpProductInfo) {
            HelpProductInfo that = (HelpProductInfo) o;
            return fromProductDetail == that.isFromProductDetail()
                    && (title == null ? that.getDesc() == null : title.equals(that.getDesc()))
                    && (price == null ? that.getPrice() == null : price.equals(that.getPrice()))
                    && (imageUrl == null ? that.getImageUrl() == null : imageUrl.equals(that.getImageUrl()))
                    && productId == that.getProductId()
                    && subProductId == that.getSubProductId()
                    && (productType == null ? that.getProductType() == null : productType.equals(that.getProductType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in one field, in the order equals compares
        // them. The boolean contributes 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        int h = 1;
        h *= 1000003;
        h ^= fromProductDetail ? 1231 : 1237;
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        // Folds the long's upper half into its lower half, as Long.hashCode does. productId 5
        // gives 5, while 4294967297 gives 1 ^ 4294967297 = 4294967296, which casts to 0.
        h ^= (int) ((productId >>> 32) ^ productId);
        h *= 1000003;
        h ^= (int) ((subProductId >>> 32) ^ subProductId);
        h *= 1000003;
        h ^= (productType == null) ? 0 : productType.hashCode();
        return h;
    }

    private final boolean fromProductDetail;
    private final String title;
    private final String price;
    private final String imageUrl;
    private final long productId;
    private final long subProductId;
    private final ProductType productType;

    static final class ValueBuilder extends Builder {

        /**
         * Boxed types stay null until set, which build uses to detect missing required values;
         * desc, price, imageUrl and productType may stay null.
         */
        private Boolean fromProductDetail;
        private String desc;
        private String price;
        private String imageUrl;
        private Long productId;
        private Long subProductId;
        private ProductType productType;

        @Override
        public Builder setFromProductDetail(boolean val) {
            fromProductDetail = val;
            return this;
        }

        @Override
        public Builder setDesc(String val) {
            desc = val;
            return this;
        }

        @Override
        public Builder setPrice(String val) {
            price = val;
            return this;
        }

        @Override
        public Builder setImageUrl(String val) {
            imageUrl = val;
            return this;
        }

        @Override
        public Builder setProductId(long productId) {
            this.productId = productId;
            return this;
        }

        @Override
        public Builder setSubProductId(long subProductId) {
            this.subProductId = subProductId;
            return this;
        }

        @Override
        public HelpProductInfo build() {
            // Collects every missing name before throwing, so one error lists them all. With only
            // productId set, the message reads Missing required properties: isFromProductDetail
            // subProductId.
            String missing = "";
            if (fromProductDetail == null) {
                missing += " isFromProductDetail";
            }
            if (productId == null) {
                missing += " productId";
            }
            if (subProductId == null) {
                missing += " subProductId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing the three checked values cannot meet null, because build has already thrown
            // for any of them that was unset.
            return new HelpProductInfoImpl(fromProductDetail, desc, price, imageUrl, productId, subProductId, productType);
        }
    }
}
