/*
 * Turns a JSON block with "id", "style" and a "data" object holding a "tabs" array into immutable
 * AutoValue values for an operation entrance. Gson reads the outer object through typeAdapter,
 * which hands the nested data and each tab to their own adapters. There is no builder, so
 * instances only come from parsing.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class OperationEntranceStyledModel extends StyledModel {

    public static TypeAdapter<OperationEntranceStyledModel> typeAdapter(Gson gson) {
        return new AutoValue_OperationEntranceStyledModel.GsonTypeAdapter(gson);
    }

    @SerializedName("data")
    public abstract OperationEntranceData data();

    /**
     * Skips the data() step for callers. AutoValue rejects a null data at construction, so this
     * returns whatever list was parsed under "tabs".
     */
    public List<OperationEntranceTab> tabs() {
        return data().tabs();
    }

    @AutoValue
    public abstract static class OperationEntranceData {
        public static TypeAdapter<OperationEntranceData> typeAdapter(Gson gson) {
            return new AutoValue_OperationEntranceStyledModel_OperationEntranceData.GsonTypeAdapter(gson);
        }

        @SerializedName("tabs")
        public abstract List<OperationEntranceTab> tabs();

    }

    /**
     * A tab adds "title" and "desc" to what BaseStyledModelTab declares. Both are required, so a
     * tab that lacks either key fails while parsing.
     */
    @AutoValue
    public abstract static class OperationEntranceTab extends BaseStyledModelTab {

        public static TypeAdapter<OperationEntranceTab> typeAdapter(Gson gson) {
            return new AutoValue_OperationEntranceStyledModel_OperationEntranceTab.GsonTypeAdapter(gson);
        }

        @SerializedName("title")
        public abstract String title();

        @SerializedName("desc")
        public abstract String desc();


    }
}
