/*
 * Reads and writes a RankList.Banner as a JSON object with the string keys "url" and "desc". Both
 * keys are handled through String adapters fetched from Gson. read starts from the per-adapter
 * defaults, which are null unless set, and builds an AutoValue_RankList_Banner.
 */
package com.garrorix.highgarden.data.api.model.rank;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RankList_Banner extends $AutoValue_RankList_Banner {

  AutoValue_RankList_Banner(
      String url,
      String desc) {
    super(url, desc);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RankList.Banner> {
    private final TypeAdapter<String> urlAdapter;
    private final TypeAdapter<String> descAdapter;
    /**
     * Defaults stay null unless the chained setters replace them, and each read picks up their
     * current values.
     */
    private String defaultUrl = null;
    private String defaultDesc = null;

    public GsonTypeAdapter(Gson gson) {
      this.urlAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RankList.Banner object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("url");
      urlAdapter.write(jsonWriter, object.url());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.endObject();
    }

    @Override
    public RankList.Banner read(JsonReader jsonReader) throws IOException {
      // JSON null at the top maps to a null Banner. Any other token must open an object, or
      // beginObject throws.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String url = defaultUrl;
      String desc = defaultDesc;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null-valued key is skipped, so the field keeps its default rather than being set to
        // null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If "url" or "desc" appears twice, the later value wins. Any other key has its value
        // skipped, nested content included.
        switch (_name) {
          case "url": {
            url = urlAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RankList_Banner(url, desc);
    }
  }
}
