/*
 * Models a single row of category shortcuts as a styled model around a titled list of entries,
 * each holding a title, an icon and a link read from the enjoy_url key. Iterating the model walks
 * that list in order through the list's own iterator.
 */
package com.garrorix.highgarden.lib.api.model.explore;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.home.StyledModel;

import java.util.Iterator;
import java.util.List;

public class OneLineCategoryModel extends StyledModel implements Iterable<OneLineCategoryModel.OneLineCategory> {

    private final OneLineCategroyEntityData data;

    public OneLineCategoryModel(long id, Style style, OneLineCategroyEntityData data) {
        super(id, style);
        this.data = data;
    }

    public OneLineCategroyEntityData getData() {
        return data;
    }

    @Override
    public Iterator<OneLineCategory> iterator() {
        // Throws NullPointerException if data or its list is null; an empty list gives an empty
        // loop.
        return data.getList().iterator();
    }

    public class OneLineCategory {
        /**
         * title and icon have no SerializedName, so under Gson's default field naming their JSON
         * keys are the field names themselves.
         */
        private final String title;
        private final String icon;
        @SerializedName(value = "enjoy_url")
        private final String enjoyUrl;

        public OneLineCategory(String title, String icon, String enjoyUrl) {
            this.title = title;
            this.icon = icon;
            this.enjoyUrl = enjoyUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getEnjoyUrl() {
            return enjoyUrl;
        }
    }


    public class OneLineCategroyEntityData {
        /**
         * These are public final, unlike the private fields in the entry class, so callers can
         * read them directly as well as through the getters.
         */
        public final String title;
        public final List<OneLineCategory> list;

        public OneLineCategroyEntityData(String title, List<OneLineCategory> list) {
            this.title = title;
            this.list = list;
        }

        public String getTitle() {
            return title;
        }

        public List<OneLineCategory> getList() {
            return list;
        }
    }
}
