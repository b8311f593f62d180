/*
 * Immutable ProductGroupData implementation that groups a list of ProductData under a title, with
 * per-group postage, a merchant id and two flags. The constructor refuses a null productList or
 * title. displayTitle may be null and is marked @Nullable on its getter. equals and hashCode treat
 * displayTitle null-aware and compare the other references directly.
 */
package com.garrorix.highgarden.ui.order.model;

import android.support.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Immutable product group payload. Only displayTitle may be null.
 */
abstract class ProductGroupDataValue extends ProductGroupData {

    private final boolean remark;
    private final String displayTitle;
    private final int postage;
    private final List<ProductData> productList;
    private final String title;
    /**
     * The field is named isLocal here, but the getter's annotation serializes it under the key
     * "local".
     */
    private final boolean isLocal;
    private final int merchantId;

    ProductGroupDataValue(boolean remark, String displayTitle, int postage, List<ProductData> productList, String title, boolean isLocal, int merchantId) {
        this.remark = remark;
        this.displayTitle = displayTitle;
        this.postage = postage;
        if (productList == null) {
            throw new NullPointerException("Null productList");
        }
        // The caller's list is stored by reference, so equals and hashCode read its contents as
        // they stand at each call.
        this.productList = productList;
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        this.isLocal = isLocal;
        this.merchantId = merchantId;
    }

    @SerializedName("remark")
    @Override
    public boolean isRemark() {
        return remark;
    }

    @Nullable
    @SerializedName("display_title")
    @Override
    public String getDisplayTitle() {
        return displayTitle;
    }

    @SerializedName("postage")
    @Override
    public int getPostage() {
        return postage;
    }

    @SerializedName("product_list")
    @Override
    public List<ProductData> getProductList() {
        // Returns the same list instance that was passed to the constructor.
        return productList;
    }

    @SerializedName("title")
    @Override
    public String getTitle() {
        return title;
    }

    @SerializedName("local")
    @Override
    public boolean isLocal() {
        return isLocal;
    }

    @SerializedName("merchant_id")
    @Override
    public int getMerchantId() {
        return merchantId;
    }

    @Override
    public String toString() {
        return "ProductGroupData{"
                + "remark=" + remark + ", "
                + "displayTitle=" + displayTitle + ", "
                + "postage=" + postage + ", "
                + "productList=" + productList + ", "
                + "title=" + title + ", "
                + "isLocal=" + isLocal + ", "
                + "merchantId=" + merchantId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProductGroupData) {
            ProductGroupData that = (ProductGroupData) o;
            // List equality compares element by element and depends on order, so two groups with
            // the same products in a different order are unequal. Each element is compared with
            // ProductData's equals.
            return (this.remark == that.isRemark())
                    && ((this.displayTitle == null) ? (that.getDisplayTitle() == null) : this.displayTitle.equals(that.getDisplayTitle()))
                    && (this.postage == that.getPostage())
                    && (this.productList.equals(that.getProductList()))
                    && (this.title.equals(that.getTitle()))
                    && (this.isLocal == that.isLocal())
                    && (this.merchantId == that.getMerchantId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Booleans hash as 1231 or 1237, matching Boolean.hashCode.
        h ^= remark ? 1231 : 1237;
        h *= 1000003;
        h ^= (displayTitle == null) ? 0 : displayTitle.hashCode();
        h *= 1000003;
        h ^= postage;
        h *= 1000003;
        // By the List contract an empty list hashes to 1, so empty groups are told apart only by
        // their other fields.
        h ^= productList.hashCode();
        h *= 1000003;
        // title is hashed without a guard, relying on the constructor's null check.
        h ^= title.hashCode();
        h *= 1000003;
        h ^= isLocal ? 1231 : 1237;
        h *= 1000003;
        h ^= merchantId;
        return h;
    }
}
