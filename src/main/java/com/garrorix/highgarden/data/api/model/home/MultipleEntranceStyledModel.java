/*
 * Models the rule_group_multiple_entrance_collection home block as immutable AutoValue values: an
 * outer model wraps a data object that holds a group section and a list of entrance tabs. Gson
 * decodes each level through the typeAdapter methods. The builder methods let code build the same
 * tree by hand: tabs first, then data, then the outer model. Each tab adds a special flag, a title
 * and a description to the properties of BaseStyledModelTab.
 */
package com.garrorix.highgarden.data.api.model.home;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 多列入口
 */
@AutoValue
public abstract class MultipleEntranceStyledModel extends HomeStyledModel {

    public static TypeAdapter<MultipleEntranceStyledModel> typeAdapter(Gson gson) {
        return new AutoValue_MultipleEntranceStyledModel.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_MultipleEntranceStyledModel.Builder();
    }

    @SerializedName("data")
    public abstract MultipleEntranceData data();

    @AutoValue
    public static abstract class MultipleEntranceTab extends BaseStyledModelTab {

        /**
         * A primitive, so unlike the string properties it is never null.
         */
        @SerializedName("special")
        public abstract boolean special();

        @SerializedName("title")
        public abstract String title();

        @SerializedName("desc")
        public abstract String desc();

        public static TypeAdapter<MultipleEntranceTab> typeAdapter(Gson gson) {
            return new AutoValue_MultipleEntranceStyledModel_MultipleEntranceTab.GsonTypeAdapter(gson);
        }

        public static Builder builder() {
            return new $AutoValue_MultipleEntranceStyledModel_MultipleEntranceTab.Builder();
        }

        @AutoValue.Builder
        public static abstract class Builder {
            public abstract Builder special(boolean isSpecial);

            public abstract Builder title(String title);

            public abstract Builder desc(String desc);

            public abstract Builder imageUrl(@Nullable String imageUrl);

            public abstract Builder urlType(@Nullable String urlType);

            public abstract Builder enjoyUrl(@Nullable String enjoyUrl);

            public abstract Builder traceMeta(@Nullable String traceMeta);

            public abstract MultipleEntranceTab build();
        }
    }

    @AutoValue
    public static abstract class MultipleEntranceData {

        @SerializedName("group_section")
        public abstract GroupSection groupSection();

        @SerializedName("tabs")
        public abstract List<MultipleEntranceTab> tabs();

        public static TypeAdapter<MultipleEntranceData> typeAdapter(Gson gson) {
            return new AutoValue_MultipleEntranceStyledModel_MultipleEntranceData.GsonTypeAdapter(gson);
        }

        public static Builder builder() {
            return new $AutoValue_MultipleEntranceStyledModel_MultipleEntranceData.Builder();
        }

        @AutoValue.Builder
        public static abstract class Builder {
            public abstract Builder groupSection(GroupSection groupSection);

            public abstract Builder tabs(List<MultipleEntranceTab> tabs);

            public abstract MultipleEntranceData build();
        }
    }

    /**
     * data, style and styleId are all required; build() throws IllegalStateException if any is
     * missing.
     */
    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder data(MultipleEntranceData data);

        public abstract Builder style(String style);

        public abstract Builder styleId(int id);

        public abstract MultipleEntranceStyledModel build();
    }
}
