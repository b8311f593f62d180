/*
 * Converts ExpressPolicy, which holds three strings, to and from JSON objects keyed "icon", "text"
 * and "enjoy_url". The nested Gson adapter writes all three fields in that order and reads them
 * back in any order. Each field starts from a settable default, which is null unless a setter
 * changed it. A JSON null for a field and a missing field both yield the default, and unrecognised
 * keys are skipped.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A class implemented by AutoValue.
 */
final class AutoValue_ExpressPolicy extends $AutoValue_ExpressPolicy {
  AutoValue_ExpressPolicy(
      String icon,
      String text,
      String enjoyUrl) {
    super(icon, text, enjoyUrl);
  }

  /**
   * A TypeAdapter for {@link ExpressPolicy} that can be used with Gson.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ExpressPolicy> {
    private final TypeAdapter<String> iconAdapter;
    private final TypeAdapter<String> textAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    /**
     * Because these defaults start as null, any field missing from the JSON stays null in the
     * built object unless a default was set beforehand.
     */
    private String defaultIcon = null;
    private String defaultText = null;
    private String defaultEnjoyUrl = null;

    public GsonTypeAdapter(Gson gson) {
      this.iconAdapter = gson.getAdapter(String.class);
      this.textAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultIcon(String defaultIcon) {
      this.defaultIcon = defaultIcon;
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

    @Override
    public void write(JsonWriter jsonWriter, ExpressPolicy object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("icon");
      iconAdapter.write(jsonWriter, object.icon());
      jsonWriter.name("text");
      textAdapter.write(jsonWriter, object.text());
      // The Java name enjoyUrl is written under the snake_case key "enjoy_url"; read matches on
      // the same string, so changing only one side breaks round trips.
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.endObject();
    }

    @Override
    public ExpressPolicy read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null ExpressPolicy instead of an object with null fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String icon = this.defaultIcon;
      String text = this.defaultText;
      String enjoyUrl = this.defaultEnjoyUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here means {"text": null} keeps the default text rather than forcing null
        // over a non-null default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "icon": {
            icon = iconAdapter.read(jsonReader);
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
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ExpressPolicy(icon, text, enjoyUrl);
    }
  }
}
