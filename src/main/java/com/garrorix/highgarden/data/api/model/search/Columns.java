/*
 * Describes a list of selectable columns, each with a ColumnAliasType alias, a text label and a
 * selected flag. Both the outer type and the nested Column expose factories that hand Gson their
 * type adapters.
 */
package com.garrorix.highgarden.data.api.model.search;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Columns {

    public static TypeAdapter<Columns> typeAdapter(Gson gson) {
        return new AutoValue_Columns.GsonTypeAdapter(gson);
    }

    @SerializedName("columns")
    public abstract List<Column> columns();

    public abstract static class Column implements Parcelable {
        public static TypeAdapter<Column> typeAdapter(Gson gson) {
            return new $AutoValue_Columns_Column.GsonTypeAdapter(gson);
        }

        @SerializedName("alias")
        public abstract ColumnAliasType alias();

        @SerializedName("text")
        public abstract String text();

        /**
         * A primitive boolean, so unlike the boxed fields elsewhere in the search models it has no
         * null state.
         */
        @SerializedName("selected")
        public abstract boolean selected();
    }
}
