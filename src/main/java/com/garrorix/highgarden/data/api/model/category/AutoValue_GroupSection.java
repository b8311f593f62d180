/*
 * Reads and writes GroupSection values as JSON objects with the keys trace_meta and title, and
 * builds AutoValue_GroupSection instances on read. GroupSection.typeAdapter returns the nested
 * GsonTypeAdapter, which hands each field to Gson's String adapter. Optional setters preset the
 * values used when a key is absent or holds null. Because read copies those presets when it
 * starts, the setters must run before a read to affect it.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_GroupSection extends $AutoValue_GroupSection {
  AutoValue_GroupSection(
      String traceMeta,
      String title) {
    super(traceMeta, title);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupSection> {
    private final TypeAdapter<String> traceMetaAdapter;
    private final TypeAdapter<String> titleAdapter;
    private String defaultTraceMeta = null;
    private String defaultTitle = null;

    /**
     * Both field adapters are fetched once from the supplied Gson, so every read and write reuses
     * them instead of looking them up per call.
     */
    public GsonTypeAdapter(Gson gson) {
      this.traceMetaAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, GroupSection object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.endObject();
    }

    @Override
    public GroupSection read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The presets are copied into locals, so one parse cannot change the defaults that the next
      // parse starts from.
      String defaultTraceMeta = this.defaultTraceMeta;
      String defaultTitle = this.defaultTitle;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and ignored rather than assigned, so {"title": null}
        // keeps the preset title instead of clearing it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins. Unknown keys
        // fall through to default and are skipped whole, nested content included.
        switch (_name) {
          case "trace_meta": {
            defaultTraceMeta = traceMetaAdapter.read(jsonReader);
            continue;
          }
          case "title": {
            defaultTitle = titleAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_GroupSection(defaultTraceMeta, defaultTitle);
    }
  }
}
