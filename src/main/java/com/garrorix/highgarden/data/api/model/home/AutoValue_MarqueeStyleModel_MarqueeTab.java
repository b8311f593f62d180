/*
 * Converts a marquee tab, which holds a tag string and a title string, to and from a flat JSON
 * object. Writing emits both keys every time, in a fixed order. Reading accepts them in any order,
 * keeps the configured defaults (null unless set) for members that are absent or null, and skips
 * every other member.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_MarqueeStyleModel_MarqueeTab extends $AutoValue_MarqueeStyleModel_MarqueeTab {
  AutoValue_MarqueeStyleModel_MarqueeTab(
      String tag,
      String title) {
    super(tag, title);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<MarqueeStyleModel.MarqueeTab> {
    /**
     * Both adapter fields come from the same getAdapter(String.class) request, one field per
     * property.
     */
    private final TypeAdapter<String> tagAdapter;
    private final TypeAdapter<String> titleAdapter;
    private String defaultTag = null;
    private String defaultTitle = null;
    public GsonTypeAdapter(Gson gson) {
      this.tagAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultTag(String defaultTag) {
      this.defaultTag = defaultTag;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, MarqueeStyleModel.MarqueeTab object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("tag");
      tagAdapter.write(jsonWriter, object.tag());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.endObject();
    }

    @Override
    public MarqueeStyleModel.MarqueeTab read(JsonReader jsonReader) throws IOException {
      // A null tab yields null, so a list of tabs read through a list adapter can hold null
      // entries.
      JsonToken peek = jsonReader.peek();
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String tag = this.defaultTag;
      String title = this.defaultTitle;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        peek = jsonReader.peek();
        if (peek == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key just overwrites the local, so the later value wins.
        switch (_name) {
          case "tag":
            tag = tagAdapter.read(jsonReader);
            break;
          case "title":
            title = titleAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // Example: {"title":"A","x":{}} gives tag as its default (null unless set) and title "A",
      // and the "x" object is skipped entirely.
      return new AutoValue_MarqueeStyleModel_MarqueeTab(tag, title);
    }
  }
}
