/*
 * Immutable AutoValue model of a tips block, read by Gson through three nested AutoValue types.
 * For example, {"data":{"tips":{"phone_numbers":["x"],"contents":[{"desc":"y"}]}}} gives
 * data().tip().phoneNumbers() equal to ["x"] and data().tip().contents().get(0).desc() equal to
 * "y". Each nested type has its own typeAdapter(Gson), so Gson can build every level.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class TipsStyleModel extends ProductStyleModel {

    public static TypeAdapter<TipsStyleModel> typeAdapter(Gson gson) {
        return new AutoValue_TipsStyleModel.GsonTypeAdapter(gson);
    }

    @SerializedName("data")
    public abstract Data data();

    @AutoValue
    public abstract static class Data {

        public static TypeAdapter<Data> typeAdapter(Gson gson) {
            return new AutoValue_TipsStyleModel_Data.GsonTypeAdapter(gson);
        }

        /**
         * The JSON key is the plural tips, but it holds one Tip object, not a list.
         */
        @SerializedName("tips")
        public abstract Tip tip();
    }

    @AutoValue
    public abstract static class Tip {

        public static TypeAdapter<Tip> typeAdapter(Gson gson) {
            return new AutoValue_TipsStyleModel_Tip.GsonTypeAdapter(gson);
        }

        @SerializedName("phone_numbers")
        public abstract List<String> phoneNumbers();

        @SerializedName("contents")
        public abstract List<Content> contents();
    }

    @AutoValue
    public abstract static class Content {

        public static TypeAdapter<Content> typeAdapter(Gson gson) {
            return new AutoValue_TipsStyleModel_Content.GsonTypeAdapter(gson);
        }

        @SerializedName("desc")
        public abstract String desc();
    }
}
