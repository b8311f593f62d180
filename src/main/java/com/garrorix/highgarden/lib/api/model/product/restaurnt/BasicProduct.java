package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;
import com.garrorix.highgarden.lib.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.lib.api.model.SellState;
import com.garrorix.highgarden.lib.api.model.product.ProductImage;

import java.util.List;

/**
 * Top-level product data from the "basic" object of a detail response. Each accessor maps to the
 * snake_case key on its annotation.
 */
public abstract class BasicProduct {

    @c_2(a = "product_id")
    public abstract long productId();

    @c_2(a = "show_entity_name")
    public abstract String showEntityName();

    @c_2(a = "short_name")
    public abstract String shortName();

    @c_2(a = "spec")
    public abstract String spec();

    @c_2(a = "sub_product_id")
    public abstract long subProductId();
    @c_2(a = "sell_state")
    public abstract SellState sellState();

    @c_2(a = "is_flash")
    public abstract boolean isFlash();

    @c_2(a = "sell_begin_time")
    public abstract long sellBeginTime();

    @c_2(a = "sell_end_time")
    public abstract long sellEndTime();

    @c_2(a = "refund_type")
    public abstract int refundType();

    @c_2(a = "display_property_group")
    public abstract List<ProductDisPlayTag> propertyGroup();

    @c_2(a = "appointment_info")
    public abstract String appointmentInfo();

    @c_2(a = "min_count_per_order")
    public abstract int minCountPerOrder();

    @c_2(a = "share_info")
    public abstract ShareInfo shareInfo();

    @c_2(a = "is_favorite")
    public abstract boolean favorite();

    /**
     * Each entry comes from sub_product_array. The list is null when the key is absent.
     */
    @c_2(a = "sub_product_array")
    public abstract List<SubProduct> subProducts();

    @c_2(a = "product_images")
    public abstract List<ProductImage> productImages();

    /**
     * Unlike serverTime, currentTime has no JSON name annotation. The builder has a setter for it.
     */
    public abstract long currentTime();

    @c_2(a = "server_time")
    public abstract long serverTime();

    /**
     * The builder starts from every value in source. Only the values set on it differ in the built
     * result.
     */
    public static Builder newBuilder(BasicProduct source) {
        return new $AutoValue_BasicProduct.Builder(source);
    }

    public static w<BasicProduct> typeAdapter(f_2 gson) {
        return new AutoValue_BasicProduct.GsonTypeAdapter(gson);
    }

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
