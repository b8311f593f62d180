/*
 * Supplies the concrete button-item value and a Gson TypeAdapter that reads and writes it as a
 * JSON object with the keys image, text, enjoy_url and trace_meta. The adapter holds one String
 * adapter and one default per field. read starts each field at its default, overwrites it from
 * matching non-null JSON values, and passes the four results to the constructor. The default
 * setters change the adapter itself, so they affect every read made after they are called.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ButtonItem extends $AutoValue_ButtonItem {

  /**
   * Passes the four values straight to the superclass constructor in the order image, text,
   * enjoyUrl, traceMeta.
   */
  AutoValue_ButtonItem(
      String image,
      String text,
      String enjoyUrl,
      String traceMeta) {
    super(image, text, enjoyUrl, traceMeta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ButtonItem> {
    private final TypeAdapter<String> imageAdapter;
    private final TypeAdapter<String> textAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    private String defaultImage = null;
    private String defaultText = null;
    private String defaultEnjoyUrl = null;
    private String defaultTraceMeta = null;

    public GsonTypeAdapter(Gson gson) {
      imageAdapter = gson.getAdapter(String.class);
      textAdapter = gson.getAdapter(String.class);
      enjoyUrlAdapter = gson.getAdapter(String.class);
      traceMetaAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so the default setters can be chained; the stored value is used only by later
     * calls to read.
     */
    public GsonTypeAdapter setDefaultImage(String defaultImage) {
      this.defaultImage = defaultImage;
      return this;
    }

    public GsonTypeAdapter setDefaultText(String defaultText) {
      this.defaultText = defaultText;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ButtonItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("image");
      imageAdapter.write(jsonWriter, object.image());
      jsonWriter.name("text");
      textAdapter.write(jsonWriter, object.text());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    public ButtonItem read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields null without reading further.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String image = this.defaultImage;
      String text = this.defaultText;
      String enjoyUrl = this.defaultEnjoyUrl;
      String traceMeta = this.defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and ignored, so that field keeps its default,
        // just as if the key were absent. For example, with no defaults set, {"text": null} leaves
        // text null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "image": {
            image = imageAdapter.read(jsonReader);
            break;
          }
          case "text": {
            text = textAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, including nested objects or arrays. A repeated known
          // key overwrites the earlier value, so the last one wins.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ButtonItem(
          image,
          text,
          enjoyUrl,
          traceMeta);
    }
  }
}
