/*
 * Wraps a single list of Columns.Column and converts it to and from a JSON object with one
 * "columns" key through a Gson TypeAdapter. The adapter gets the list adapter from the Gson
 * instance once, in its constructor, and reuses it for every read and write. Reading starts from a
 * configurable default list, which a present, non-null "columns" value replaces.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_Columns extends $AutoValue_Columns {

  AutoValue_Columns(
      List<Columns.Column> columns) {
    super(columns);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Columns> {

    private final TypeAdapter<List<Columns.Column>> columnsAdapter;
    /**
     * Used when "columns" is absent or JSON null; it starts as an immutable empty list.
     */
    private List<Columns.Column> defaultColumns = Collections.emptyList();

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      // getParameterized builds the List<Columns.Column> type at runtime and getAdapter returns a
      // wildcard adapter, hence the unchecked cast.
      this.columnsAdapter = (TypeAdapter<List<Columns.Column>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, Columns.Column.class));
    }

    /**
     * Returns this for chaining; it affects only reads made afterwards.
     */
    public GsonTypeAdapter setDefaultColumns(List<Columns.Column> defaultValue) {
      this.defaultColumns = defaultValue;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Columns object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("columns");
      columnsAdapter.write(jsonWriter, object.columns());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Columns read(JsonReader jsonReader) throws IOException {
      // A JSON null becomes a null Columns, not an object with an empty list.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Columns.Column> columns = defaultColumns;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so the key acts as if it were missing and the
        // default stays.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "columns": {
            columns = columnsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Extra keys are skipped whole, nested objects and arrays included, so they do not
            // break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Columns(columns);
    }

  }

}
