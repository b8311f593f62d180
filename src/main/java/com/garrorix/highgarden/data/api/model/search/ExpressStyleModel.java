/*
 * A SearchProductStyleModel subtype whose "data" key holds one SimpleProduct. typeAdapter supplies
 * the Gson adapter that reads and writes it.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.SimpleProduct;

public abstract class ExpressStyleModel extends SearchProductStyleModel {

    public static TypeAdapter<ExpressStyleModel> typeAdapter(Gson gson) {
        return new AutoValue_ExpressStyleModel.GsonTypeAdapter(gson);
    }

    @SerializedName("data")
    public abstract SimpleProduct data();
}
