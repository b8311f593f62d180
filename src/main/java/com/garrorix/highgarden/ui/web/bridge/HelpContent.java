/*
 * Stores a product info and a phone-number list in final fields, exposes them through the HelpInfo
 * getters under their JSON names, and builds toString, equals and hashCode from the same two
 * values.
 */
package com.garrorix.highgarden.ui.web.bridge;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.ui.onlineservice_v2.helpproduct.HelpProductInfo;

import java.util.List;

abstract class HelpContent extends ViewBridge.HelpInfo {

    private final HelpProductInfo productInfo;
    private final List<String> phoneNumbers;

    HelpContent(HelpProductInfo productInfo, List<String> phoneNumbers) {
        this.productInfo = productInfo;
        this.phoneNumbers = phoneNumbers;
    }

    @Override
    @SerializedName("product_info")
    public HelpProductInfo getProductInfo() {
        return productInfo;
    }

    @Override
    @SerializedName("phone_numbers")
    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    @Override
    public String toString() {
        return "HelpContent{" +
                "productInfo=" + productInfo +
                ", phoneNumbers=" + phoneNumbers +
                "}";
    }

    /**
     * Matches any HelpInfo whose getters return equal values, with null matching only null, so an
     * instance can equal a HelpInfo of another class.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ViewBridge.HelpInfo) {
            ViewBridge.HelpInfo that = (ViewBridge.HelpInfo) o;
            return (this.productInfo == null ? that.getProductInfo() == null : this.productInfo.equals(that.getProductInfo()))
                    && (this.phoneNumbers == null ? that.getPhoneNumbers() == null : this.phoneNumbers.equals(that.getPhoneNumbers()));
        }
        return false;
    }

    /**
     * Multiply-then-xor over both fields; with both null the result is 1 * 1000003 * 1000003
     * wrapped to int, which is -721379959.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (productInfo == null) ? 0 : this.productInfo.hashCode();
        h *= 1000003;
        h ^= (phoneNumbers == null) ? 0 : this.phoneNumbers.hashCode();
        return h;
    }

}
