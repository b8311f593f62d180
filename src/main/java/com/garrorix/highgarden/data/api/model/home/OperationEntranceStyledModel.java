/*
 * Models the operation_entrance_type2 home block: Gson reads a data object that holds only a list
 * of tabs, with no group section, and tabs() reads it through data. Each tab adds a title and a
 * description to the properties of BaseStyledModelTab. It has the same shape as
 * NewOperationEntranceStyledModel minus additional_urls. Even so, its nested classes are distinct
 * types and cannot be mixed with those.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class OperationEntranceStyledModel extends HomeStyledModel {

    public static TypeAdapter<OperationEntranceStyledModel> typeAdapter(Gson gson) {
        return new AutoValue_OperationEntranceStyledModel.GsonTypeAdapter(gson);
    }

    @SerializedName("data")
    public abstract OperationEntranceData data();


    public List<OperationEntranceTab> tabs() {
        return data().tabs();
    }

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

    @AutoValue
    public abstract static class OperationEntranceData {

        public static TypeAdapter<OperationEntranceData> typeAdapter(Gson gson) {
            return new AutoValue_OperationEntranceStyledModel_OperationEntranceData.GsonTypeAdapter(gson);
        }

        @SerializedName("tabs")
        public abstract List<OperationEntranceTab> tabs();
    }
}
