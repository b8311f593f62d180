/*
 * Value object for a sold-out notice: the all_sold_out flag, the product_list strings and a title,
 * with JSON names on the getters. The flag needs no check. The list and the title are refused when
 * null, the list first. equals accepts any SoldOutData and compares the flag, the list and the
 * title in that order, and hashCode mixes them in the same order.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Sold-out notice made of a flag, the product_list strings and a title. The list and the title are
 * required.
 */
abstract class SoldOutDataValue extends SoldOutData {

    private final boolean allSoldOut;
    private final List<String> productList;
    private final String title;

    SoldOutDataValue(boolean allSoldOut, List<String> productList, String title) {
        this.allSoldOut = allSoldOut;
        // A null list is rejected so that equals and hashCode can use it directly. An empty list
        // is accepted.
        if (productList == null) {
            throw new NullPointerException("Null descriptions");
        }
        this.productList = productList;
        // The title is checked after the list, so a call with both null reports the list. An empty
        // title is accepted.
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
    }

    @SerializedName("all_sold_out")
    @Override
    public boolean isAllSoldOut() {
        return allSoldOut;
    }

    @SerializedName("product_list")
    @Override
    public List<String> getProductList() {
        return productList;
    }

    @SerializedName("title")
    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "SoldOutData{"
                + "allSoldOut=" + allSoldOut + ", "
                + "descriptions=" + productList + ", "
                + "title=" + title
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SoldOutData) {
            SoldOutData that = (SoldOutData) o;
            return (this.allSoldOut == that.isAllSoldOut())
                    && (this.productList.equals(that.getProductList()))
                    && (this.title.equals(that.getTitle()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h ^= allSoldOut ? 1231 : 1237;
        h *= 1000003;
        // An empty list contributes 1 here, as List.hashCode defines for an empty list.
        h ^= productList.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        return h;
    }

}
