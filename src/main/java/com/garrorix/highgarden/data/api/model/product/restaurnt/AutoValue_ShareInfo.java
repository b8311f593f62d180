/*
 * Reads and writes ShareInfo as a flat JSON object of four strings under "title", "desc", "img"
 * and "enjoy_url". Each read starts from the four default fields and overwrites a default only for
 * a present, non-null key. It skips keys it does not know and then constructs the value, while
 * write emits all four keys in a fixed order. A default set through the chained setters affects
 * every read that starts afterwards, not one already in progress.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ShareInfo extends $AutoValue_ShareInfo {

  AutoValue_ShareInfo(final String title, final String desc, final String img, final String enjoyUrl) {
    super(title, desc, img, enjoyUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ShareInfo> {

    /**
     * All defaults start as null, so any key missing from the input produces a null property
     * unless its setter was called.
     */
    private String defaultTitle = null;
    private String defaultDesc = null;
    private String defaultImg = null;
    private String defaultEnjoyUrl = null;

    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> imgAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.titleAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.imgAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }
    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }
    public GsonTypeAdapter setDefaultImg(String defaultImg) {
      this.defaultImg = defaultImg;
      return this;
    }
    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ShareInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // A null property is handed to the String adapter, which writes JSON null. With a writer
      // that drops nulls the key disappears, and reading it back returns the default rather than
      // null: img null with a default of "d" reads back as "d".
      jsonWriter.beginObject();
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("img");
      imgAdapter.write(jsonWriter, object.img());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.endObject();
    }

    @Override
    public ShareInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String defaultTitle = this.defaultTitle;
      String defaultDesc = this.defaultDesc;
      String defaultImg = this.defaultImg;
      String defaultEnjoyUrl = this.defaultEnjoyUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming a JSON null and continuing keeps the value chosen so far, so
        // {"title":"A","title":null} still yields title "A".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            defaultTitle = titleAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            defaultDesc = descAdapter.read(jsonReader);
            break;
          }
          case "img": {
            defaultImg = imgAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            defaultEnjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();  // Skip next token. This adapter assumes your model matches the json response.
          }
        }
      }
      jsonReader.endObject();
      // The four strings reach the constructor in the order title, desc, img, enjoyUrl; all share
      // one type, so this order must match the parameter order.
      return new AutoValue_ShareInfo(defaultTitle, defaultDesc, defaultImg, defaultEnjoyUrl);
    }
  }

}
