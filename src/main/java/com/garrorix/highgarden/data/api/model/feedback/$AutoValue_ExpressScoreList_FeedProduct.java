/*
 * Holds one immutable product entry of an express score list: a numeric sub-product id, an integer
 * price, three optional text fields and a required list of express scores. Values arrive either
 * through the constructor or through the nested Builder. The Builder's build step checks the
 * required properties and then hands them to the concrete subclass constructor. Equality and
 * hashing use all six properties, so two entries with the same values behave as the same element
 * in sets and as the same key in hash maps.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ExpressScoreList_FeedProduct
        extends ExpressScoreList.FeedProduct {

    /**
     * A primitive always holds a value, so here an unset id cannot be told apart from 0; only the
     * Builder can make that distinction.
     */
    private final long subProductId;
    private final int price;
    /**
     * shortName, showEntityName and productImage may be null; equals and hashCode test each of
     * them for null before use.
     */
    private final String shortName;
    private final String showEntityName;
    private final String productImage;
    private final List<ExpressScoreList.ExpressScore> scores;

    $AutoValue_ExpressScoreList_FeedProduct(
            long subProductId,
            int price,
            String shortName,
            String showEntityName,
            String productImage,
            List<ExpressScoreList.ExpressScore> scores) {
        this.subProductId = subProductId;
        this.price = price;
        this.shortName = shortName;
        this.showEntityName = showEntityName;
        this.productImage = productImage;
        // scores is the only property checked here, because equals and hashCode both call methods
        // on it without a null test and would throw later.
        if (scores == null) {
            throw new NullPointerException("Null scores");
        }
        this.scores = scores;
    }

    @SerializedName("sub_product_id")
    @Override
    public long subProductId() {
        return subProductId;
    }

    @SerializedName("price")
    @Override
    public int price() {
        return price;
    }

    @SerializedName("short_name")
    @Override
    public String shortName() {
        return shortName;
    }

    @SerializedName("show_entity_name")
    @Override
    public String showEntityName() {
        return showEntityName;
    }

    @SerializedName("product_image")
    @Override
    public String productImage() {
        return productImage;
    }

    /**
     * The JSON key here is "product_score", not the accessor name, so keep the annotation in step
     * when renaming the accessor.
     */
    @SerializedName("product_score")
    @Override
    public List<ExpressScoreList.ExpressScore> scores() {
        return scores;
    }

    @Override
    public String toString() {
        return "FeedProduct{"
                + "subProductId=" + subProductId + ", "
                + "price=" + price + ", "
                + "shortName=" + shortName + ", "
                + "showEntityName=" + showEntityName + ", "
                + "productImage=" + productImage + ", "
                + "scores=" + scores
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any FeedProduct through its accessors, not just this class, so another
        // subclass holding equal values is equal too.
        if (o instanceof ExpressScoreList.FeedProduct) {
            ExpressScoreList.FeedProduct that = (ExpressScoreList.FeedProduct) o;
            return (this.subProductId == that.subProductId())
                    && (this.price == that.price())
                    && ((this.shortName == null) ? (that.shortName() == null) : this.shortName.equals(that.shortName()))
                    && ((this.showEntityName == null) ? (that.showEntityName() == null) : this.showEntityName.equals(that.showEntityName()))
                    && ((this.productImage == null) ? (that.productImage() == null) : this.productImage.equals(that.productImage()))
                    && this.scores.equals(that.scores());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seeds with 1, then for each property multiplies by 1000003 and XORs in that property's
        // hash; it uses the same properties as equals, so equal objects hash alike.
        int h = 1;
        h *= 1000003;
        // Folds the high 32 bits into the low ones before ^= narrows to int; for example
        // 0x100000005 becomes 1 ^ 0x100000005 = 0x100000004, which narrows to 4.
        h ^= (this.subProductId >>> 32) ^ this.subProductId;
        h *= 1000003;
        h ^= this.price;
        h *= 1000003;
        // A null text field contributes 0, which is consistent with equals treating two nulls as
        // equal.
        h ^= (shortName == null) ? 0 : this.shortName.hashCode();
        h *= 1000003;
        h ^= (showEntityName == null) ? 0 : this.showEntityName.hashCode();
        h *= 1000003;
        h ^= (productImage == null) ? 0 : this.productImage.hashCode();
        h *= 1000003;
        h ^= this.scores.hashCode();
        return h;
    }

    /**
     * Fields are boxed so that null means never set, which lets build tell a missing price from a
     * price of 0.
     */
    static final class Builder extends ExpressScoreList.FeedProduct.Builder {
        private Long subProductId;
        private Integer price;
        private String shortName;
        private String showEntityName;
        private String productImage;
        private List<ExpressScoreList.ExpressScore> scores;
        Builder() {
        }
        /**
         * Starts from an existing FeedProduct so a caller can change a few properties and build a
         * new instance.
         */
        Builder(ExpressScoreList.FeedProduct source) {
            this.subProductId = source.subProductId();
            this.price = source.price();
            this.shortName = source.shortName();
            this.showEntityName = source.showEntityName();
            this.productImage = source.productImage();
            this.scores = source.scores();
        }
        @Override
        public ExpressScoreList.FeedProduct.Builder subProductId(long subProductId) {
            this.subProductId = subProductId;
            return this;
        }
        @Override
        public ExpressScoreList.FeedProduct.Builder price(int price) {
            this.price = price;
            return this;
        }
        @Override
        public ExpressScoreList.FeedProduct.Builder shortName(String shortName) {
            this.shortName = shortName;
            return this;
        }
        @Override
        public ExpressScoreList.FeedProduct.Builder showEntityName(String showEntityName) {
            this.showEntityName = showEntityName;
            return this;
        }
        @Override
        public ExpressScoreList.FeedProduct.Builder productImage(String productImage) {
            this.productImage = productImage;
            return this;
        }
        @Override
        public ExpressScoreList.FeedProduct.Builder scores(List<ExpressScoreList.ExpressScore> scores) {
            this.scores = scores;
            return this;
        }
        @Override
        public ExpressScoreList.FeedProduct build() {
            // Collects every missing required name before failing, so one exception lists them
            // all; with only subProductId set, the message reads "Missing required properties:
            // price scores". The three text properties are optional and never reported.
            String missing = "";
            if (this.subProductId == null) {
                missing += " subProductId";
            }
            if (this.price == null) {
                missing += " price";
            }
            if (this.scores == null) {
                missing += " scores";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed values unbox here; the checks above guarantee that none of them is null.
            return new AutoValue_ExpressScoreList_FeedProduct(
                    this.subProductId,
                    this.price,
                    this.shortName,
                    this.showEntityName,
                    this.productImage,
                    this.scores);
        }
    }
}
