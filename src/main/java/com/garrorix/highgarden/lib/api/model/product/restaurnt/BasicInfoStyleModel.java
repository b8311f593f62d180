/*
 * Describes the basic-info module of a product page: original and current price, sell state, flash
 * flag, remaining count, sell start time, display name, appointment text, display tags and refund
 * type. It extends ProductStyleModel, so its builder also takes style(). Values are made through
 * newBuilder, since no Gson adapter is declared here, and ProductStyleModel's adapter factory does
 * not list this class.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.garrorix.highgarden.lib.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.lib.api.model.SellState;

import java.util.List;

/**
 * basic info style for simple product.
 */
public abstract class BasicInfoStyleModel extends ProductStyleModel {

    public abstract int originPrice();

    public abstract int price();

    public abstract SellState sellState();

    public abstract boolean isFlash();

    public abstract int leftCount();

    public abstract long sellBeginTime();

    public abstract String showEntityName();

    public abstract String appointmentInfo();

    public abstract List<ProductDisPlayTag> propertyGroup();

    public abstract int refundType();

    /**
     * Each call returns a fresh AutoValue_BasicInfoStyleModel.Builder, so separate builders share
     * no state.
     */
    public static Builder newBuilder() {
        return new AutoValue_BasicInfoStyleModel.Builder();
    }

    public abstract static class Builder {

        public abstract Builder originPrice(int originPrice);

        public abstract Builder price(int price);

        /**
         * Sets the parent's style(), which ProductStyleModel.identifier() also returns.
         */
        public abstract Builder style(String style);

        public abstract Builder sellState(SellState sellState);

        public abstract Builder isFlash(boolean isFlash);

        public abstract Builder leftCount(int leftCount);

        public abstract Builder sellBeginTime(long sellBeginTime);

        public abstract Builder showEntityName(String showEntityName);

        public abstract Builder propertyGroup(List<ProductDisPlayTag> propertyGroup);

        public abstract Builder refundType(int refundType);

        public abstract Builder appointmentInfo(String appointmentInfo);

        public abstract BasicInfoStyleModel build();
    }
}
