/*
 * Converts RuleGroupList.RuleSort values to and from JSON objects. sortType maps to "alias", name
 * to "text", selected to "selected" and traceMeta to "trace_meta". Three fields go through Gson's
 * String adapter and the flag goes through its Boolean adapter. Reading starts from per-field
 * defaults set through chained setters; a missing or null key keeps its default, so selected falls
 * back to false unless another default is set.
 */
package com.garrorix.highgarden.data.api.model.rule;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RuleGroupList_RuleSort extends $AutoValue_RuleGroupList_RuleSort {

  /**
   * Package-private, and used by read. The argument order is sortType, name, selected, traceMeta.
   */
  AutoValue_RuleGroupList_RuleSort(
      String sortType,
      String name,
      boolean selected,
      String traceMeta) {
    super(
        sortType,
        name,
        selected,
        traceMeta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupList.RuleSort> {
    private final TypeAdapter<String> sortTypeAdapter;
    private final TypeAdapter<String> nameAdapter;
    /**
     * The boxed Boolean adapter feeds a primitive field. A JSON null never reaches it, because
     * null tokens are consumed before the switch.
     */
    private final TypeAdapter<Boolean> selectedAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    private String defaultSortType = null;
    private String defaultName = null;
    /**
     * Primitive, so a missing "selected" key yields false rather than null.
     */
    private boolean defaultSelected = false;
    private String defaultTraceMeta = null;
    public GsonTypeAdapter(Gson gson) {
      this.sortTypeAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.selectedAdapter = gson.getAdapter(Boolean.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultSortType(String defaultSortType) {
      this.defaultSortType = defaultSortType;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    /**
     * Returns this adapter for chaining. Setting true makes entries without a "selected" key read
     * as selected.
     */
    public GsonTypeAdapter setDefaultSelected(boolean defaultSelected) {
      this.defaultSelected = defaultSelected;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroupList.RuleSort object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("alias");
      // Written keys differ from accessor names: sortType goes out as "alias" and name as "text",
      // matching the keys read below.
      sortTypeAdapter.write(jsonWriter, object.sortType());
      jsonWriter.name("text");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("selected");
      // The primitive selected() value is boxed for the Boolean adapter, so it is always written
      // as true or false.
      selectedAdapter.write(jsonWriter, object.selected());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroupList.RuleSort read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String defaultSortType = this.defaultSortType;
      String defaultName = this.defaultName;
      boolean defaultSelected = this.defaultSelected;
      String defaultTraceMeta = this.defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // For example, {"alias":"price","selected":null} reads as sortType "price" with selected
        // equal to the default, false unless changed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "alias":
            defaultSortType = sortTypeAdapter.read(jsonReader);
            break;
          case "text":
            defaultName = nameAdapter.read(jsonReader);
            break;
          case "selected":
            // The Boolean returned here is unboxed into the primitive local, which needs the
            // non-null value that the check above guarantees.
            defaultSelected = selectedAdapter.read(jsonReader);
            break;
          case "trace_meta":
            defaultTraceMeta = traceMetaAdapter.read(jsonReader);
            break;
          default:
            // Unrecognised keys are skipped whole, including nested values.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_RuleGroupList_RuleSort(
          defaultSortType,
          defaultName,
          defaultSelected,
          defaultTraceMeta);
    }
  }
}
