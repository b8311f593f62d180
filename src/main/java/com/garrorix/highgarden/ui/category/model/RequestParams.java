/*
 * A public abstract contract for request values: five accessors annotated with their JSON key
 * names, plus a builder that serves as the entry point for creating instances. builder() returns
 * the builder from $AutoValue_RequestParams. That builder's build() requires cityId, categoryId
 * and sortId to be set and leaves title and from optional.
 */
package com.garrorix.highgarden.ui.category.model;

import android.os.Parcelable;

public abstract class RequestParams implements Parcelable {

    @com.google.gson.annotations.SerializedName("city_id")
    public abstract int cityId();

    @com.google.gson.annotations.SerializedName("category_id")
    public abstract long categoryId();

    @com.google.gson.annotations.SerializedName("sort")
    public abstract long sortId();

    @com.google.gson.annotations.SerializedName("title")
    public abstract String title();


    @com.google.gson.annotations.SerializedName("from")
    public abstract String from();

    /**
     * Each call returns a new builder with nothing set, so values from one request never carry
     * over into another.
     */
    public static RequestParamsBuilder builder() {
        return new $AutoValue_RequestParams.AutoValueRequestParamsBuilder();
    }

    /**
     * Each setter returns the builder for chaining; calling build() before the three numeric
     * setters throws an IllegalStateException naming the ones that were skipped.
     */
    public abstract static class RequestParamsBuilder {

        public abstract RequestParamsBuilder setCityId(int chooseRegion);

        public abstract RequestParamsBuilder setCategoryId(long categoryId);

        public abstract RequestParamsBuilder setSortId(long sortId);

        public abstract RequestParamsBuilder setTitle(String title);

        public abstract RequestParamsBuilder setFrom(String from);

        public abstract RequestParams build();
    }
}
