/*
 * Models the rule_group_single_nine_cell home block: Gson reads a style, an id and a nested data
 * object that holds a group section and a list of tabs. The typeAdapter methods give Gson the
 * AutoValue adapters that build these immutable values. Code can also build the same values by
 * hand through the newBuilder methods: build the data object first, then pass it to the outer
 * builder. The groupSection and tabs accessors read through data, so callers need not unwrap it.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class GroupSingleNineCellStyledModel extends HomeStyledModel {

    @SerializedName("data")
    public abstract GroupSingleNineCellData data();

    public GroupSection groupSection() {
        return data().groupSection();
    }

    public List<GroupSingleNineCellTab> tabs() {
        return data().tabs();
    }

    public static TypeAdapter<GroupSingleNineCellStyledModel> typeAdapter(Gson gson) {
        return new AutoValue_GroupSingleNineCellStyledModel.GsonTypeAdapter(gson);
    }

    public static Builder newBuilder() {
        return new $AutoValue_GroupSingleNineCellStyledModel.Builder();
    }

    @AutoValue
    public static abstract class GroupSingleNineCellData {

        @SerializedName("group_section")
        public abstract GroupSection groupSection();

        @SerializedName("tabs")
        public abstract List<GroupSingleNineCellTab> tabs();

        public static TypeAdapter<GroupSingleNineCellData> typeAdapter(Gson gson) {
            return new AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellData.GsonTypeAdapter(gson);
        }

        public static Builder newBuilder() {
            return new $AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellData.Builder();
        }

        @AutoValue.Builder
        public interface Builder {
            Builder groupSection(GroupSection groupSection);

            Builder tabs(List<GroupSingleNineCellTab> tabs);

            GroupSingleNineCellData build();
        }
    }

    @AutoValue
    public static abstract class GroupSingleNineCellTab extends BaseStyledModelTab {

        public static TypeAdapter<GroupSingleNineCellTab> typeAdapter(Gson gson) {
            return new AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellTab.GsonTypeAdapter(gson);
        }

        public static Builder newBuilder() {
            return new $AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellTab.Builder();
        }

        /**
         * AutoValue requires a setter for every property. These four setters are therefore the
         * properties this tab inherits from BaseStyledModelTab; the tab declares none of its own.
         */
        @AutoValue.Builder
        public interface Builder {
            Builder imageUrl(String imageUrl);

            Builder urlType(String urlType);

            Builder enjoyUrl(String enjoyUrl);

            Builder traceMeta(String traceMeta);

            GroupSingleNineCellTab build();
        }
    }

    /**
     * style and styleId are the properties declared on HomeStyledModel. build() throws
     * IllegalStateException if any of the three is left unset, and passing null for style or data
     * throws NullPointerException.
     */
    @AutoValue.Builder
    public interface Builder {
        Builder style(String style);

        Builder styleId(int styleId);

        Builder data(GroupSingleNineCellData data);

        GroupSingleNineCellStyledModel build();
    }

}
