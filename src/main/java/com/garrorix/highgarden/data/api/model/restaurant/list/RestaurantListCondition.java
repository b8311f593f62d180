/*
 * Adds a category filter list to the sort and area conditions of RestaurantConditionBasic. It also
 * defines Category, a filter option that reports its id, name and trace meta through the
 * SearchFilter interface.
 */
package com.garrorix.highgarden.data.api.model.restaurant.list;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.search.RestaurantConditionBasic;
import com.garrorix.highgarden.data.api.model.search.SearchFilter;

import java.util.List;

public abstract class RestaurantListCondition extends RestaurantConditionBasic
{
  public static TypeAdapter<RestaurantListCondition> typeAdapter(Gson gson)
  {
    return new AutoValue_RestaurantListCondition.GsonTypeAdapter(gson);
  }

  @SerializedName("category")
  public abstract List<Category> category();

  public static abstract class Category
    implements SearchFilter
  {
    public static TypeAdapter<Category> typeAdapter(Gson gson)
    {
      return new AutoValue_RestaurantListCondition_Category.GsonTypeAdapter(gson);
    }

    /**
     * A category has no count: getCount always returns 0, whatever the data.
     */
    @Override
    public int getCount()
    {
      return 0;
    }

    /**
     * The SearchFilter getters forward to the JSON-backed properties, so getText returns the
     * category's JSON "name".
     */
    @Override
    public long getId()
    {
      return id();
    }

    @Override
    public String getText()
    {
      return name();
    }

    @Override
    public String getTraceMeta()
    {
      return traceMeta();
    }

    /**
     * Always false for a category.
     */
    @Override
    public boolean isArea()
    {
      return false;
    }

    @SerializedName("id")
    public abstract long id();

    @SerializedName("name")
    public abstract String name();

    @SerializedName("trace_meta")
    public abstract String traceMeta();
  }
}
