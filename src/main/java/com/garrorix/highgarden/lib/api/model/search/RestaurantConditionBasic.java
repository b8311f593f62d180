/*
 * Declares the shape shared by search conditions, namely a list of sort options and a list of area
 * filters. It also defines the two entry types. Both entry types implement SearchFilter by mapping
 * their own fields onto a common id, text, count and area flag. Each entry type exposes a static
 * factory that returns its Gson adapter.
 */
package com.garrorix.highgarden.lib.api.model.search;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class RestaurantConditionBasic {

  @SerializedName("sort")
  public abstract List<Sort> sort();

  @SerializedName("area")
  public abstract List<Area> area();

  @AutoValue
  public abstract static class Sort implements SearchFilter {

    @Override
    public long getId() {
      return id();
    }

    @Override
    public String getText() {
      return name();
    }

    /**
     * Sort options carry no count, so they always report 0.
     */
    @Override
    public int getCount() {
      return 0;
    }

    /**
     * Returning false here, and true in Area, lets SearchFilter code tell the two kinds apart
     * without checking the concrete type.
     */
    @Override
    public boolean isArea() {
      return false;
    }

    @SerializedName("id")
    public abstract long id();

    @SerializedName("alias")
    public abstract String alias();

    @SerializedName("name")
    public abstract String name();

    public static TypeAdapter<Sort> typeAdapter(Gson gson) {
      return new AutoValue_RestaurantConditionBasic_Sort.GsonTypeAdapter(gson);
    }
  }

  @AutoValue
  public abstract static class Area implements SearchFilter {

    @Override
    public long getId() {
      return id();
    }

    @Override
    public String getText() {
      return name();
    }

    /**
     * The count of an area comes from its sum field, so sum 12 is reported as count 12.
     */
    @Override
    public int getCount() {
      return sum();
    }

    @Override
    public boolean isArea() {
      return true;
    }

    @SerializedName("id")
    public abstract long id();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("sum")
    public abstract int sum();

    public static TypeAdapter<Area> typeAdapter(Gson gson) {
      return new AutoValue_RestaurantConditionBasic_Area.GsonTypeAdapter(gson);
    }
  }
}
