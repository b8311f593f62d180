/*
 * Converts Columns.Column values to and from JSON objects with Gson, writing the keys alias,
 * selected and text and reading them back into AutoValue_Columns_Column. The adapter fetches one
 * delegate adapter per field from the Gson instance at construction. The setDefault methods seed
 * the values used for keys that are absent or null in the input. Keys it does not know are
 * skipped, so extra fields in the JSON do not stop parsing.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Columns_Column extends $$AutoValue_Columns_Column {

  $AutoValue_Columns_Column(
      ColumnAliasType alias,
      boolean selected,
      String text) {
    super(alias, selected, text);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Columns.Column> {
    private final TypeAdapter<ColumnAliasType> aliasAdapter;
    private final TypeAdapter<Boolean> selectedAdapter;
    private final TypeAdapter<String> textAdapter;
    /**
     * Alias and text defaults start as null; if the input lacks those keys and no default was set,
     * the constructor call in read throws NullPointerException.
     */
    private ColumnAliasType defaultAlias = null;
    private boolean defaultSelected = false;
    private String defaultText = null;

    public GsonTypeAdapter(Gson gson) {
      this.aliasAdapter = gson.getAdapter(ColumnAliasType.class);
      this.selectedAdapter = gson.getAdapter(Boolean.class);
      this.textAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter returns this so calls can be chained; they must run before read, because read
     * copies the defaults at its start.
     */
    public GsonTypeAdapter setDefaultAlias(ColumnAliasType defaultAlias) {
      this.defaultAlias = defaultAlias;
      return this;
    }

    public GsonTypeAdapter setDefaultSelected(boolean defaultSelected) {
      this.defaultSelected = defaultSelected;
      return this;
    }

    public GsonTypeAdapter setDefaultText(String defaultText) {
      this.defaultText = defaultText;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Columns.Column object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("alias");
      aliasAdapter.write(jsonWriter, object.alias());
      jsonWriter.name("selected");
      selectedAdapter.write(jsonWriter, object.selected());
      jsonWriter.name("text");
      textAdapter.write(jsonWriter, object.text());
      jsonWriter.endObject();
    }

    @Override
    public Columns.Column read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null reads as a null Column instead of an object, and the null token is
      // consumed so the reader moves past it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ColumnAliasType alias = this.defaultAlias;
      boolean selected = this.defaultSelected;
      String text = this.defaultText;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key leaves the default in place rather than storing null, which also
        // keeps the unboxing of selected from ever seeing null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "alias": {
            alias = aliasAdapter.read(jsonReader);
            break;
          }
          case "selected": {
            selected = selectedAdapter.read(jsonReader);
            break;
          }
          case "text": {
            text = textAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys have their whole value consumed, nested objects included, so the reader
            // stays aligned on the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For example, {"selected":true} with no defaults set leaves alias null, so this
      // construction fails with "Null alias".
      return new AutoValue_Columns_Column(
          alias,
          selected,
          text);
    }
  }

}
