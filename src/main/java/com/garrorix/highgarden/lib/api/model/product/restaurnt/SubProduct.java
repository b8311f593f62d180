/*
 * Immutable AutoValue model of one variant of a product, with its id, name, spec, entity name and
 * flash-sale flag. Gson reads it from JSON, and it is Parcelable so it can travel in Android
 * Parcels.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SubProduct implements Parcelable {

    public static TypeAdapter<SubProduct> typeAdapter(Gson gson) {
        return new $AutoValue_SubProduct.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "sub_product_id")
    public abstract long subProductId();

    @SerializedName(value = "name")
    public abstract String name();

    @SerializedName(value = "spec")
    public abstract String spec();

    @SerializedName(value = "show_entity_name")
    public abstract String showEntityName();

    /**
     * The JSON key is is_flash, while the accessor is isFlashSale.
     */
    @SerializedName(value = "is_flash")
    public abstract boolean isFlashSale();

}
