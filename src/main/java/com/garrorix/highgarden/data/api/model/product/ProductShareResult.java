/*
 * Outcome of a share as read from JSON: whether to show a dialog, from "show_dialog", and the
 * dialog's text, from "dialog_text".
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ProductShareResult {

    public static TypeAdapter<ProductShareResult> typeAdapter(Gson gson) {
        return new AutoValue_ProductShareResult.GsonTypeAdapter(gson);
    }

    @SerializedName("show_dialog")
    public abstract boolean showDialog();

    @SerializedName("dialog_text")
    public abstract String dialogContent();
}
