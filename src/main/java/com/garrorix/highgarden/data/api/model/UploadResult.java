/*
 * Defines an immutable upload response whose nested result carries an id and a url. The static
 * typeAdapter methods hand Gson the generated AutoValue adapters, so parsing goes through
 * generated code rather than reflection on fields.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class UploadResult {

    @SerializedName(value = "result")
    public abstract Result result();

    /**
     * The AutoValue Gson extension looks for a static method with this shape to generate
     * GsonTypeAdapter. Removing it stops that class from being generated.
     */
    public static TypeAdapter<UploadResult> typeAdapter(Gson gson) {
        return new AutoValue_UploadResult.GsonTypeAdapter(gson);
    }

    @AutoValue
    public abstract static class Result {

        @SerializedName(value = "id")
        public abstract long id();

        @SerializedName(value = "url")
        public abstract String url();

        public static TypeAdapter<Result> typeAdapter(Gson gson) {
            return new AutoValue_UploadResult_Result.GsonTypeAdapter(gson);
        }
    }

}
