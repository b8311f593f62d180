/*
 * Reads and writes RestaurantListCondition as a JSON object with the keys sort, area and category,
 * each holding a list. The GsonTypeAdapter takes one list adapter per key from the supplied Gson.
 * read starts each list from a settable default and overwrites it with any non-null value it
 * finds. write emits all three keys in the order sort, area, category.
 */
package com.garrorix.highgarden.data.api.model.restaurant.list;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.search.RestaurantConditionBasic;

import java.io.IOException;
import java.util.List;

/**
 * Concrete condition returned by read; passes sort, area and category to its superclass unchanged.
 */
final class AutoValue_RestaurantListCondition
  extends $AutoValue_RestaurantListCondition
{

  AutoValue_RestaurantListCondition(List<RestaurantConditionBasic.Sort> sort, List<RestaurantConditionBasic.Area> area, List<RestaurantListCondition.Category> category)
  {
    super(sort, area, category);
  }

  public static final class GsonTypeAdapter
    extends TypeAdapter<RestaurantListCondition>
  {
    private final TypeAdapter<List<RestaurantConditionBasic.Area>> areaAdapter;
    /**
     * Fallback lists for absent or null keys; all start null, so a payload with no "sort" gives
     * sort() == null unless setDefaultSort was called.
     */
    private List<RestaurantConditionBasic.Area> defaultArea = null;
    private List<RestaurantListCondition.Category> defaultCategory = null;
    private List<RestaurantConditionBasic.Sort> defaultSort = null;
    private final TypeAdapter<List<RestaurantListCondition.Category>> categoryAdapter;
    private final TypeAdapter<List<RestaurantConditionBasic.Sort>> sortAdapter;

    public GsonTypeAdapter(Gson gson)
    {
      // Each list adapter comes from a parameterized type token; the cast is unchecked because the
      // token's type is a wildcard.
      this.sortAdapter = (TypeAdapter<List<RestaurantConditionBasic.Sort>>) gson.getAdapter(TypeToken.getParameterized(List.class, RestaurantConditionBasic.Sort.class));
      this.areaAdapter = (TypeAdapter<List<RestaurantConditionBasic.Area>>) gson.getAdapter(TypeToken.getParameterized(List.class, RestaurantConditionBasic.Area.class));
      this.categoryAdapter = (TypeAdapter<List<RestaurantListCondition.Category>>) gson.getAdapter(TypeToken.getParameterized(List.class, RestaurantListCondition.Category.class));
    }

    @Override
    public RestaurantListCondition read(JsonReader reader)
      throws IOException
    {
      AutoValue_RestaurantListCondition condition;
      // JSON null becomes a null condition; the token is consumed so the reader stays in step.
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        condition = null;
      }
      else
      {
        reader.beginObject();
        List<RestaurantConditionBasic.Sort> sort = this.defaultSort;
        List<RestaurantConditionBasic.Area> area = this.defaultArea;
        List<RestaurantListCondition.Category> category = this.defaultCategory;
        while (reader.hasNext())
        {
          String name = reader.nextName();
          // Null values are skipped and the default is kept: {"area":null,"sort":[]} leaves area
          // as defaultArea and sets sort to an empty list.
          if (reader.peek() == JsonToken.NULL)
          {
            reader.nextNull();
            continue;
          }
          // A later duplicate of a key replaces the earlier value; unknown keys are skipped along
          // with their whole value.
          switch (name)
          {
          case "sort":
            sort = this.sortAdapter.read(reader);
            break;
          case "area":
            area = this.areaAdapter.read(reader);
            break;
          case "category":
            category = this.categoryAdapter.read(reader);
            break;
          default:
            reader.skipValue();
            break;
          }
        }
        reader.endObject();
        // Built only after the closing brace is consumed, so the key order in the input does not
        // matter.
        condition = new AutoValue_RestaurantListCondition(sort, area, category);
      }
      return condition;
    }

    /**
     * Setters return this for chaining and change adapter state, so a new default applies to every
     * later read on this instance.
     */
    public GsonTypeAdapter setDefaultArea(List<RestaurantConditionBasic.Area> defaultArea)
    {
      this.defaultArea = defaultArea;
      return this;
    }

    public GsonTypeAdapter setDefaultCategory(List<RestaurantListCondition.Category> defaultCategory)
    {
      this.defaultCategory = defaultCategory;
      return this;
    }

    public GsonTypeAdapter setDefaultSort(List<RestaurantConditionBasic.Sort> defaultSort)
    {
      this.defaultSort = defaultSort;
      return this;
    }

    @Override
    public void write(JsonWriter writer, RestaurantListCondition condition)
      throws IOException
    {
      if (condition == null)
      {
        writer.nullValue();
      }
      else
      {
        // Keys are written in a fixed order with no check for null lists; null values are left to
        // the delegate adapters.
        writer.beginObject();
        writer.name("sort");
        this.sortAdapter.write(writer, condition.sort());
        writer.name("area");
        this.areaAdapter.write(writer, condition.area());
        writer.name("category");
        this.categoryAdapter.write(writer, condition.category());
        writer.endObject();
      }
    }
  }
}
