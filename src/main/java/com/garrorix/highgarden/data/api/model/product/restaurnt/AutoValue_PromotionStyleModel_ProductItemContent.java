/*
 * Converts one promotion item, four strings for an icon, a title, a link and the link's text, to
 * and from a flat JSON object. write emits the four keys in a fixed order, while read accepts them
 * in any order. Each field starts from a default held in the adapter, which the chained setters
 * can change, and is replaced only by a non-null value under its key.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_PromotionStyleModel_ProductItemContent extends $AutoValue_PromotionStyleModel_ProductItemContent {

  AutoValue_PromotionStyleModel_ProductItemContent(
      String icon,
      String title,
      String enjoyUrl,
      String enjoyUrlText) {
    super(icon, title, enjoyUrl, enjoyUrlText);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PromotionStyleModel.ProductItemContent> {
    private String defaultIcon = null;
    private String defaultTitle = null;
    private String defaultEnjoyUrl = null;
    private String defaultEnjoyUrlText = null;

    private final TypeAdapter<String> iconAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> enjoyUrlTextAdapter;

    /**
     * Each field gets its own delegate, though all four ask Gson for the String adapter.
     */
    public GsonTypeAdapter(Gson gson) {
      this.iconAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.enjoyUrlTextAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter stores one default and returns this, for example new
     * GsonTypeAdapter(gson).setDefaultTitle("").setDefaultIcon("").
     */
    public GsonTypeAdapter setDefaultIcon(String defaultIcon) {
      this.defaultIcon = defaultIcon;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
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
    public void write(JsonWriter jsonWriter, PromotionStyleModel.ProductItemContent object) throws IOException {
      // A null item is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("icon");
      iconAdapter.write(jsonWriter, object.icon());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      // The two link fields use snake_case keys, "enjoy_url" and "enjoy_url_text", while icon and
      // title keep their accessor names; read matches these same four strings.
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("enjoy_url_text");
      enjoyUrlTextAdapter.write(jsonWriter, object.enjoyUrlText());
      jsonWriter.endObject();
    }

    @Override
    public PromotionStyleModel.ProductItemContent read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts from its default, and all four defaults are null until a setter runs.
      String icon = defaultIcon;
      String title = defaultTitle;
      String enjoyUrl = defaultEnjoyUrl;
      String enjoyUrlText = defaultEnjoyUrlText;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped; for example {"title": null, "icon": "a"} reads as
        // title = defaultTitle and icon = "a".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Matching is exact and case-sensitive, so a key such as "enjoyUrl" does not match, falls
        // to skipValue, and leaves enjoyUrl at its default.
        switch (_name) {
          case "icon": {
            icon = iconAdapter.read(jsonReader);
            // break leaves only the switch, and the loop moves on to the next name; a repeated key
            // overwrites the earlier value.
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url_text": {
            enjoyUrlText = enjoyUrlTextAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped whole, nested values included, so the reader stays on the
            // next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PromotionStyleModel_ProductItemContent(
          icon,
          title,
          enjoyUrl,
          enjoyUrlText);
    }
  }
}
