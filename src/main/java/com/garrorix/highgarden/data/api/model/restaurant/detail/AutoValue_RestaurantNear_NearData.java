/*
 * Reads and writes a RestaurantNear.NearData, which holds a single list of
 * RestaurantNear.NearList, as a JSON object with one "list" key. The GsonTypeAdapter asks Gson for
 * a parameterised List adapter, so each element is parsed by whatever adapter Gson has for
 * NearList. Its default list starts as an empty list rather than null, so a missing or null "list"
 * key produces an empty list.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_RestaurantNear_NearData extends $AutoValue_RestaurantNear_NearData {

  /**
   * Called from read with the parsed or default list, which it forwards to the superclass.
   */
  AutoValue_RestaurantNear_NearData(
      List<RestaurantNear.NearList> list) {
    super(list);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantNear.NearData> {
    private final TypeAdapter<List<RestaurantNear.NearList>> listAdapter;
    /**
     * Collections.emptyList() is immutable, so code that adds to list() after a read that used
     * this default will throw.
     */
    private List<RestaurantNear.NearList> defaultList = Collections.emptyList();

    /**
     * The cast is unchecked because getAdapter returns an adapter of a wildcard type for a
     * runtime-built TypeToken.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson factory) {
      this.listAdapter = (TypeAdapter<List<RestaurantNear.NearList>>) factory.getAdapter(
          TypeToken.getParameterized(List.class, RestaurantNear.NearList.class));
    }

    /**
     * Passing null here means that absent or null "list" keys read as null instead of empty.
     */
    public GsonTypeAdapter setDefaultList(List<RestaurantNear.NearList> defaultList) {
      this.defaultList = defaultList;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantNear.NearData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("list");
      // The list is written as a JSON array through the List delegate.
      listAdapter.write(jsonWriter, object.list());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantNear.NearData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<RestaurantNear.NearList> list = defaultList;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null "list" is consumed and ignored, so {"list":null} yields the default list.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "list": {
            list = listAdapter.read(jsonReader);
            continue;
          }
          // Keys other than "list" are skipped along with their values.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // The object's closing brace is consumed before the result is built.
      jsonReader.endObject();
      return new AutoValue_RestaurantNear_NearData(list);
    }
  }
}
