/*
 * Holds the "basic" part of a product detail response: ids, names, sell state and sell window,
 * refund and order rules, share info, sub-products, images and times. Each accessor except
 * currentTime is tied to a snake_case JSON key by SerializedName, and typeAdapter gives Gson the
 * AutoValue_BasicProduct adapter that reads and writes them. newBuilder copies an existing
 * instance into a builder, so a changed copy can be made without touching the original.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.lib.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.lib.api.model.SellState;
import com.garrorix.highgarden.lib.api.model.product.ProductImage;

import java.util.List;

public abstract class BasicProduct {

    @SerializedName(value = "product_id")
    public abstract long productId();

    @SerializedName(value = "show_entity_name")
    public abstract String showEntityName();

    @SerializedName(value = "short_name")
    public abstract String shortName();

    @SerializedName(value = "spec")
    public abstract String spec();

    /**
     * Key "sub_product_id", separate from the "sub_product_array" list below.
     */
    @SerializedName(value = "sub_product_id")
    public abstract long subProductId();
    @SerializedName(value = "sell_state")
    public abstract SellState sellState();

    @SerializedName(value = "is_flash")
    public abstract boolean isFlash();

    @SerializedName(value = "sell_begin_time")
    public abstract long sellBeginTime();

    @SerializedName(value = "sell_end_time")
    public abstract long sellEndTime();

    @SerializedName(value = "refund_type")
    public abstract int refundType();

    /**
     * The JSON key "display_property_group" differs from the accessor name; renaming one without
     * the other stops the tags from being matched.
     */
    @SerializedName(value = "display_property_group")
    public abstract List<ProductDisPlayTag> propertyGroup();

    @SerializedName(value = "appointment_info")
    public abstract String appointmentInfo();

    @SerializedName(value = "min_count_per_order")
    public abstract int minCountPerOrder();

    @SerializedName(value = "share_info")
    public abstract ShareInfo shareInfo();

    /**
     * Read from "is_favorite" although the accessor drops the prefix, unlike isFlash.
     */
    @SerializedName(value = "is_favorite")
    public abstract boolean favorite();

    @SerializedName(value = "sub_product_array")
    public abstract List<SubProduct> subProducts();

    @SerializedName(value = "product_images")
    public abstract List<ProductImage> productImages();

    /**
     * The only property here without a SerializedName, so it is not bound to a snake_case key the
     * way serverTime is; the builder can set it on a copy.
     */
    public abstract long currentTime();

    @SerializedName(value = "server_time")
    public abstract long serverTime();

    /**
     * The builder starts with every value of source, so newBuilder(p).favorite(true).build()
     * changes only favorite and leaves p as it was.
     */
    public static Builder newBuilder(BasicProduct source) {
        return new $AutoValue_BasicProduct.Builder(source);
    }

    public static TypeAdapter<BasicProduct> typeAdapter(Gson gson) {
        return new AutoValue_BasicProduct.GsonTypeAdapter(gson);
    }

    /**
     * Declared as an interface; the implementation is $AutoValue_BasicProduct.Builder, as
     * newBuilder shows.
     */
    public interface Builder {
        Builder productId(long productId);

        Builder showEntityName(String showEntityName);

        Builder shortName(String shortName);

        Builder spec(String spec);

        Builder subProductId(long subProductId);

        Builder sellState(SellState sellState);

        Builder isFlash(boolean isFlash);

        Builder sellBeginTime(long sellBeginTime);

        Builder sellEndTime(long sellEndTime);

        Builder refundType(int refundType);

        Builder propertyGroup(List<ProductDisPlayTag> propertyGroup);

        Builder appointmentInfo(String appointmentInfo);

        Builder minCountPerOrder(int minCountPerOrder);

        Builder shareInfo(ShareInfo shareInfo);

        Builder favorite(boolean favorite);

        Builder subProducts(List<SubProduct> subProducts);

        Builder productImages(List<ProductImage> productImages);

        Builder currentTime(long currentTime);

        Builder serverTime(long serverTime);

        BasicProduct build();
    }
}
