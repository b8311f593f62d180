/*
 * Immutable ProductData implementation for one product line, holding nine int properties and three
 * references. The constructor rejects a null shortName or flashSale and accepts a null spec.
 * equals and hashCode both rely on that split: they handle spec with null checks and use the other
 * two directly. The SerializedName on each getter supplies its JSON key.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.FlashSaleState;

/**
 * Immutable holder for one product line of an order. equals and hashCode cover every field, so two
 * items with the same values are interchangeable in sets or as map keys.
 */
abstract class ProductDataValue extends ProductData {

    /**
     * The ints are stored as given, and this class places no bounds on them; for example, a
     * minCountPerOrder above maxCountPerOrder is accepted.
     */
    private final int sellState;
    private final int refundType;
    private final int maxCountPerOrder;
    private final String spec;
    private final int productType;
    private final int subProductId;
    private final int minCountPerOrder;
    private final int price;
    private final String shortName;
    /**
     * FlashSaleState is compared with its own equals and hashed with its own hashCode.
     */
    private final FlashSaleState flashSale;
    private final int leftCount;
    /**
     * selectedCount is stored as given, and nothing here checks it against leftCount or the
     * per-order limits.
     */
    private final int selectedCount;

    /**
     * shortName and flashSale must be non-null and throw NullPointerException otherwise. spec may
     * be null, and equals and hashCode allow for that.
     */
    ProductDataValue(int sellState,
                     int refundType,
                     int maxCountPerOrder,
                     String spec,
                     int productType,
                     int subProductId,
                     int minCountPerOrder,
                     int price,
                     String shortName,
                     FlashSaleState flashSale,
                     int leftCount,
                     int selectedCount) {
        // The primitive fields are assigned before the checks, but a throw discards the object, so
        // no partly built instance escapes.
        this.sellState = sellState;
        this.refundType = refundType;
        this.maxCountPerOrder = maxCountPerOrder;
        // spec is stored without a check, so getSpec can return null and callers must allow for
        // that.
        this.spec = spec;
        this.productType = productType;
        this.subProductId = subProductId;
        this.minCountPerOrder = minCountPerOrder;
        this.price = price;
        // Rejected here so that equals and hashCode can call methods on shortName and flashSale
        // without null guards.
        if (shortName == null) {
            throw new NullPointerException("Null shortName");
        }
        this.shortName = shortName;
        if (flashSale == null) {
            throw new NullPointerException("Null flashSale");
        }
        this.flashSale = flashSale;
        this.leftCount = leftCount;
        this.selectedCount = selectedCount;
    }
    /**
     * Each getter's annotation gives its JSON key. Renaming a getter leaves the key unchanged,
     * while editing the annotation changes the JSON format.
     */
    @SerializedName("sell_state")
    @Override
    public int getSellState() {
        return sellState;
    }

    @SerializedName("refund_type")
    @Override
    public int getRefundType() {
        return refundType;
    }

    @SerializedName("max_count_per_order")
    @Override
    public int getMaxCountPerOrder() {
        return maxCountPerOrder;
    }

    @SerializedName("spec")
    @Override
    public String getSpec() {
        return spec;
    }

    @SerializedName("product_type")
    @Override
    public int getProductType() {
        return productType;
    }

    @SerializedName("sub_product_id")
    @Override
    public int getSubProductId() {
        return subProductId;
    }

    @SerializedName("min_count_per_order")
    @Override
    public int getMinCountPerOrder() {
        return minCountPerOrder;
    }

    /**
     * price is an int like the other amounts, and this class does not fix its unit.
     */
    @SerializedName("price")
    @Override
    public int getPrice() {
        return price;
    }

    /**
     * This never returns null, because the constructor refused null.
     */
    @SerializedName("short_name")
    @Override
    public String getShortName() {
        return shortName;
    }

    @SerializedName("flash_sale")
    @Override
    public FlashSaleState getFlashSale() {
        return flashSale;
    }

    @SerializedName("left_count")
    @Override
    public int getLeftCount() {
        return leftCount;
    }

    @SerializedName("selected_count")
    @Override
    public int getSelectedCount() {
        return selectedCount;
    }

    /**
     * The output is labelled ProductListItem rather than with this class's name, so log searches
     * must use that label.
     */
    @Override
    public String toString() {
        return "ProductListItem{"
                + "sellState=" + sellState + ", "
                + "refundType=" + refundType + ", "
                + "maxCountPerOrder=" + maxCountPerOrder + ", "
                + "spec=" + spec + ", "
                + "productType=" + productType + ", "
                + "subProductId=" + subProductId + ", "
                + "minCountPerOrder=" + minCountPerOrder + ", "
                + "price=" + price + ", "
                + "shortName=" + shortName + ", "
                + "flashSale=" + flashSale + ", "
                + "leftCount=" + leftCount + ", "
                + "selectedCount=" + selectedCount
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once, skipping the field comparisons.
        if (o == this) {
            return true;
        }
        // Compares through the ProductData getters, so any ProductData implementation holding the
        // same values is equal to this one.
        if (o instanceof ProductData) {
            ProductData that = (ProductData) o;
            // spec is the only reference field allowed to be null, hence the null-aware comparison
            // for it alone.
            return (this.sellState == that.getSellState())
                    && (this.refundType == that.getRefundType())
                    && (this.maxCountPerOrder == that.getMaxCountPerOrder())
                    && ((this.spec == null) ? (that.getSpec() == null) : this.spec.equals(that.getSpec()))
                    && (this.productType == that.getProductType())
                    && (this.subProductId == that.getSubProductId())
                    && (this.minCountPerOrder == that.getMinCountPerOrder())
                    && (this.price == that.getPrice())
                    && (this.shortName.equals(that.getShortName()))
                    && (this.flashSale.equals(that.getFlashSale()))
                    && (this.leftCount == that.getLeftCount())
                    && (this.selectedCount == that.getSelectedCount());
        }
        // This line is reached for null and for any object that is not a ProductData, since
        // instanceof is false for both.
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field, so field order changes the
        // result. It must cover the same fields as equals. Overflow wraps silently. For example,
        // sellState = 2 gives 1000003 ^ 2 = 1000001 after the first step.
        int h = 1;
        h *= 1000003;
        h ^= sellState;
        // Here the product overflows for the first time. Continuing the example, 1000001 * 1000003
        // wraps to -723379965, and a refundType of 0 leaves that value unchanged.
        h *= 1000003;
        h ^= refundType;
        h *= 1000003;
        h ^= maxCountPerOrder;
        h *= 1000003;
        // A null spec contributes 0, so two items with null specs hash alike, as equals requires.
        h ^= (spec == null) ? 0 : spec.hashCode();
        h *= 1000003;
        h ^= productType;
        h *= 1000003;
        h ^= subProductId;
        h *= 1000003;
        h ^= minCountPerOrder;
        h *= 1000003;
        h ^= price;
        h *= 1000003;
        h ^= shortName.hashCode();
        h *= 1000003;
        h ^= flashSale.hashCode();
        h *= 1000003;
        // Two items that differ only by having leftCount and selectedCount swapped are unequal.
        // They almost always hash differently too, because each field is multiplied in at a
        // different depth.
        h ^= leftCount;
        h *= 1000003;
        h ^= selectedCount;
        return h;
    }
}
