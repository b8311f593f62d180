/*
 * Models the operation_entrance_multi_column home block: Gson reads a data object that holds only
 * a list of tabs, with no group section, and tabs() reads that list through data. Each tab adds a
 * title, a description and a list of extra URLs to the properties of BaseStyledModelTab. The
 * nested types share their simple names with those in OperationEntranceStyledModel but are
 * separate classes, so code must import the one that matches the block.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class NewOperationEntranceStyledModel extends HomeStyledModel {

    public static TypeAdapter<NewOperationEntranceStyledModel> typeAdapter(Gson gson) {
        return new AutoValue_NewOperationEntranceStyledModel.GsonTypeAdapter(gson);
    }

    @SerializedName("data")
    public abstract OperationEntranceData data();


    public List<OperationEntranceTab> tabs() {
        return data().tabs();
    }

    @AutoValue
    public abstract static class OperationEntranceTab extends BaseStyledModelTab {

        public static TypeAdapter<OperationEntranceTab> typeAdapter(Gson gson) {
            return new AutoValue_NewOperationEntranceStyledModel_OperationEntranceTab.GsonTypeAdapter(gson);
        }

        @SerializedName("title")
        public abstract String title();

        @SerializedName("desc")
        public abstract String desc();

        @SerializedName("additional_urls")
        public abstract List<String> additionalUrls();
    }

    @AutoValue
    public abstract static class OperationEntranceData {

        public static TypeAdapter<OperationEntranceData> typeAdapter(Gson gson) {
            return new AutoValue_NewOperationEntranceStyledModel_OperationEntranceData.GsonTypeAdapter(gson);
        }

        @SerializedName("tabs")
        public abstract List<OperationEntranceTab> tabs();
    }
}
