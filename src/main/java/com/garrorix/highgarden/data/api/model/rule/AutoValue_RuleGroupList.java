/*
 * Converts RuleGroupList values to and from JSON objects. Sorts map to "columns", products to
 * "list", the section to "group_section" and style to "style". The two lists and the section are
 * handed to adapters that the same Gson supplies, so each RuleSort, StyleModel and GroupSection
 * inside goes through whatever adapter Gson has for its type. Reading starts from per-field
 * defaults, set through chained setters, and replaces each one a non-null key supplies.
 */
package com.garrorix.highgarden.data.api.model.rule;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.ui.category.model.StyleModel;

import java.io.IOException;
import java.util.List;

final class AutoValue_RuleGroupList extends $AutoValue_RuleGroupList {

  /**
   * Package-private, and used by the adapter's read. The argument order is sorts, products,
   * section, style.
   */
  AutoValue_RuleGroupList(
      List<RuleSort> sorts,
      List<StyleModel> products,
      GroupSection groupSection,
      String style) {
    super(
        sorts,
        products,
        groupSection,
        style);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupList> {
    /**
     * Element adapters are looked up once per adapter instance, not once per read.
     */
    private final TypeAdapter<List<RuleSort>> sortsAdapter;
    private final TypeAdapter<List<StyleModel>> productsAdapter;
    private final TypeAdapter<GroupSection> groupSectionAdapter;
    private final TypeAdapter<String> styleAdapter;
    private List<RuleSort> defaultSorts = null;
    private List<StyleModel> defaultProducts = null;
    private GroupSection defaultGroupSection = null;
    private String defaultStyle = null;
    /**
     * getParameterized returns an untyped TypeToken, so the casts are unchecked. The tokens built
     * here describe List of RuleSort and List of StyleModel, which match the cast targets.
     */
    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.sortsAdapter = (TypeAdapter<List<RuleSort>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, RuleSort.class));
      this.productsAdapter = (TypeAdapter<List<StyleModel>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, StyleModel.class));
      this.groupSectionAdapter = gson.getAdapter(GroupSection.class);
      this.styleAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter returns this adapter for chaining. A default set here is used only by reads made
     * after the call.
     */
    public GsonTypeAdapter setDefaultSorts(List<RuleSort> defaultSorts) {
      this.defaultSorts = defaultSorts;
      return this;
    }

    public GsonTypeAdapter setDefaultProducts(List<StyleModel> defaultProducts) {
      this.defaultProducts = defaultProducts;
      return this;
    }

    public GsonTypeAdapter setDefaultGroupSection(GroupSection defaultGroupSection) {
      this.defaultGroupSection = defaultGroupSection;
      return this;
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroupList object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // "columns" carries the sort entries, and the read switch uses the same key, so a written
      // object reads back unchanged in this field.
      jsonWriter.name("columns");
      sortsAdapter.write(jsonWriter, object.sorts());
      jsonWriter.name("list");
      productsAdapter.write(jsonWriter, object.products());
      // A null section reaches the section adapter, and write methods of this shape emit a JSON
      // null for it.
      jsonWriter.name("group_section");
      groupSectionAdapter.write(jsonWriter, object.groupSection());
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroupList read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Working copies keep one read from changing what the next read falls back on.
      List<RuleSort> defaultSorts = this.defaultSorts;
      List<StyleModel> defaultProducts = this.defaultProducts;
      GroupSection defaultGroupSection = this.defaultGroupSection;
      String defaultStyle = this.defaultStyle;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and keeps the default. With no defaults set,
        // {"list":null,"style":"grid"} reads as null sorts, products and section, with style
        // "grid".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "columns":
            defaultSorts = sortsAdapter.read(jsonReader);
            break;
          case "list":
            defaultProducts = productsAdapter.read(jsonReader);
            break;
          case "group_section":
            defaultGroupSection = groupSectionAdapter.read(jsonReader);
            break;
          case "style":
            defaultStyle = styleAdapter.read(jsonReader);
            break;
          // Any other key has its value skipped whole, so extra fields in the response do not
          // break parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_RuleGroupList(
          defaultSorts,
          defaultProducts,
          defaultGroupSection,
          defaultStyle);
    }
  }
}
