/*
 * Describes a payment channel as a value whose abstract accessors each name their JSON key;
 * typeAdapter supplies the Gson adapter that reads and writes it.
 */
package com.garrorix.highgarden.lib.api.model.order;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class PaymentChannel {

    @SerializedName(value = "channel")
    public abstract String channel();

    @SerializedName(value = "channel_id")
    public abstract int channelId();

    @SerializedName(value = "default")
    public abstract boolean isDefault();

    @SerializedName(value = "folded")
    public abstract boolean isFolded();

    /**
     * Fee bounds are plain ints. Missing or null values read as 0, and nothing here checks that
     * the minimum is at most the maximum.
     */
    @SerializedName(value = "max_available_fee")
    public abstract int maxAvailableFee();

    @SerializedName(value = "min_available_fee")
    public abstract int minAvailableFee();

    @SerializedName(value = "tips")
    public abstract List<String> tips();

    @SerializedName(value = "name")
    public abstract String name();

    public static TypeAdapter<PaymentChannel> typeAdapter(Gson gson) {
        return new AutoValue_PaymentChannel.GsonTypeAdapter(gson);
    }
}
