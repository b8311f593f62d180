/*
 * Immutable group of products from one merchant, with a title, an optional display title, postage,
 * local and remark flags, and the list of ProductData lines. Both PRODUCT_GROUP and SINGLE_PRODUCT
 * items carry it as their data payload.
 */
package com.garrorix.highgarden.ui.order.model;

import android.support.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

@AutoValue
public abstract class ProductGroupData {

    @SerializedName(value = "remark")
    public abstract boolean isRemark();

    /**
     * Only display_title may be null; a null title or product_list makes the build fail.
     */
    @Nullable
    @SerializedName(value = "display_title")
    public abstract String getDisplayTitle();

    @SerializedName(value = "postage")
    public abstract int getPostage();

    @SerializedName(value = "product_list")
    public abstract List<ProductData> getProductList();

    @SerializedName(value = "title")
    public abstract String getTitle();

    @SerializedName(value = "local")
    public abstract boolean isLocal();

    @SerializedName(value = "merchant_id")
    public abstract int getMerchantId();

    public static TypeAdapter<ProductGroupData> typeAdapter(Gson gson) {
        return new OrderDetail.OrderDetailAdapter(gson);
    }
}
