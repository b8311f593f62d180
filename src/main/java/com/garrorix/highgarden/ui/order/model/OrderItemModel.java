/*
 * Base of the order-page item models. Each JSON item carries a "type" string, and the factory maps
 * eight such strings to eight subclasses, so a list of mixed items can be read as OrderItemModel.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.json.RuntimeTypeAdapterFactory;

public abstract class OrderItemModel {

    @SerializedName(value = "type")
    public abstract String getType();

    // Chooses the concrete model by the JSON "type" field.
    public static TypeAdapterFactory typeFactory() {
        // Labels must match the JSON value exactly, including case. The same "type" key that picks
        // the subclass is also the value that getType returns. Gson only picks these subclasses if
        // this factory is registered with it.
        return RuntimeTypeAdapterFactory.of(OrderItemModel.class, "type")
            .registerSubtype(AddressModel.class, "ADDRESS")
            .registerSubtype(ProductGroupModel.class, "PRODUCT_GROUP")
            .registerSubtype(CouponModel.class, "COUPON")
            .registerSubtype(PromotionModel.class, "PROMOTION")
            .registerSubtype(PriceModel.class, "PRICE")
            .registerSubtype(RefundModel.class, "REFUND")
            .registerSubtype(SingleProductModel.class, "SINGLE_PRODUCT")
            .registerSubtype(SoldOutModel.class, "SOLD_OUT");
    }
}
