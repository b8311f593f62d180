/*
 * Serialises a hot word, a display word with a type, target URL, icon URL, highlight flag and
 * trace metadata, to and from JSON with Gson. The adapter asks Gson for one delegate per field
 * when constructed, five String adapters and one Boolean adapter, and reuses them on every call.
 * Before each read the locals start from the defaults stored through the setters, so a missing key
 * or a null value keeps the default while any other value replaces it. write emits all six keys in
 * the same order, handing each field value, null or not, to its delegate.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_HotWord extends $AutoValue_HotWord {

  AutoValue_HotWord(
      String word,
      String type,
      String enjoyUrl,
      String iconUrl,
      Boolean highlight,
      String traceMeta) {
    super(word, type, enjoyUrl, iconUrl, highlight, traceMeta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HotWord> {
    private final TypeAdapter<String> wordAdapter;
    private final TypeAdapter<String> typeAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> iconUrlAdapter;
    private final TypeAdapter<Boolean> highlightAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    /**
     * Defaults begin as null; highlight is a boxed Boolean, so after a read without a "highlight"
     * value it stays null, and unboxing it would throw NullPointerException.
     */
    private String defaultWord = null;
    private String defaultType = null;
    private String defaultEnjoyUrl = null;
    private String defaultIconUrl = null;
    private Boolean defaultHighlight = null;
    private String defaultTraceMeta = null;

    public GsonTypeAdapter(Gson gson) {
      this.wordAdapter = gson.getAdapter(String.class);
      this.typeAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.iconUrlAdapter = gson.getAdapter(String.class);
      this.highlightAdapter = gson.getAdapter(Boolean.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultWord(String object) {
      this.defaultWord = object;
      return this;
    }

    public GsonTypeAdapter setDefaultType(String object) {
      this.defaultType = object;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String object) {
      this.defaultEnjoyUrl = object;
      return this;
    }

    public GsonTypeAdapter setDefaultIconUrl(String object) {
      this.defaultIconUrl = object;
      return this;
    }

    /**
     * Calling, say, setDefaultHighlight(false) makes every later read without a non-null
     * "highlight" value produce false instead of null.
     */
    public GsonTypeAdapter setDefaultHighlight(Boolean object) {
      this.defaultHighlight = object;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String object) {
      this.defaultTraceMeta = object;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, HotWord object) throws IOException {
      // A null HotWord is written as a JSON null literal rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("word");
      wordAdapter.write(jsonWriter, object.word());
      jsonWriter.name("type");
      typeAdapter.write(jsonWriter, object.type());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("icon_url");
      iconUrlAdapter.write(jsonWriter, object.iconUrl());
      jsonWriter.name("highlight");
      highlightAdapter.write(jsonWriter, object.highlight());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    public HotWord read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String word = defaultWord;
      String type = defaultType;
      String enjoyUrl = defaultEnjoyUrl;
      String iconUrl = defaultIconUrl;
      Boolean highlight = defaultHighlight;
      String traceMeta = defaultTraceMeta;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // The null check runs before the switch, so no delegate is asked to read a null token and
        // the field keeps its seeded value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "word": {
            word = wordAdapter.read(jsonReader);
            break;
          }
          case "type": {
            type = typeAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "icon_url": {
            iconUrl = iconUrlAdapter.read(jsonReader);
            break;
          }
          case "highlight": {
            highlight = highlightAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          // Any key not listed above is skipped together with its whole value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If a key repeats, the last non-null occurrence wins, because each case just reassigns its
      // local.
      return new AutoValue_HotWord(word, type, enjoyUrl, iconUrl, highlight, traceMeta);
    }
  }
}
