package com.garrorix.highgarden.lib.api.model.order;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.util.List;

public abstract class PaymentChannel {

    @c_2(a = "channel")
    public abstract String channel();

    @c_2(a = "channel_id")
    public abstract int channelId();

    /**
     * The key is "default", while the getter is isDefault because default is a Java keyword.
     */
    @c_2(a = "default")
    public abstract boolean isDefault();

    @c_2(a = "folded")
    public abstract boolean isFolded();

    /**
     * The two fee bounds are not checked against each other here.
     */
    @c_2(a = "max_available_fee")
    public abstract int maxAvailableFee();

    @c_2(a = "min_available_fee")
    public abstract int minAvailableFee();

    @c_2(a = "tips")
    public abstract List<String> tips();

    @c_2(a = "name")
    public abstract String name();

    public static w<PaymentChannel> typeAdapter(f_2 gson) {
        return new AutoValue_PaymentChannel.GsonTypeAdapter(gson);
    }
}
