/*
 * Converts RuleGroupTabResponse.SortTypeGroup values to and from JSON objects with the keys
 * default_sort, name and sort_ids, through a nested Gson TypeAdapter. Reading starts from
 * configurable defaults: false, null and an empty list. Each non-null recognised key overrides its
 * default, and unknown keys are skipped. Writing emits all three keys in a fixed order.
 */
package com.garrorix.highgarden.data.api.model.aggregation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The package-private constructor just forwards the flag, name and id list to the superclass.
 */
final class AutoValue_RuleGroupTabResponse_SortTypeGroup extends $AutoValue_RuleGroupTabResponse_SortTypeGroup {

  AutoValue_RuleGroupTabResponse_SortTypeGroup(
      final boolean defaultSort,
      final String name,
      final List<Integer> sortIDs) {
    super(defaultSort, name, sortIDs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupTabResponse.SortTypeGroup> {
    private final TypeAdapter<Boolean> defaultSortAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<List<Integer>> sortIDsAdapter;
    /**
     * A missing or null "default_sort" reads as false, because the member is a primitive boolean
     * and has no null state.
     */
    private boolean defaultDefaultSort = false;
    private String defaultName = null;
    private List<Integer> defaultSortIDs = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      // Gson's Boolean adapter works on the boxed type. The primitive value is boxed on write and
      // unboxed on read.
      this.defaultSortAdapter = gson.getAdapter(Boolean.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.sortIDsAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
    }

    /**
     * The doubled word follows the setter naming pattern for the member called defaultSort. This
     * sets the fallback for that flag, not a separate setting.
     */
    public GsonTypeAdapter setDefaultDefaultSort(boolean defaultDefaultSort) {
      this.defaultDefaultSort = defaultDefaultSort;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultSortIDs(List<Integer> defaultSortIDs) {
      this.defaultSortIDs = defaultSortIDs;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroupTabResponse.SortTypeGroup object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written in a fixed order. default_sort is always a concrete true or false, while
      // name and sort_ids may be null.
      jsonWriter.name("default_sort");
      defaultSortAdapter.write(jsonWriter, object.defaultSort());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("sort_ids");
      sortIDsAdapter.write(jsonWriter, object.sortIDs());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroupTabResponse.SortTypeGroup read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      boolean defaultSort = defaultDefaultSort;
      String name = defaultName;
      List<Integer> sortIDs = defaultSortIDs;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and treated as absent. For example, {"default_sort": null}
        // leaves defaultSort at defaultDefaultSort.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "default_sort": {
            // Unboxing cannot meet null here, because null tokens were skipped before the switch.
            defaultSort = defaultSortAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "sort_ids": {
            sortIDs = sortIDsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // With no sort_ids key, the result holds the default list instance, which is the immutable
      // empty list unless setDefaultSortIDs replaced it.
      return new AutoValue_RuleGroupTabResponse_SortTypeGroup(defaultSort, name, sortIDs);
    }

  }

}
