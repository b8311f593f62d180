/*
 * Models the restaurant_new_group home block: Gson reads a data object that holds a group section
 * and a list of merchants. The outer model exposes both directly, with the list under the name
 * merchantList. Merchant stands alone rather than extending BaseStyledModelTab and declares its
 * own title, description, image, link and trace fields. There are no builders, so these values are
 * made only through the typeAdapter methods.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class NewMerchantStyleModel extends HomeStyledModel {

    public static TypeAdapter<NewMerchantStyleModel> typeAdapter(Gson gson) {
        return new AutoValue_NewMerchantStyleModel.GsonTypeAdapter(gson);
    }

    @SerializedName("data")
    abstract public NewMerchantData data();

    public GroupSection groupSection() {
        return data().groupSection();
    }

    public List<Merchant> merchantList() {
        return data().tabs();
    }

    @AutoValue
    public abstract static class Merchant {

        public static TypeAdapter<Merchant> typeAdapter(Gson gson) {
            return new AutoValue_NewMerchantStyleModel_Merchant.GsonTypeAdapter(gson);
        }

        @SerializedName("title")
        public abstract String title();

        @SerializedName("desc")
        public abstract String desc();

        /**
         * The image address comes from the JSON key url, not image.
         */
        @SerializedName("url")
        public abstract String image();

        @SerializedName("enjoy_url")
        public abstract String enjoyUrl();

        @SerializedName("trace_meta")
        public abstract String traceMeta();
    }

    @AutoValue
    public abstract static class NewMerchantData {

        public static TypeAdapter<NewMerchantData> typeAdapter(Gson gson) {
            return new AutoValue_NewMerchantStyleModel_NewMerchantData.GsonTypeAdapter(gson);
        }

        @SerializedName("group_section")
        abstract public GroupSection groupSection();

        @SerializedName("tabs")
        abstract public List<Merchant> tabs();
    }
}
