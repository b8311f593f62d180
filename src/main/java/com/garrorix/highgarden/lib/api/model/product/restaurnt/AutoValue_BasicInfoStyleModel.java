/*
 * Holds an immutable set of eleven display values for a product's basic info block, created only
 * through the nested Builder because the constructor is private. A caller fills a Builder, either
 * empty or seeded from an existing BasicInfoStyleModel, then calls build(), which refuses to
 * create the object while any of the nine required properties is unset. Only appointmentInfo and
 * propertyGroup may stay null. equals, hashCode and toString all read the same eleven fields, so
 * adding a field means updating each of them together with the Builder.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.lib.api.model.SellState;

import java.util.List;

/**
 * Implements the BasicInfoStyleModel accessors over final fields, so an instance never changes
 * after build() returns it.
 */
final class AutoValue_BasicInfoStyleModel extends BasicInfoStyleModel {

    private final String style;
    private final boolean isFlash;
    private final SellState sellState;
    private final int price;
    private final String showEntityName;
    private final int originPrice;
    private final int refundType;
    private final int leftCount;
    private final String appointmentInfo;
    /**
     * Holds the very list reference handed to the Builder, so later changes to that list show up
     * here and alter equals and hashCode.
     */
    private final List<ProductDisPlayTag> propertyGroup;
    private final long sellBeginTime;

    /**
     * Private, so build() is the only way in; it performs no checks of its own and relies on
     * build() having rejected unset required values.
     */
    private AutoValue_BasicInfoStyleModel(
            String style,
            boolean isFlash,
            SellState sellState,
            int price,
            String showEntityName,
            int originPrice,
            int refundType,
            int leftCount,
            String appointmentInfo,
            List<ProductDisPlayTag> propertyGroup,
            long sellBeginTime) {
        this.style = style;
        this.isFlash = isFlash;
        this.sellState = sellState;
        this.price = price;
        this.showEntityName = showEntityName;
        this.originPrice = originPrice;
        this.refundType = refundType;
        this.leftCount = leftCount;
        this.appointmentInfo = appointmentInfo;
        this.propertyGroup = propertyGroup;
        this.sellBeginTime = sellBeginTime;
    }

    @SerializedName(value = "style")
    @Override
    public String style() {
        return style;
    }

    @Override
    public boolean isFlash() {
        return isFlash;
    }

    @Override
    public SellState sellState() {
        return sellState;
    }

    @Override
    public int price() {
        return price;
    }

    @Override
    public String showEntityName() {
        return showEntityName;
    }

    @Override
    public int originPrice() {
        return originPrice;
    }

    @Override
    public int refundType() {
        return refundType;
    }

    @Override
    public int leftCount() {
        return leftCount;
    }

    @Override
    public String appointmentInfo() {
        return appointmentInfo;
    }

    @Override
    public List<ProductDisPlayTag> propertyGroup() {
        return propertyGroup;
    }

    @Override
    public long sellBeginTime() {
        return sellBeginTime;
    }

    @Override
    public String toString() {
        // Lists all eleven fields under the name BasicInfoStyleModel; null optional fields print
        // as "null".
        return "BasicInfoStyleModel{"
                + "style=" + style + ", "
                + "isFlash=" + isFlash + ", "
                + "sellState=" + sellState + ", "
                + "price=" + price + ", "
                + "showEntityName=" + showEntityName + ", "
                + "originPrice=" + originPrice + ", "
                + "refundType=" + refundType + ", "
                + "leftCount=" + leftCount + ", "
                + "appointmentInfo=" + appointmentInfo + ", "
                + "propertyGroup=" + propertyGroup + ", "
                + "sellBeginTime=" + sellBeginTime
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any BasicInfoStyleModel, not only this class, and reads the other side through
        // its accessors. style, sellState and showEntityName are compared with equals without a
        // null check because build() guarantees they are set; the two optional fields use the
        // null-safe form.
        if (o instanceof BasicInfoStyleModel) {
            BasicInfoStyleModel that = (BasicInfoStyleModel) o;
            return (this.style.equals(that.style()))
                    && (this.isFlash == that.isFlash())
                    && (this.sellState.equals(that.sellState()))
                    && (this.price == that.price())
                    && (this.showEntityName.equals(that.showEntityName()))
                    && (this.originPrice == that.originPrice())
                    && (this.refundType == that.refundType())
                    && (this.leftCount == that.leftCount())
                    && ((this.appointmentInfo == null) ? (that.appointmentInfo() == null) : this.appointmentInfo.equals(that.appointmentInfo()))
                    && ((this.propertyGroup == null) ? (that.propertyGroup() == null) : this.propertyGroup.equals(that.propertyGroup()))
                    && (this.sellBeginTime == that.sellBeginTime());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals: multiply by 1000003, then XOR in the
        // field's hash, so equal objects give equal results. The boolean maps to 1231 or 1237, and
        // the optional fields contribute 0 when null.
        int h = 1;
        h *= 1000003;
        h ^= this.style.hashCode();
        h *= 1000003;
        h ^= this.isFlash ? 1231 : 1237;
        h *= 1000003;
        h ^= this.sellState.hashCode();
        h *= 1000003;
        h ^= this.price;
        h *= 1000003;
        h ^= this.showEntityName.hashCode();
        h *= 1000003;
        h ^= this.originPrice;
        h *= 1000003;
        h ^= this.refundType;
        h *= 1000003;
        h ^= this.leftCount;
        h *= 1000003;
        h ^= (this.appointmentInfo == null) ? 0 : this.appointmentInfo.hashCode();
        h *= 1000003;
        h ^= (this.propertyGroup == null) ? 0 : this.propertyGroup.hashCode();
        h *= 1000003;
        // The long is folded by XORing its high half into its low half, and the compound ^= keeps
        // only the low 32 bits; for 0x100000002 that is 1 ^ 0x100000002, whose low bits are 3.
        h ^= (this.sellBeginTime >>> 32) ^ this.sellBeginTime;
        return h;
    }

    /**
     * Collects values one at a time; primitive properties are held boxed so that null can mean
     * "not yet set", which build() checks.
     */
    static final class Builder extends BasicInfoStyleModel.Builder {
        private String style;
        private Boolean isFlash;
        private SellState sellState;
        private Integer price;
        private String showEntityName;
        private Integer originPrice;
        private Integer refundType;
        private Integer leftCount;
        private String appointmentInfo;
        private List<ProductDisPlayTag> propertyGroup;
        private Long sellBeginTime;

        Builder() {
        }

        /**
         * Copies every property from source, including null optional ones, so a caller can change
         * a few values and build a modified copy.
         */
        Builder(BasicInfoStyleModel source) {
            this.style = source.style();
            this.isFlash = source.isFlash();
            this.sellState = source.sellState();
            this.price = source.price();
            this.showEntityName = source.showEntityName();
            this.originPrice = source.originPrice();
            this.refundType = source.refundType();
            this.leftCount = source.leftCount();
            this.appointmentInfo = source.appointmentInfo();
            this.propertyGroup = source.propertyGroup();
            this.sellBeginTime = source.sellBeginTime();
        }

        /**
         * Setters accept null without complaint; a null required value is only reported when
         * build() runs.
         */
        @Override
        public BasicInfoStyleModel.Builder style(String style) {
            this.style = style;
            return this;
        }

        @Override
        public BasicInfoStyleModel.Builder isFlash(boolean isFlash) {
            this.isFlash = isFlash;
            return this;
        }

        @Override
        public BasicInfoStyleModel.Builder sellState(SellState sellState) {
            this.sellState = sellState;
            return this;
        }

        @Override
        public BasicInfoStyleModel.Builder price(int price) {
            this.price = price;
            return this;
        }

        @Override
        public BasicInfoStyleModel.Builder showEntityName(String showEntityName) {
            this.showEntityName = showEntityName;
            return this;
        }

        @Override
        public BasicInfoStyleModel.Builder originPrice(int originPrice) {
            this.originPrice = originPrice;
            return this;
        }

        @Override
        public BasicInfoStyleModel.Builder refundType(int refundType) {
            this.refundType = refundType;
            return this;
        }

        @Override
        public BasicInfoStyleModel.Builder leftCount(int leftCount) {
            this.leftCount = leftCount;
            return this;
        }

        @Override
        public BasicInfoStyleModel.Builder appointmentInfo(String appointmentInfo) {
            this.appointmentInfo = appointmentInfo;
            return this;
        }

        @Override
        public BasicInfoStyleModel.Builder propertyGroup(List<ProductDisPlayTag> propertyGroup) {
            this.propertyGroup = propertyGroup;
            return this;
        }

        @Override
        public BasicInfoStyleModel.Builder sellBeginTime(long sellBeginTime) {
            this.sellBeginTime = sellBeginTime;
            return this;
        }

        @Override
        public BasicInfoStyleModel build() {
            // Appends the name of each unset required property to missing, in field order; with
            // style and price unset, the exception reads "Missing required properties: style
            // price". appointmentInfo and propertyGroup are not checked, so they may reach the
            // instance as null.
            String missing = "";
            if (this.style == null) {
                missing += " style";
            }
            if (this.isFlash == null) {
                missing += " isFlash";
            }
            if (this.sellState == null) {
                missing += " sellState";
            }
            if (this.price == null) {
                missing += " price";
            }
            if (this.showEntityName == null) {
                missing += " showEntityName";
            }
            if (this.originPrice == null) {
                missing += " originPrice";
            }
            if (this.refundType == null) {
                missing += " refundType";
            }
            if (this.leftCount == null) {
                missing += " leftCount";
            }
            if (this.sellBeginTime == null) {
                missing += " sellBeginTime";
            }
            // An empty string means nothing was missing. The throw leaves the builder's values
            // untouched, so the caller can set the missing values and call build() again.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed values unbox here, which is why every required check above must pass
            // first.
            return new AutoValue_BasicInfoStyleModel(
                    this.style,
                    this.isFlash,
                    this.sellState,
                    this.price,
                    this.showEntityName,
                    this.originPrice,
                    this.refundType,
                    this.leftCount,
                    this.appointmentInfo,
                    this.propertyGroup,
                    this.sellBeginTime);
        }
    }

}
