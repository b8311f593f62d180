/*
 * Converts item-content values, four optional strings, to and from JSON objects keyed icon, text,
 * enjoy_url and enjoy_url_text. Every property uses Gson's String adapter. Reading starts each
 * property from a settable default that is null unless set, overwrites it from matching non-null
 * keys in any order, skips unknown keys, and builds the value once the object closes.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProductItemContent extends $AutoValue_ProductItemContent {

  AutoValue_ProductItemContent(
      final String icon,
      final String text,
      final String enjoyUrl,
      final String enjoyUrlText) {
    super(icon, text, enjoyUrl, enjoyUrlText);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductItemContent> {
    private final TypeAdapter<String> iconAdapter;
    private final TypeAdapter<String> textAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> enjoyUrlTextAdapter;
    /**
     * With null defaults, a missing key is passed to the constructor as null unless a default was
     * set first.
     */
    private String defaultIcon = null;
    private String defaultText = null;
    private String defaultEnjoyUrl = null;
    private String defaultEnjoyUrlText = null;

    public GsonTypeAdapter(Gson gson) {
      this.iconAdapter = gson.getAdapter(String.class);
      this.textAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.enjoyUrlTextAdapter = gson.getAdapter(String.class);
    }

    /**
     * Setters return the adapter itself so defaults can be chained, and they change only reads
     * that begin afterwards.
     */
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

    public GsonTypeAdapter setDefaultEnjoyUrlText(String defaultEnjoyUrlText) {
      this.defaultEnjoyUrlText = defaultEnjoyUrlText;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductItemContent object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("icon");
      iconAdapter.write(jsonWriter, object.icon());
      jsonWriter.name("text");
      textAdapter.write(jsonWriter, object.text());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("enjoy_url_text");
      enjoyUrlTextAdapter.write(jsonWriter, object.enjoyUrlText());
      jsonWriter.endObject();
    }

    @Override
    public ProductItemContent read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String localIcon = this.defaultIcon;
      String localText = this.defaultText;
      String localEnjoyUrl = this.defaultEnjoyUrl;
      String localEnjoyUrlText = this.defaultEnjoyUrlText;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Because nulls are skipped here, a JSON null can never clear a non-null default: an
        // explicit null and an absent key give the same result.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "icon": {
            localIcon = iconAdapter.read(jsonReader);
            break;
          }
          case "text": {
            localText = textAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            localEnjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url_text": {
            localEnjoyUrlText = enjoyUrlTextAdapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue consumes the entire value, nested or not, so an unknown key never breaks
            // the name-then-value pairing of the loop.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductItemContent(
          localIcon,
          localText,
          localEnjoyUrl,
          localEnjoyUrlText);
    }
  }
}
