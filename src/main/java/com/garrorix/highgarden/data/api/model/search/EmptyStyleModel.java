/*
 * A SearchProductStyleModel subtype whose "data" object holds four strings: index, title, desc and
 * footer tip. The outer model and the nested Data each supply their own Gson adapter factory, so
 * Gson can read the nested object through its own adapter.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class EmptyStyleModel extends SearchProductStyleModel {

    public static TypeAdapter<EmptyStyleModel> typeAdapter(Gson gson) {
        return new AutoValue_EmptyStyleModel.GsonTypeAdapter(gson);
    }

    @SerializedName("data")
    public abstract Data data();

    public abstract static class Data {

        public static TypeAdapter<Data> typeAdapter(Gson gson) {
            return new AutoValue_EmptyStyleModel_Data.GsonTypeAdapter(gson);
        }

        @SerializedName("index")
        public abstract String index();

        @SerializedName("title")
        public abstract String title();

        @SerializedName("desc")
        public abstract String desc();

        @SerializedName("footer_tip")
        public abstract String footerTip();
    }
}
