/*
 * Converts SearchResult values (the applied search conditions, a list of SearchProductStyleModel
 * entries and a type string) to and from JSON objects. The adapter takes the condition adapter and
 * the element adapter from the supplied Gson once. How each list entry is written or read
 * therefore depends entirely on the adapter Gson holds for SearchProductStyleModel. Reading starts
 * every property at its configurable default, replaces it for each recognised non-null key, and
 * ignores other keys.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_SearchResult extends $AutoValue_SearchResult {
  AutoValue_SearchResult(
      RestaurantSearchCondition conditions,
      List<SearchProductStyleModel> list,
      String type) {
    super(conditions, list, type);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SearchResult> {
    private final TypeAdapter<RestaurantSearchCondition> conditionsAdapter;
    private final TypeAdapter<List<SearchProductStyleModel>> listAdapter;
    private final TypeAdapter<String> typeAdapter;
    private RestaurantSearchCondition defaultConditions = null;
    /**
     * Null by default, so an absent or null "list" key leaves list() null. The restaurant search
     * list adapter instead defaults to an empty list.
     */
    private List<SearchProductStyleModel> defaultList = null;
    private String defaultType = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.conditionsAdapter = gson.getAdapter(RestaurantSearchCondition.class);
      // getParameterized yields an untyped token, so the cast to the list adapter type is
      // unchecked.
      this.listAdapter = (TypeAdapter<List<SearchProductStyleModel>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, SearchProductStyleModel.class));
      this.typeAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultConditions(RestaurantSearchCondition defaultConditions) {
      this.defaultConditions = defaultConditions;
      return this;
    }

    public GsonTypeAdapter setDefaultList(List<SearchProductStyleModel> defaultList) {
      this.defaultList = defaultList;
      return this;
    }

    public GsonTypeAdapter setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SearchResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The key here is "conditions" (plural), while RestaurantSearchList uses "condition". read
      // below expects the same plural key.
      jsonWriter.name("conditions");
      conditionsAdapter.write(jsonWriter, object.conditions());
      jsonWriter.name("list");
      listAdapter.write(jsonWriter, object.list());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.endObject();
    }

    @Override
    public SearchResult read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole result returns null instead of a result built from defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      RestaurantSearchCondition conditions = this.defaultConditions;
      List<SearchProductStyleModel> list = this.defaultList;
      String type = this.defaultType;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and ignored. For example, {"type":null,"type":"x"} ends
        // with type "x", and {"type":"x","type":null} also keeps "x" because the null never
        // overwrites.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "conditions": {
            conditions = conditionsAdapter.read(jsonReader);
            break;
          }
          case "list": {
            list = listAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their full value, so parsing resumes at the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SearchResult(
          conditions,
          list,
          type);
    }
  }
}
