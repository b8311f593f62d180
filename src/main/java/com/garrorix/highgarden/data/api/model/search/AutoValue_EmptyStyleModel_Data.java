/*
 * Carries four optional text properties and converts them to and from a JSON object with keys
 * desc, index, title and footer_tip using Gson. The constructor fetches one String adapter per
 * property, and write always emits all four keys in a fixed order. read starts each local from its
 * configurable default, replaces it when its key holds a non-null value, and builds the immutable
 * Data once the object ends. If a key appears twice, the later non-null value wins.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EmptyStyleModel_Data extends $AutoValue_EmptyStyleModel_Data {

  AutoValue_EmptyStyleModel_Data(
      String desc,
      String index,
      String title,
      String footerTip) {
    super(desc, index, title, footerTip);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EmptyStyleModel.Data> {

    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> indexAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> footerTipAdapter;
    /**
     * All four defaults start null; each setter returns this and changes only later reads.
     */
    private String defaultDesc = null;
    private String defaultIndex = null;
    private String defaultTitle = null;
    private String defaultFooterTip = null;

    public GsonTypeAdapter(Gson gson) {
      // Each property keeps its own adapter reference even though all four are for String.
      this.descAdapter = gson.getAdapter(String.class);
      this.indexAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.footerTipAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultDesc(String defaultValue) {
      this.defaultDesc = defaultValue;
      return this;
    }

    public GsonTypeAdapter setDefaultIndex(String defaultValue) {
      this.defaultIndex = defaultValue;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultValue) {
      this.defaultTitle = defaultValue;
      return this;
    }

    public GsonTypeAdapter setDefaultFooterTip(String defaultValue) {
      this.defaultFooterTip = defaultValue;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, EmptyStyleModel.Data object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("index");
      indexAdapter.write(jsonWriter, object.index());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      // The JSON key is footer_tip while the property is footerTip; read matches the same spelling
      // in its switch.
      jsonWriter.name("footer_tip");
      footerTipAdapter.write(jsonWriter, object.footerTip());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public EmptyStyleModel.Data read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // For {"title":"A","footer_tip":null,"x":1} with no defaults set, the result has title "A"
      // and desc, index and footerTip null; the x value is skipped.
      jsonReader.beginObject();
      String desc = defaultDesc;
      String index = defaultIndex;
      String title = defaultTitle;
      String footerTip = defaultFooterTip;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and leaves the current value unchanged instead of clearing it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          case "index": {
            // Gson's String adapter also accepts a JSON number here and returns its text, so
            // "index":3 reads as "3".
            index = indexAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "footer_tip": {
            footerTip = footerTipAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped, so extra fields in the object do not fail the read.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_EmptyStyleModel_Data(
          desc,
          index,
          title,
          footerTip);
    }

  }

}
