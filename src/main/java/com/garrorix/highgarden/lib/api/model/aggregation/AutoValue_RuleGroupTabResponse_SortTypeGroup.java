/*
 * Concrete immutable SortTypeGroup holding a default-sort flag, a name and a list of integer sort
 * ids, plus a Gson TypeAdapter for it. read fills the fields from the keys default_sort, name and
 * sort_ids, skipping nulls and unknown keys. write always emits all three keys in that order.
 */
package com.garrorix.highgarden.lib.api.model.aggregation;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("all")
final class AutoValue_RuleGroupTabResponse_SortTypeGroup extends $AutoValue_RuleGroupTabResponse_SortTypeGroup {

  AutoValue_RuleGroupTabResponse_SortTypeGroup(
      boolean defaultSort,
      String name,
      List<Integer> sortIDs) {
    super(defaultSort, name, sortIDs);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupTabResponse.SortTypeGroup> {
    private final TypeAdapter<Boolean> defaultSortAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<List<Integer>> sortIDsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.defaultSortAdapter = gson.getAdapter(Boolean.class);
      this.nameAdapter = gson.getAdapter(String.class);
      // The TypeToken keeps the Integer element type, so sort_ids is read as a list of Integer.
      this.sortIDsAdapter = gson.getAdapter(new TypeToken<List<Integer>>() {});
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroupTabResponse.SortTypeGroup object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("default_sort");
      // The primitive boolean is autoboxed for the Boolean adapter.
      defaultSortAdapter.write(jsonWriter, object.defaultSort());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("sort_ids");
      sortIDsAdapter.write(jsonWriter, object.sortIDs());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroupTabResponse.SortTypeGroup read(JsonReader jsonReader) throws IOException {
      // default_sort falls back to false when the key is absent or null; name and sortIDs fall
      // back to null.
      boolean defaultSort = false;
      String name = null;
      List<Integer> sortIDs = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null tokens here means "default_sort": null leaves false instead of unboxing a
        // null Boolean.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "default_sort": {
            // This unboxing is safe because null values never reach this case.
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
          // Unknown keys are skipped together with their full value.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Arguments are passed in superclass order: defaultSort, name, sortIDs.
      return new AutoValue_RuleGroupTabResponse_SortTypeGroup(
          defaultSort,
          name,
          sortIDs);
    }
  }
}
