/*
 * Converts one multiple-entrance tab, six strings and a boolean flag, to and from a flat JSON
 * object. The constructor fetches an adapter per property from Gson; write emits all seven keys in
 * a fixed order, and read starts from per-adapter defaults (null strings, false flag) that the
 * chaining setters can replace. Reading then overwrites only the members that are present,
 * recognized and non-null, and skips all others. The JSON key for the image URL differs from its
 * accessor name, so the key-to-field mapping in write and read must be kept in step.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Six String parameters come before the boolean, and this order must match both the superclass
 * call and the constructor call at the end of read; swapping two strings would compile and
 * silently mix up fields.
 */
final class AutoValue_MultipleEntranceStyledModel_MultipleEntranceTab extends $AutoValue_MultipleEntranceStyledModel_MultipleEntranceTab {
  AutoValue_MultipleEntranceStyledModel_MultipleEntranceTab(
      String enjoyUrl,
      String urlType,
      String imageUrl,
      String traceMeta,
      String title,
      String desc,
      boolean special) {
    super(enjoyUrl, urlType, imageUrl, traceMeta, title, desc, special);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<MultipleEntranceStyledModel.MultipleEntranceTab> {
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> descAdapter;
    /**
     * The Boolean adapter is used for a primitive field, so values are boxed on write and unboxed
     * on read.
     */
    private final TypeAdapter<Boolean> specialAdapter;
    private String defaultEnjoyUrl = null;
    private String defaultUrlType = null;
    private String defaultImageUrl = null;
    private String defaultTraceMeta = null;
    private String defaultTitle = null;
    private String defaultDesc = null;
    /**
     * With no "special" key, or with "special":null, the flag stays false unless setDefaultSpecial
     * changed it.
     */
    private boolean defaultSpecial = false;
    /**
     * Each String adapter field is filled by a separate getAdapter(String.class) request, one per
     * property.
     */
    public GsonTypeAdapter(Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.specialAdapter = gson.getAdapter(Boolean.class);
    }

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

    public GsonTypeAdapter setDefaultSpecial(boolean defaultSpecial) {
      this.defaultSpecial = defaultSpecial;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, MultipleEntranceStyledModel.MultipleEntranceTab object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("url_type");
      urlTypeAdapter.write(jsonWriter, object.urlType());
      // The image URL goes under the key "url", while the other link goes under "enjoy_url". Read
      // uses the same mapping, so renaming a key on one side only breaks round trips.
      jsonWriter.name("url");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("special");
      // The primitive flag is boxed before writing, so it comes out as true or false and is never
      // null.
      specialAdapter.write(jsonWriter, object.special());
      jsonWriter.endObject();
    }

    @Override
    public MultipleEntranceStyledModel.MultipleEntranceTab read(JsonReader jsonReader) throws IOException {
      JsonToken peek = jsonReader.peek();
      // A JSON null for the whole tab returns null, not a tab made of the defaults.
      if (peek == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String enjoyUrl = this.defaultEnjoyUrl;
      String urlType = this.defaultUrlType;
      String imageUrl = this.defaultImageUrl;
      String traceMeta = this.defaultTraceMeta;
      String title = this.defaultTitle;
      String desc = this.defaultDesc;
      boolean special = this.defaultSpecial;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        peek = jsonReader.peek();
        // A null-valued member is consumed and ignored, so for example "title":null keeps the
        // default title.
        if (peek == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Each matched case ends with continue, which goes straight to the next loop iteration.
        // Nothing follows the switch inside the loop, so this acts the same as break.
        switch (_name) {
          case "enjoy_url":
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            continue;
          case "url_type":
            urlType = urlTypeAdapter.read(jsonReader);
            continue;
          case "url":
            imageUrl = imageUrlAdapter.read(jsonReader);
            continue;
          case "trace_meta":
            traceMeta = traceMetaAdapter.read(jsonReader);
            continue;
          case "title":
            title = titleAdapter.read(jsonReader);
            continue;
          case "desc":
            desc = descAdapter.read(jsonReader);
            continue;
          case "special":
            // The Boolean result is unboxed into the primitive, and null tokens were already
            // filtered out above.
            special = specialAdapter.read(jsonReader);
            continue;
          default:
            // Unknown keys have their whole value skipped, so added fields do not stop parsing.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      // Example: {"url":"u","title":"T","special":true,"extra":[1]} gives imageUrl "u", title "T"
      // and special true. The other four strings keep their defaults (null unless set), and
      // "extra" is skipped.
      return new AutoValue_MultipleEntranceStyledModel_MultipleEntranceTab(enjoyUrl, urlType, imageUrl, traceMeta, title, desc, special);
    }
  }
}
