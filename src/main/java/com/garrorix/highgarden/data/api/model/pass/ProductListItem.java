/*
 * Describes one product in a pass product list as an AutoValue value type, immutable and compared
 * by all of its properties. Each abstract accessor's @SerializedName gives its JSON key, and
 * typeAdapter hands Gson the generated adapter that reads and writes them.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class ProductListItem {
    @SerializedName("product_id")
    public abstract long productId();

    @SerializedName("short_name")
    public abstract String shortName();

    @SerializedName("product_image")
    public abstract String productImage();

    @SerializedName("spec")
    public abstract String spec();

    @SerializedName("remain_time")
    public abstract long remainTime();

    @SerializedName("use_begin_time")
    public abstract long useBeginTime();

    @SerializedName("use_end_time")
    public abstract long useEndTime();

    @SerializedName("sub_product_id")
    public abstract long subProductId();

    @SerializedName("product_share_url")
    public abstract String productShareUrl();

    @SerializedName("product_url")
    public abstract String productUrl();

    @SerializedName("show_entity_name")
    public abstract String showEntityName();

    @SerializedName("identifying_code_list")
    public abstract List<String> identifyingCodeList();

    @SerializedName("trace_meta")
    public abstract String traceMeta();

    /**
     * The Gson instance is passed through so the generated adapter can get adapters for nested
     * types such as List<String> from it.
     */
    public static TypeAdapter<ProductListItem> typeAdapter(Gson gson) {
        return new AutoValue_ProductListItem.GsonTypeAdapter(gson);
    }
}
