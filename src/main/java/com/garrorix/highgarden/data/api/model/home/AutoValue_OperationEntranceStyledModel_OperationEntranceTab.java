/*
 * Maps an OperationEntranceTab, made of six string properties, to and from a flat JSON object with
 * snake_case keys. GsonTypeAdapter holds one String adapter per property, plus a per-property
 * default that chaining setters can change. Those setters must be called before read for parsed
 * tabs to pick the defaults up. read seeds locals from the defaults, overwrites each one whose key
 * appears with a non-null value, skips unknown keys and passes the six values to the superclass in
 * constructor order. write emits every property in that same fixed order.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.data.api.model.home.OperationEntranceStyledModel.OperationEntranceTab;

import java.io.IOException;

final class AutoValue_OperationEntranceStyledModel_OperationEntranceTab
    extends $AutoValue_OperationEntranceStyledModel_OperationEntranceTab {

  AutoValue_OperationEntranceStyledModel_OperationEntranceTab(
      final String enjoyUrl,
      final String urlType,
      final String imageUrl,
      final String traceMeta,
      final String title,
      final String desc) {
    super(enjoyUrl, urlType, imageUrl, traceMeta, title, desc);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<OperationEntranceTab> {
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> descAdapter;
    /**
     * Defaults start as null, so any key missing from the JSON leaves that property null unless a
     * setter supplied a value.
     */
    private String defaultEnjoyUrl = null;
    private String defaultUrlType = null;
    private String defaultImageUrl = null;
    private String defaultTraceMeta = null;
    private String defaultTitle = null;
    private String defaultDesc = null;

    public GsonTypeAdapter(Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter returns this so several defaults can be chained on one adapter, and the stored
     * value applies to every later read on that instance.
     */
    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultUrlType(String defaultUrlType) {
      this.defaultUrlType = defaultUrlType;
      return this;
    }

    public GsonTypeAdapter setDefaultImageUrl(String defaultImageUrl) {
      this.defaultImageUrl = defaultImageUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, OperationEntranceTab object) throws IOException {
      // A null model is written as JSON null, which read turns back into a null model.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("url_type");
      urlTypeAdapter.write(jsonWriter, object.urlType());
      // The image URL travels under the key "url" rather than "image_url", and read matches the
      // same key, so the two stay symmetric.
      jsonWriter.name("url");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.endObject();
    }

    @Override
    public OperationEntranceTab read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String enjoyUrl = defaultEnjoyUrl;
      String urlType = defaultUrlType;
      String imageUrl = defaultImageUrl;
      String traceMeta = defaultTraceMeta;
      String title = defaultTitle;
      String desc = defaultDesc;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and treated like an absent key, so the default survives; for
        // example, {"title": null} yields a title equal to defaultTitle.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "url_type": {
            urlType = urlTypeAdapter.read(jsonReader);
            break;
          }
          case "url": {
            imageUrl = imageUrlAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          // Unrecognized keys are skipped whole, including nested objects or arrays, so extra
          // fields in the input do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The argument order must match the constructor's parameter order, and because all six are
      // Strings, a swapped pair would still compile.
      return new AutoValue_OperationEntranceStyledModel_OperationEntranceTab(
          enjoyUrl,
          urlType,
          imageUrl,
          traceMeta,
          title,
          desc);
    }
  }

}
