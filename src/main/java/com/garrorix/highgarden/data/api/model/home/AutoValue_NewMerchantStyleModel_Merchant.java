/*
 * Converts merchant entries between JSON objects and the merchant value type through a Gson
 * TypeAdapter. The adapter takes one String delegate per field from the Gson instance when it is
 * constructed. It also keeps a per-field default, which chained setters can replace before
 * reading. write emits five keys in a fixed order. read starts each field at its default,
 * overwrites it from matching keys, and passes the results to the constructor.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Only forwards its five fields to the superclass; the adapter's read method is the caller shown
 * here.
 */
final class AutoValue_NewMerchantStyleModel_Merchant extends $AutoValue_NewMerchantStyleModel_Merchant {

  AutoValue_NewMerchantStyleModel_Merchant(String title, String desc, String image, String enjoyUrl,
      String traceMeta) {
    super(title, desc, image, enjoyUrl, traceMeta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<NewMerchantStyleModel.Merchant> {
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> imageAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    /**
     * Defaults start as null, so a key that is absent or explicitly null in the JSON gives a null
     * field unless a setter has replaced the default.
     */
    private String defaultTitle = null;
    private String defaultDesc = null;
    private String defaultImage = null;
    private String defaultEnjoyUrl = null;
    private String defaultTraceMeta = null;

    public GsonTypeAdapter(Gson gson) {
      this.titleAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.imageAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
    }

    /**
     * Setters return this so calls can be chained; they only affect reads that start afterwards,
     * because read copies the defaults into locals when it begins.
     */
    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    public GsonTypeAdapter setDefaultImage(String defaultImage) {
      this.defaultImage = defaultImage;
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
    public void write(JsonWriter jsonWriter, NewMerchantStyleModel.Merchant object) throws IOException {
      // A null merchant is written as a JSON null rather than an empty object, which read's null
      // branch turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      // The image field goes under the key url, and read maps url back to image, so a round trip
      // keeps the value.
      jsonWriter.name("url");
      imageAdapter.write(jsonWriter, object.image());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    public NewMerchantStyleModel.Merchant read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = defaultTitle;
      String desc = defaultDesc;
      String image = defaultImage;
      String enjoyUrl = defaultEnjoyUrl;
      String traceMeta = defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and skipped, so it never overwrites the default; for
        // example {"title": null} with defaultTitle set to x yields title x.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            title = titleAdapter.read(jsonReader);
            // continue goes straight back to the hasNext check; the default case reaches the same
            // point by leaving the switch.
            continue;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            continue;
          }
          case "url": {
            image = imageAdapter.read(jsonReader);
            continue;
          }
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            continue;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys have their whole value skipped, nested objects included, so extra fields
          // in the response do not fail parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace before returning so that an enclosing reader, such as a list
      // adapter, continues from the right token.
      jsonReader.endObject();
      return new AutoValue_NewMerchantStyleModel_Merchant(title, desc, image, enjoyUrl, traceMeta);
    }
  }
}
