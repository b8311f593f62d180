/*
 * Converts RestaurantList values to and from JSON objects with Gson. The nested GsonTypeAdapter
 * takes one delegate adapter per property from the Gson instance it is built with. read walks the
 * object key by key, starting each property from a settable default, and builds an
 * AutoValue_RestaurantList from the values it ends with. write emits all six keys in a fixed
 * order. The default setters change adapter state, so they affect every later read on that adapter
 * instance.
 */
package com.garrorix.highgarden.data.api.model.restaurant.list;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.localcategory.CategoryTag;
import com.garrorix.highgarden.data.api.model.restaurant.SmallRestaurant;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Concrete RestaurantList built by the adapter's read; its constructor passes the six properties
 * to the superclass unchanged and in the same order.
 */
final class AutoValue_RestaurantList
  extends $AutoValue_RestaurantList
{

  AutoValue_RestaurantList(List<SmallRestaurant> list, String type, String title, RestaurantListCondition restaurantListCondition, List<CategoryTag.CategoryTagAttribute> faceless, RestaurantBannerData bannerData)
  {
    super(list, type, title, restaurantListCondition, faceless, bannerData);
  }

  public static final class GsonTypeAdapter
    extends TypeAdapter<RestaurantList>
  {
    private final TypeAdapter<RestaurantBannerData> bannerDataAdapter;
    /**
     * Fallbacks used by read when a key is absent or its value is JSON null; all of them start as
     * null except defaultList.
     */
    private RestaurantBannerData defaultBannerData = null;
    private List<CategoryTag.CategoryTagAttribute> defaultFaceless = null;
    /**
     * Starts as an empty list, so a payload without "list" still gives a non-null list();
     * Collections.emptyList() cannot be modified, and adding to it throws
     * UnsupportedOperationException.
     */
    private List<SmallRestaurant> defaultList = Collections.emptyList();
    private RestaurantListCondition defaultRestaurantListCondition = null;
    private String defaultTitle = null;
    private String defaultType = null;
    private final TypeAdapter<List<CategoryTag.CategoryTagAttribute>> facelessAdapter;
    private final TypeAdapter<List<SmallRestaurant>> listAdapter;
    private final TypeAdapter<RestaurantListCondition> restaurantListConditionAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> typeAdapter;

    public GsonTypeAdapter(Gson gson)
    {
      // TypeToken.getParameterized returns a wildcard token, hence the unchecked cast; the
      // delegate keeps the element type, so each entry is read as a SmallRestaurant.
      this.listAdapter = (TypeAdapter<List<SmallRestaurant>>) gson.getAdapter(TypeToken.getParameterized(List.class, SmallRestaurant.class));
      this.typeAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.restaurantListConditionAdapter = gson.getAdapter(RestaurantListCondition.class);
      this.facelessAdapter = (TypeAdapter<List<CategoryTag.CategoryTagAttribute>>) gson.getAdapter(TypeToken.getParameterized(List.class, CategoryTag.CategoryTagAttribute.class));
      this.bannerDataAdapter = gson.getAdapter(RestaurantBannerData.class);
    }

    @Override
    public RestaurantList read(JsonReader reader)
      throws IOException
    {
      AutoValue_RestaurantList restaurantList;
      // A top-level JSON null yields a null RestaurantList instead of an object; the null token is
      // consumed so the reader stays in step for the caller.
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        restaurantList = null;
      }
      else
      {
        reader.beginObject();
        List<SmallRestaurant> list = this.defaultList;
        String type = this.defaultType;
        String title = this.defaultTitle;
        RestaurantListCondition restaurantListCondition = this.defaultRestaurantListCondition;
        List<CategoryTag.CategoryTagAttribute> faceless = this.defaultFaceless;
        RestaurantBannerData bannerData = this.defaultBannerData;
        while (reader.hasNext())
        {
          String name = reader.nextName();
          // A null value is consumed and ignored, so the property keeps its default:
          // {"title":null} leaves title as defaultTitle.
          if (reader.peek() == JsonToken.NULL)
          {
            reader.nextNull();
            continue;
          }
          // Keys are matched exactly; a repeated key overwrites the earlier value, so the last
          // occurrence wins.
          switch (name)
          {
          case "list":
            list = this.listAdapter.read(reader);
            break;
          case "type":
            type = this.typeAdapter.read(reader);
            break;
          case "title":
            title = this.titleAdapter.read(reader);
            break;
          case "condition":
            restaurantListCondition = this.restaurantListConditionAdapter.read(reader);
            break;
          case "faceless":
            faceless = this.facelessAdapter.read(reader);
            break;
          case "banner":
            bannerData = this.bannerDataAdapter.read(reader);
            break;
          default:
            // Unknown keys are skipped whole, including nested objects or arrays, so extra fields
            // in the payload do not stop parsing.
            reader.skipValue();
            break;
          }
        }
        reader.endObject();
        // Keys can arrive in any order; the object is built only after endObject, once every
        // property has its final value.
        restaurantList = new AutoValue_RestaurantList(list, type, title, restaurantListCondition, faceless, bannerData);
      }
      return restaurantList;
    }

    /**
     * Setter that returns this so defaults can be chained after construction; it changes the
     * result only for reads that start after the call.
     */
    public GsonTypeAdapter setDefaultBannerData(RestaurantBannerData defaultBannerData)
    {
      this.defaultBannerData = defaultBannerData;
      return this;
    }

    public GsonTypeAdapter setDefaultFaceless(List<CategoryTag.CategoryTagAttribute> defaultFaceless)
    {
      this.defaultFaceless = defaultFaceless;
      return this;
    }

    public GsonTypeAdapter setDefaultList(List<SmallRestaurant> defaultList)
    {
      this.defaultList = defaultList;
      return this;
    }

    public GsonTypeAdapter setDefaultRestaurantListCondition(RestaurantListCondition defaultRestaurantListCondition)
    {
      this.defaultRestaurantListCondition = defaultRestaurantListCondition;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle)
    {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultType(String defaultType)
    {
      this.defaultType = defaultType;
      return this;
    }

    @Override
    public void write(JsonWriter writer, RestaurantList restaurantList)
      throws IOException
    {
      // A null value is written as JSON null rather than an empty object, which matches read's
      // handling, so a round trip gives back null.
      if (restaurantList == null)
      {
        writer.nullValue();
      }
      else
      {
        // All six keys are written even when a property is null, and each delegate decides how a
        // null is emitted; the key names match those in read, so this adapter can read its own
        // output back.
        writer.beginObject();
        writer.name("list");
        this.listAdapter.write(writer, restaurantList.list());
        writer.name("type");
        this.typeAdapter.write(writer, restaurantList.type());
        writer.name("title");
        this.titleAdapter.write(writer, restaurantList.title());
        writer.name("condition");
        this.restaurantListConditionAdapter.write(writer, restaurantList.restaurantListCondition());
        writer.name("faceless");
        this.facelessAdapter.write(writer, restaurantList.faceless());
        writer.name("banner");
        this.bannerDataAdapter.write(writer, restaurantList.bannerData());
        writer.endObject();
      }
    }
  }
}
