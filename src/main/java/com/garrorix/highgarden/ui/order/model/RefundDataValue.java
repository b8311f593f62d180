/*
 * Value object for a refund notice: a title, the enjoy_url link and two policy tip strings, each
 * mapped to its JSON name on its getter. Only the constructor writes the fields, so they stay
 * non-null and unchanged for the object's life. toString, equals and hashCode all walk the four
 * fields in the same declaration order.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.annotations.SerializedName;

/**
 * Refund notice text plus a link. All four strings are required, so construction fails fast
 * instead of producing a partly filled object.
 */
abstract class RefundDataValue extends RefundData {

    /**
     * The field order here is repeated in the constructor, toString, equals and hashCode. A new
     * field has to be added to all of them, or equal objects could hash differently.
     */
    private final String title;
    private final String enjoyUrl;
    private final String policyFirstTip;
    private final String policySecondTip;

    /**
     * Checks run in parameter order. When several arguments are null, the exception names only the
     * first one, title before enjoyUrl and so on.
     */
    RefundDataValue(String title, String enjoyUrl, String policyFirstTip, String policySecondTip) {
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (enjoyUrl == null) {
            throw new NullPointerException("Null enjoyUrl");
        }
        this.enjoyUrl = enjoyUrl;
        if (policyFirstTip == null) {
            throw new NullPointerException("Null policyFirstTip");
        }
        this.policyFirstTip = policyFirstTip;
        if (policySecondTip == null) {
            throw new NullPointerException("Null policySecondTip");
        }
        this.policySecondTip = policySecondTip;
    }

    @SerializedName("title")
    @Override
    public String getTitle() {
        return title;
    }

    @SerializedName("enjoy_url")
    @Override
    public String getEnjoyUrl() {
        return enjoyUrl;
    }

    @SerializedName("policy_first_tip")
    @Override
    public String getPolicyFirstTip() {
        return policyFirstTip;
    }

    @SerializedName("policy_second_tip")
    @Override
    public String getPolicySecondTip() {
        return policySecondTip;
    }

    @Override
    public String toString() {
        // Prints every field, the link included, in declaration order.
        return "RefundData{"
                + "title=" + title + ", "
                + "enjoyUrl=" + enjoyUrl + ", "
                + "policyFirstTip=" + policyFirstTip + ", "
                + "policySecondTip=" + policySecondTip
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the RefundData getters, so any RefundData with equal strings matches.
        // No null handling is needed because the constructor forbids nulls.
        if (o instanceof RefundData) {
            RefundData that = (RefundData) o;
            // String.equals is exact and case-sensitive, so titles that differ only in case or
            // spacing are not equal.
            return (this.title.equals(that.getTitle()))
                    && (this.enjoyUrl.equals(that.getEnjoyUrl()))
                    && (this.policyFirstTip.equals(that.getPolicyFirstTip()))
                    && (this.policySecondTip.equals(that.getPolicySecondTip()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field hash, in the same order equals checks the
        // fields.
        int h = 1;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= enjoyUrl.hashCode();
        h *= 1000003;
        h ^= policyFirstTip.hashCode();
        h *= 1000003;
        h ^= policySecondTip.hashCode();
        // The int multiplications wrap on overflow instead of throwing, and the result still
        // depends on all four strings.
        return h;
    }

}
