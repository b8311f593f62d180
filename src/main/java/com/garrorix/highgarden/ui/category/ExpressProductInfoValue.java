/*
 * Holds the eight values of an ExpressProductInfo in final fields and gives them value semantics.
 * equals and hashCode use all eight fields with null-aware checks, and toString prints them.
 * Instances come only from the nested builder's build, because the constructor is private. The
 * builder stays mutable and can be reused, and each build takes the field references as they are
 * at that moment.
 */
package com.garrorix.highgarden.ui.category;

import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.ui.category.model.ProductDisplay;

import java.util.List;

final class ExpressProductInfoValue extends ExpressProductInfo {
    private final String imageUrl;
    private final String title;
    private final String desc;
    private final String price;
    private final String originPrice;
    private final ProductDisplay.DisplayTag topTag;
    private final String feedBack;
    /**
     * The list reference is stored as given by the builder. Later changes made to that list
     * through another reference show through displayTags and change the equals and hashCode
     * results.
     */
    private final List<ProductDisPlayTag> displayTags;

    /**
     * Arguments arrive from build in declaration order, and any of them may be null.
     */
    private ExpressProductInfoValue(
            String imageUrl,
            String title,
            String desc,
            String price,
            String originPrice,
            ProductDisplay.DisplayTag topTag,
            String feedBack,
            List<ProductDisPlayTag> displayTags) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.desc = desc;
        this.price = price;
        this.originPrice = originPrice;
        this.topTag = topTag;
        this.feedBack = feedBack;
        this.displayTags = displayTags;
    }

    @Override
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String desc() {
        return desc;
    }

    @Override
    public String price() {
        return price;
    }

    @Override
    public String originPrice() {
        return originPrice;
    }

    @Override
    public ProductDisplay.DisplayTag topTag() {
        return topTag;
    }

    @Override
    public String feedBack() {
        return feedBack;
    }

    @Override
    public List<ProductDisPlayTag> displayTags() {
        return displayTags;
    }

    /**
     * Unset fields print as "null", and displayTags prints through the list's own toString.
     */
    @Override
    public String toString() {
        return "ExpressProductInfo{"
                + "imageUrl=" + imageUrl
                + ", title=" + title
                + ", desc=" + desc
                + ", price=" + price
                + ", originPrice=" + originPrice
                + ", topTag=" + topTag
                + ", feedBack=" + feedBack
                + ", displayTags=" + displayTags
                + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The comparison is against the abstract type. Any ExpressProductInfo with matching
        // accessor values counts as equal, not only this class, and the other object's fields are
        // read through its accessors.
        if (obj instanceof ExpressProductInfo) {
            ExpressProductInfo that = (ExpressProductInfo) obj;
            // Each field pair matches when both are null or when equals on this side returns true.
            // The first mismatch ends the chain and returns false.
            return ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
                    && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
                    && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
                    && ((this.price == null) ? (that.price() == null) : this.price.equals(that.price()))
                    && ((this.originPrice == null) ? (that.originPrice() == null) : this.originPrice.equals(that.originPrice()))
                    && ((this.topTag == null) ? (that.topTag() == null) : this.topTag.equals(that.topTag()))
                    && ((this.feedBack == null) ? (that.feedBack() == null) : this.feedBack.equals(that.feedBack()))
                    && ((this.displayTags == null) ? (that.displayTags() == null) : this.displayTags.equals(that.displayTags()));
        }
        return false;
    }

    /**
     * Folds the fields in the same order equals checks them, multiplying by 1000003 before each
     * XOR, with a null field contributing 0. Because the same fields feed both methods, equal
     * values give equal hashes. Example: with every field null, h is 1 multiplied by 1000003 eight
     * times in int arithmetic, and overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.imageUrl == null) ? 0 : this.imageUrl.hashCode();
        h *= 1000003;
        h ^= (this.title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (this.desc == null) ? 0 : this.desc.hashCode();
        h *= 1000003;
        h ^= (this.price == null) ? 0 : this.price.hashCode();
        h *= 1000003;
        h ^= (this.originPrice == null) ? 0 : this.originPrice.hashCode();
        h *= 1000003;
        h ^= (this.topTag == null) ? 0 : this.topTag.hashCode();
        h *= 1000003;
        h ^= (this.feedBack == null) ? 0 : this.feedBack.hashCode();
        h *= 1000003;
        h ^= (this.displayTags == null) ? 0 : this.displayTags.hashCode();
        return h;
    }

    /**
     * A mutable builder: each setter overwrites one field and returns this for chaining. build can
     * be called repeatedly, and each call creates an independent value from the current fields. A
     * setter called after build does not alter values already built, except through a shared
     * displayTags list.
     */
    static final class ExpressProductInfoBuilder extends ProductInfoBuilder {
        private String imageUrl;
        private String title;
        private String desc;
        private String price;
        private String originPrice;
        private ProductDisplay.DisplayTag topTag;
        private String feedBack;
        private List<ProductDisPlayTag> displayTags;
        /**
         * ExpressProductInfo.newBuilder calls this package-private constructor; all fields start
         * as null.
         */
        ExpressProductInfoBuilder() {
        }

        @Override
        public ProductInfoBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        public ProductInfoBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public ProductInfoBuilder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        @Override
        public ProductInfoBuilder setPrice(String price) {
            this.price = price;
            return this;
        }

        @Override
        public ProductInfoBuilder setOriginPrice(String originPrice) {
            this.originPrice = originPrice;
            return this;
        }

        @Override
        public ProductInfoBuilder setTopTag(ProductDisplay.DisplayTag topTag) {
            this.topTag = topTag;
            return this;
        }

        @Override
        public ProductInfoBuilder setFeedBack(String feedBack) {
            this.feedBack = feedBack;
            return this;
        }

        @Override
        public ProductInfoBuilder setDisplayTags(List<ProductDisPlayTag> displayTags) {
            this.displayTags = displayTags;
            return this;
        }

        /**
         * No field is required, so building with nothing set yields a value whose accessors all
         * return null.
         */
        @Override
        public ExpressProductInfo build() {
            return new ExpressProductInfoValue(
                    imageUrl,
                    title,
                    desc,
                    price,
                    originPrice,
                    topTag,
                    feedBack,
                    displayTags);
        }
    }

}
