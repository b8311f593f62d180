/*
 * Concrete LicenseInfo plus its Gson TypeAdapter. The adapter writes the two fields as enjoy_url
 * and text, and reads them back with the same default-then-overwrite loop as the ShopDetail
 * adapter. Neither field is required, so reading does not fail on a missing or null key; it leaves
 * that field at its default.
 */
package com.garrorix.highgarden.data.api.model.shop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ShopDetail_LicenseInfo extends $AutoValue_ShopDetail_LicenseInfo {
  AutoValue_ShopDetail_LicenseInfo(
      String enjoyUrl,
      String text) {
    super(enjoyUrl, text);
  }

  /**
   * TypeAdapter for {@link ShopDetail.LicenseInfo} type.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ShopDetail.LicenseInfo> {

    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> textAdapter;
    /**
     * Both defaults start at null and are shared by all later reads on this adapter; the setters
     * return the adapter for chaining.
     */
    private String defaultEnjoyUrl = null;
    private String defaultText = null;

    public GsonTypeAdapter(Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.textAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultText(String defaultText) {
      this.defaultText = defaultText;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ShopDetail.LicenseInfo object) throws IOException {
      // A null LicenseInfo becomes JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("text");
      textAdapter.write(jsonWriter, object.text());
      jsonWriter.endObject();
    }

    @Override
    public ShopDetail.LicenseInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String enjoyUrl = defaultEnjoyUrl;
      String text = defaultText;
      // Example: {"text":"t","enjoy_url":null,"extra":{}} gives text t, leaves enjoyUrl at
      // defaultEnjoyUrl, and skips the extra object.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "text": {
            text = textAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Neither this path nor the constructor checks for null, so an empty JSON object yields a
      // LicenseInfo with both fields at their defaults.
      return new AutoValue_ShopDetail_LicenseInfo(enjoyUrl, text);
    }
  }

}
