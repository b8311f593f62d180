/*
 * Converts TabCategory values to and from JSON objects with the keys category, name and hots,
 * where category nests a Group and hots nests a WeekHotSale. The nested GsonTypeAdapter, returned
 * by TabCategory.typeAdapter, resolves one adapter per field from the supplied Gson. The nested
 * objects are therefore handled by whatever adapters that Gson holds for Group and WeekHotSale.
 * The setters preset the values a read falls back to, and each returns the adapter for chaining.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TabCategory extends $AutoValue_TabCategory {
  AutoValue_TabCategory(
      Group category,
      String name,
      WeekHotSale weekHotSale) {
    super(category, name, weekHotSale);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TabCategory> {
    private final TypeAdapter<Group> categoryAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<WeekHotSale> weekHotSaleAdapter;
    private Group defaultCategory = null;
    private String defaultName = null;
    private WeekHotSale defaultWeekHotSale = null;

    public GsonTypeAdapter(Gson gson) {
      this.categoryAdapter = gson.getAdapter(Group.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.weekHotSaleAdapter = gson.getAdapter(WeekHotSale.class);
    }

    public GsonTypeAdapter setDefaultCategory(Group defaultCategory) {
      this.defaultCategory = defaultCategory;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultWeekHotSale(WeekHotSale defaultWeekHotSale) {
      this.defaultWeekHotSale = defaultWeekHotSale;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, TabCategory object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("category");
      categoryAdapter.write(jsonWriter, object.category());
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      // The weekHotSale property is stored under the key hots, which is the same key read maps
      // back to it.
      jsonWriter.name("hots");
      weekHotSaleAdapter.write(jsonWriter, object.weekHotSale());
      jsonWriter.endObject();
    }

    @Override
    public TabCategory read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The presets are copied into locals, so each call starts from the current defaults and
      // leaves them untouched.
      Group defaultCategory = this.defaultCategory;
      String defaultName = this.defaultName;
      WeekHotSale defaultWeekHotSale = this.defaultWeekHotSale;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped before dispatch, so the nested adapters never see JSON null and
        // the preset stays. For example, {"hots": null} yields the default WeekHotSale, which is
        // null unless one was set.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys outside the three known ones are skipped along with any nested content. A key given
        // twice keeps its last value.
        switch (_name) {
          case "category": {
            defaultCategory = categoryAdapter.read(jsonReader);
            continue;
          }
          case "name": {
            defaultName = nameAdapter.read(jsonReader);
            continue;
          }
          case "hots": {
            defaultWeekHotSale = weekHotSaleAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // A missing key leaves its preset in place, so {"name": "x"} builds a TabCategory with the
      // default category and default hots.
      return new AutoValue_TabCategory(defaultCategory, defaultName, defaultWeekHotSale);
    }
  }
}
