/*
 * Serializes RestaurantListCondition.Category as a JSON object with id, name and trace_meta. The
 * GsonTypeAdapter gets a Long adapter and two String adapters from Gson. read fills each field
 * from its default, replaces it with any non-null value, and builds the category once the object
 * closes. write emits the three keys in a fixed order and boxes the primitive id.
 */
package com.garrorix.highgarden.data.api.model.restaurant.list;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Category instance produced by read; the constructor passes id, name and traceMeta to the
 * superclass.
 */
final class AutoValue_RestaurantListCondition_Category
  extends $AutoValue_RestaurantListCondition_Category
{

  AutoValue_RestaurantListCondition_Category(long id, String name, String traceMeta)
  {
    super(id, name, traceMeta);
  }

  public static final class GsonTypeAdapter
    extends TypeAdapter<RestaurantListCondition.Category>
  {
    /**
     * The id default is the primitive 0, so a category with no id, or with "id":null, reads back
     * with id 0 rather than null.
     */
    private long defaultId = 0L;
    private String defaultName = null;
    private String defaultTraceMeta = null;
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> traceMetaAdapter;

    public GsonTypeAdapter(Gson gson)
    {
      // id is read through the boxed Long adapter and unboxed afterwards.
      this.idAdapter = gson.getAdapter(Long.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
    }

    @Override
    public RestaurantListCondition.Category read(JsonReader reader)
      throws IOException
    {
      AutoValue_RestaurantListCondition_Category category;
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        category = null;
      }
      else
      {
        reader.beginObject();
        long id = this.defaultId;
        String name = this.defaultName;
        String traceMeta = this.defaultTraceMeta;
        while (reader.hasNext())
        {
          String key = reader.nextName();
          // Because nulls are skipped here, the Long adapter is never given a JSON null, which is
          // the only input for which Gson's built-in Long adapter returns null before longValue()
          // is called.
          if (reader.peek() == JsonToken.NULL)
          {
            reader.nextNull();
            continue;
          }
          switch (key)
          {
          case "id":
            // Gson's Long adapter also accepts a numeric string, so "42" gives 42; a non-numeric
            // value makes it throw.
            id = this.idAdapter.read(reader).longValue();
            break;
          case "name":
            name = this.nameAdapter.read(reader);
            break;
          case "trace_meta":
            traceMeta = this.traceMetaAdapter.read(reader);
            break;
          default:
            reader.skipValue();
            break;
          }
        }
        reader.endObject();
        // The key order in the input does not matter; the last value seen for each key wins.
        category = new AutoValue_RestaurantListCondition_Category(id, name, traceMeta);
      }
      return category;
    }

    /**
     * Chainable setter; it changes the fallback only for later reads.
     */
    public GsonTypeAdapter setDefaultId(long defaultId)
    {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName)
    {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta)
    {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    @Override
    public void write(JsonWriter writer, RestaurantListCondition.Category category)
      throws IOException
    {
      if (category == null)
      {
        writer.nullValue();
      }
      else
      {
        writer.beginObject();
        writer.name("id");
        // The primitive id is boxed so it can go through the Long adapter; name and trace_meta are
        // written even when null.
        this.idAdapter.write(writer, Long.valueOf(category.id()));
        writer.name("name");
        this.nameAdapter.write(writer, category.name());
        writer.name("trace_meta");
        this.traceMetaAdapter.write(writer, category.traceMeta());
        writer.endObject();
      }
    }
  }
}
