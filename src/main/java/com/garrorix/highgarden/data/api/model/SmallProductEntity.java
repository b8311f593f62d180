/*
 * Immutable display model for a product card: every field is final, set once from a Builder, and
 * read only through getters. Callers fill a Builder, through its eight-argument constructor or
 * chained setters, then call build, which copies the builder's current values into a new entity.
 */
package com.garrorix.highgarden.data.api.model;

public class SmallProductEntity {

    private final String productImage;

    private final String entityName;

    private final String showEntityName;

    private final String title;

    private final String shortDescription;

    private final int originalPrice;

    private final int price;

    private final int distance;

    private final String areaName;

    /**
     * This constructor is private, so Builder.build is the only way to create an instance. Values
     * are copied from the builder at this moment, so later builder changes don't reach this
     * entity.
     */
    private SmallProductEntity(Builder builder) {
        distance = builder.distance;
        productImage = builder.productImage;
        entityName = builder.entityName;
        showEntityName = builder.showEntityName;
        title = builder.title;
        shortDescription = builder.shortDescription;
        originalPrice = builder.originalPrice;
        price = builder.price;
        areaName = builder.areaName;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getTitle() {
        return title;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public int getPrice() {
        return price;
    }

    public int getDistance() {
        return distance;
    }

    public String getShowEntityName() {
        return showEntityName;
    }

    public String getAreaName() {
        return areaName;
    }

    /**
     * Each setter returns the builder for chaining. One builder can call build several times, and
     * each call gives a separate entity with the values held at that moment.
     */
    public static class Builder {

        private String productImage;

        private String entityName;

        private String showEntityName;

        private String title;

        private String shortDescription;

        private int originalPrice;

        private int price;

        private int distance;

        private String areaName;

        /**
         * areaName is not a parameter here, so it stays null unless areaName is called before
         * build. For example, new Builder(img, name, show, title, desc, 100, 80, 500).build()
         * gives an entity whose getAreaName returns null.
         */
        public Builder(String productImage, String entityName, String showEntityName, String title, String shortDescription, int originalPrice, int price, int distance) {
            this.productImage = productImage;
            this.entityName = entityName;
            this.showEntityName = showEntityName;
            this.title = title;
            this.shortDescription = shortDescription;
            this.originalPrice = originalPrice;
            this.price = price;
            this.distance = distance;
        }

        /**
         * Starts with null strings and zero prices and distance; any setter that is never called
         * leaves that default in the built entity.
         */
        public Builder() {
        }

        public Builder distance(int distance) {
            this.distance = distance;
            return this;
        }

        public Builder productImage(String productImage) {
            this.productImage = productImage;
            return this;
        }

        public Builder entityName(String entityName) {
            this.entityName = entityName;
            return this;
        }

        public Builder showEntityName(String showEntityName) {
            this.showEntityName = showEntityName;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder shortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
            return this;
        }

        public Builder originalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
            return this;
        }

        public Builder price(int price) {
            this.price = price;
            return this;
        }

        public Builder areaName(String areaName) {
            this.areaName = areaName;
            return this;
        }

        /**
         * No value is checked, so an entity can be built with null strings, negative numbers or a
         * price above originalPrice.
         */
        public SmallProductEntity build() {
            return new SmallProductEntity(this);
        }
    }
}
