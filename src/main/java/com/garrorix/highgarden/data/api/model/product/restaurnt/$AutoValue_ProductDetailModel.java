/*
 * Holds the immutable data behind a restaurant product detail: the basic product, its list of
 * style modules, an optional sparse array of sub-product storage keyed by long, three integer
 * positions and an optional share message. The constructor rejects a null product or module list.
 * equals and hashCode cover every property and treat the optional ones as equal when both are
 * null. The nested Builder collects values one at a time and checks that every required property
 * was set before it creates AutoValue_ProductDetailModel.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import android.util.LongSparseArray;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.product.ProductShareMessage;

import java.util.List;

abstract class $AutoValue_ProductDetailModel extends ProductDetailModel {
    private final BasicProduct basicProduct;
    private final List<RestaurantProductStyleModel> styleModels;
    /**
     * Optional: may be null, and equals, hashCode and the builder all accept that.
     */
    private final LongSparseArray<SubProductStorage> storageArray;
    /**
     * The positions are plain ints with no range check here, so negative values are stored as
     * given.
     */
    private final int startPosition;
    private final int menuStylePosition;
    private final int restaurantStylePosition;
    private final ProductShareMessage shareMessage;

    $AutoValue_ProductDetailModel(
        BasicProduct basicProduct,
        List<RestaurantProductStyleModel> styleModels,
        LongSparseArray<SubProductStorage> storageArray,
        int startPosition,
        int menuStylePosition,
        int restaurantStylePosition,
        ProductShareMessage shareMessage) {
        // The null checks run in parameter order, so when both required values are null the error
        // names basicProduct.
        if (basicProduct == null) {
            throw new NullPointerException("Null basicProduct");
        }
        this.basicProduct = basicProduct;
        if (styleModels == null) {
            throw new NullPointerException("Null styleModels");
        }
        this.styleModels = styleModels;
        this.storageArray = storageArray;
        this.startPosition = startPosition;
        this.menuStylePosition = menuStylePosition;
        this.restaurantStylePosition = restaurantStylePosition;
        this.shareMessage = shareMessage;
    }

    /**
     * Carries the JSON name "basic". The next accessor carries "modules".
     */
    @SerializedName(value = "basic")
    @Override
    public BasicProduct basicProduct() {
        return basicProduct;
    }

    @SerializedName(value = "modules")
    @Override
    public List<RestaurantProductStyleModel> styleModels() {
        return styleModels;
    }

    @Override
    public LongSparseArray<SubProductStorage> storageArray() {
        return storageArray;
    }

    @Override
    public int startPosition() {
        return startPosition;
    }

    @Override
    public int menuStylePosition() {
        return menuStylePosition;
    }

    @Override
    public int restaurantStylePosition() {
        return restaurantStylePosition;
    }

    @Override
    public ProductShareMessage shareMessage() {
        return shareMessage;
    }

    @Override
    public String toString() {
        return "ProductDetailModel{"
            + "basicProduct=" + basicProduct + ", "
            + "styleModels=" + styleModels + ", "
            + "storageArray=" + storageArray + ", "
            + "startPosition=" + startPosition + ", "
            + "menuStylePosition=" + menuStylePosition + ", "
            + "restaurantStylePosition=" + restaurantStylePosition + ", "
            + "shareMessage=" + shareMessage
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ProductDetailModel qualifies, not only this class, because the other side is read
        // through its accessors.
        if (o instanceof ProductDetailModel) {
            ProductDetailModel that = (ProductDetailModel) o;
            // Required fields are compared directly. The nullable storageArray and shareMessage
            // compare equal when both are null.
            return (this.basicProduct.equals(that.basicProduct()))
                && (this.styleModels.equals(that.styleModels()))
                && ((this.storageArray == null) ? (that.storageArray() == null) : this.storageArray.equals(that.storageArray()))
                && (this.startPosition == that.startPosition())
                && (this.menuStylePosition == that.menuStylePosition())
                && (this.restaurantStylePosition == that.restaurantStylePosition())
                && ((this.shareMessage == null) ? (that.shareMessage() == null) : this.shareMessage.equals(that.shareMessage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next property's hash, letting int
        // overflow wrap, and an absent optional value adds 0. For example, h is 1000003 before the
        // first XOR; if basicProduct hashes to 0, the next multiply wraps h to -721379959.
        int h = 1;
        h *= 1000003;
        h ^= this.basicProduct.hashCode();
        h *= 1000003;
        h ^= this.styleModels.hashCode();
        h *= 1000003;
        h ^= (this.storageArray == null) ? 0 : this.storageArray.hashCode();
        h *= 1000003;
        // An int property is XORed in directly as its own hash.
        h ^= this.startPosition;
        h *= 1000003;
        h ^= this.menuStylePosition;
        h *= 1000003;
        h ^= this.restaurantStylePosition;
        h *= 1000003;
        h ^= (this.shareMessage == null) ? 0 : this.shareMessage.hashCode();
        return h;
    }

    static final class Builder extends ProductDetailModel.Builder {
        private BasicProduct basicProduct;
        private List<RestaurantProductStyleModel> styleModels;
        private LongSparseArray<SubProductStorage> storageArray;
        /**
         * Boxed so that build can tell a position that was never set (null) from one that was set
         * to 0.
         */
        private Integer startPosition;
        private Integer menuStylePosition;
        private Integer restaurantStylePosition;
        private ProductShareMessage shareMessage;
        Builder() {
        }
        /**
         * Copies references from an existing model, so the new builder shares its list and sparse
         * array. A change made to either of them is seen by both.
         */
        Builder(ProductDetailModel source) {
            this.basicProduct = source.basicProduct();
            this.styleModels = source.styleModels();
            this.storageArray = source.storageArray();
            this.startPosition = source.startPosition();
            this.menuStylePosition = source.menuStylePosition();
            this.restaurantStylePosition = source.restaurantStylePosition();
            this.shareMessage = source.shareMessage();
        }
        @Override
        public ProductDetailModel.Builder basicProduct(BasicProduct basicProduct) {
            this.basicProduct = basicProduct;
            return this;
        }
        @Override
        public ProductDetailModel.Builder styleModels(List<RestaurantProductStyleModel> styleModels) {
            this.styleModels = styleModels;
            return this;
        }
        @Override
        public ProductDetailModel.Builder storageArray(LongSparseArray<SubProductStorage> storageArray) {
            this.storageArray = storageArray;
            return this;
        }
        @Override
        public ProductDetailModel.Builder startPosition(int startPosition) {
            this.startPosition = startPosition;
            return this;
        }
        @Override
        public ProductDetailModel.Builder menuStylePosition(int menuStylePosition) {
            this.menuStylePosition = menuStylePosition;
            return this;
        }
        @Override
        public ProductDetailModel.Builder restaurantStylePosition(int restaurantStylePosition) {
            this.restaurantStylePosition = restaurantStylePosition;
            return this;
        }
        @Override
        public ProductDetailModel.Builder shareMessage(ProductShareMessage shareMessage) {
            this.shareMessage = shareMessage;
            return this;
        }
        @Override
        public ProductDetailModel build() {
            // Gathers the names of all unset required properties first so that one exception
            // reports them together. For example, a builder given only basicProduct and
            // styleModels fails with "Missing required properties: startPosition menuStylePosition
            // restaurantStylePosition".
            String missing = "";
            if (this.basicProduct == null) {
                missing += " basicProduct";
            }
            if (this.styleModels == null) {
                missing += " styleModels";
            }
            if (this.startPosition == null) {
                missing += " startPosition";
            }
            if (this.menuStylePosition == null) {
                missing += " menuStylePosition";
            }
            if (this.restaurantStylePosition == null) {
                missing += " restaurantStylePosition";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The Integer fields unbox here, and the checks above guarantee that none of them is
            // null. storageArray and shareMessage may still be null.
            return new AutoValue_ProductDetailModel(
                this.basicProduct,
                this.styleModels,
                this.storageArray,
                this.startPosition,
                this.menuStylePosition,
                this.restaurantStylePosition,
                this.shareMessage);
        }
    }

}
