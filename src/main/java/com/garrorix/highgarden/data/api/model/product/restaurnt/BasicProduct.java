/*
 * Immutable record of a product's basic data, parsed from the "basic" object of ProductDetailModel
 * and covering ids, sale window and state, media, sub-products, share data and purchase mode.
 * Properties with @SerializedName are bound to snake_case server keys and read through
 * typeAdapter(), while currentTime, phones and newUserTipStyleModel carry no key.
 * newBuilder(existing) copies an instance so single fields can be replaced.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.auto.value.AutoValue;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.data.api.model.SellState;
import com.garrorix.highgarden.data.api.model.product.ProductImage;

import java.util.List;

@AutoValue
public abstract class BasicProduct {

    /**
     * Keys are snake_case on the wire and the accessor name can differ, as with is_favorite read
     * into favorite().
     */
    @SerializedName("product_id")
    public abstract long productId();

    @SerializedName("sell_begin_time")
    public abstract long sellBeginTime();

    @SerializedName("sell_end_time")
    public abstract long sellEndTime();

    @SerializedName("purchasable")
    public abstract boolean purchasable();

    @SerializedName("is_favorite")
    public abstract boolean favorite();

    @SerializedName("min_count_per_order")
    public abstract int minCountPerOrder();

    @SerializedName("sell_state")
    public abstract SellState sellState();

    @SerializedName("show_entity_name")
    public abstract String showEntityName();

    @SerializedName("description")
    public abstract String description();

    @SerializedName("display_property_group")
    public abstract List<ProductDisPlayTag> propertyGroup();

    @SerializedName("product_images")
    public abstract List<ProductImage> productImages();

    @SerializedName("sub_product_array")
    public abstract List<SubProduct> subProducts();

    @SerializedName("short_name")
    public abstract String shortName();

    @SerializedName("spec")
    public abstract String spec();

    @SerializedName("is_flash")
    public abstract boolean isFlash();

    @SerializedName("product_video")
    public abstract String productVideo();

    @SerializedName("server_time")
    public abstract long serverTime();

    public abstract long currentTime();

    @SerializedName("sub_product_id")
    public abstract long subProductId();

    @SerializedName("refund_type")
    public abstract int refundType();

    @SerializedName("share_info")
    public abstract ShareInfo shareInfo();

    @SerializedName("appointment_info")
    public abstract String appointmentInfo();

    public abstract List<String> phones();

    @SerializedName("purchase_info")
    public abstract PurchasableInfo purchasableInfo();

    public abstract NewUserTipStyleModel newUserTipStyleModel();

    @AutoValue.Builder
    public interface Builder {
        Builder productId(long productId);

        Builder sellBeginTime(long sellBeginTime);

        Builder sellEndTime(long sellEndTime);

        Builder purchasable(boolean purchasable);

        Builder favorite(boolean isFavorite);

        Builder minCountPerOrder(int minCountPerOrder);

        Builder sellState(SellState sellState);

        Builder showEntityName(String showEntityName);

        Builder description(String description);

        Builder propertyGroup(List<ProductDisPlayTag> propertyGroup);

        Builder productImages(List<ProductImage> productImages);

        Builder subProducts(List<SubProduct> subProducts);

        Builder shortName(String shortName);

        Builder spec(String spec);

        Builder isFlash(boolean isFlash);

        Builder productVideo(String productVideo);

        Builder serverTime(long serverTime);

        Builder currentTime(long currentTime);

        Builder subProductId(long subProductId);

        Builder refundType(int refundType);

        Builder shareInfo(ShareInfo shareInfo);

        Builder appointmentInfo(String appointmentInfo);

        Builder phones(List<String> phones);

        Builder purchasableInfo(PurchasableInfo purchasableInfo);

        Builder newUserTipStyleModel(NewUserTipStyleModel newUserTipStyleModel);

        BasicProduct build();
    }

    /**
     * Copies all properties of the given instance into a new builder; changing a field and calling
     * build() yields a new object and leaves the original untouched.
     */
    public static Builder newBuilder(BasicProduct basicProduct) {
        return new $AutoValue_BasicProduct.Builder(basicProduct);
    }

    /**
     * Gson entry point for this type; each call creates a new adapter for the given Gson.
     */
    public static TypeAdapter<BasicProduct> typeAdapter(Gson gson) {
        return new AutoValue_BasicProduct.GsonTypeAdapter(gson);
    }
}
