/*
 * Models a titled category section as a styled model whose data holds a title and a list of
 * categories. Each category has an image, a link, a title and begin and end times, which it
 * exposes through the Period interface. Iteration walks the category list directly.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;

public class CategoryModel extends StyledModel implements Iterable<CategoryModel.Category> {

    @SerializedName(value = "data")
    public final CategoryData category;

    public CategoryModel(long id, Style style, CategoryData category) {
        super(id, style);
        this.category = category;
    }

    @Override
    public Iterator<Category> iterator() {
        // Reads the public field directly, so a null category data object or a null list throws
        // NullPointerException; an empty list yields no items.
        return category.categories.iterator();
    }

    public static class CategoryData {
        @SerializedName(value = "title")
        public final String title;
        @SerializedName(value = "list")
        public final ArrayList<Category> categories;

        public CategoryData(String title, ArrayList<Category> categories) {
            this.title = title;
            this.categories = categories;
        }
    }

    public static class Category implements Period{
        @SerializedName(value = "img_url")
        public final String imgUrl;
        @SerializedName(value = "enjoy_url")
        public final String enjoyUrl;
        @SerializedName(value = "title")
        public final String title;
        @SerializedName(value = "begin_at")
        public final long beginAt;
        @SerializedName(value = "end_at")
        public final long endAt;

        public Category(String imgUrl, String enjoyUrl, String title, long beginAt, long endAt) {
            this.imgUrl = imgUrl;
            this.enjoyUrl = enjoyUrl;
            this.title = title;
            this.beginAt = beginAt;
            this.endAt = endAt;
        }

        /**
         * periodStartTime and periodEndTime return beginAt and endAt unchanged, so any unit the
         * JSON uses passes through as-is.
         */
        @Override
        public long periodStartTime() {
            return beginAt;
        }

        @Override
        public long periodEndTime() {
            return endAt;
        }
    }

}
