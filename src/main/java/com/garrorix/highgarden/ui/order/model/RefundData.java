/*
 * Immutable refund-policy block with a title, a URL string and two policy tip lines; all four
 * strings are required.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RefundData {

    @SerializedName(value = "title")
    public abstract String getTitle();

    /**
     * Kept as a plain String; nothing here parses or checks it as a URL.
     */
    @SerializedName(value = "enjoy_url")
    public abstract String getEnjoyUrl();

    @SerializedName(value = "policy_first_tip")
    public abstract String getPolicyFirstTip();

    @SerializedName(value = "policy_second_tip")
    public abstract String getPolicySecondTip();

    public static TypeAdapter<RefundData> typeAdapter(Gson gson) {
        return new ActivityInfo.ActivityInfoTypeAdapter(gson);
    }

}
