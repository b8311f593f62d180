/*
 * Adds the concrete Tab class and its Gson adapter, which writes all eight fields under their
 * snake_case keys and reads them back. Each field has its own adapter from the given Gson instance
 * and a default that read copies in before scanning the object. Read replaces a field only when
 * its key appears with a non-null value and skips unknown keys. It then passes everything to the
 * constructor, which rejects null for desc, tag, title, url and enjoyUrl. A caller can therefore
 * make those keys optional in incoming JSON by setting non-null defaults first.
 */
package com.garrorix.highgarden.data.api.model.magazine;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Tab extends $AutoValue_Tab {

  AutoValue_Tab(
      long beginAt,
      String desc,
      String tag,
      String title,
      String url,
      String enjoyUrl,
      String video,
      String traceMeta) {
    super(beginAt, desc, tag, title, url, enjoyUrl, video, traceMeta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Tab> {
    /**
     * Boxed Long adapter whose result is unboxed into the primitive beginAt. The null check before
     * the switch means a JSON null never reaches it.
     */
    private final TypeAdapter<Long> beginAtAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> tagAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> urlAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> videoAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    /**
     * beginAt is a primitive, so its default is 0 rather than null, and a missing "begin_at" key
     * yields 0 unless changed.
     */
    private long defaultBeginAt = 0L;
    private String defaultDesc = null;
    private String defaultTag = null;
    private String defaultTitle = null;
    private String defaultUrl = null;
    private String defaultEnjoyUrl = null;
    private String defaultVideo = null;
    private String defaultTraceMeta = null;

    public GsonTypeAdapter(Gson gson) {
      this.beginAtAdapter = gson.getAdapter(Long.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.tagAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.urlAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.videoAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter returns this so defaults can be chained, as in new
     * GsonTypeAdapter(gson).setDefaultTag(t).setDefaultUrl(u). They change the adapter's shared
     * state, so every later read sees the new value.
     */
    public GsonTypeAdapter setDefaultBeginAt(long defaultBeginAt) {
      this.defaultBeginAt = defaultBeginAt;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    public GsonTypeAdapter setDefaultTag(String defaultTag) {
      this.defaultTag = defaultTag;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultVideo(String defaultVideo) {
      this.defaultVideo = defaultVideo;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Tab object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in a fixed order, one per field, and the String adapter decides how a
      // null optional value is encoded.
      jsonWriter.beginObject();
      jsonWriter.name("begin_at");
      beginAtAdapter.write(jsonWriter, object.beginAt());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("tag");
      tagAdapter.write(jsonWriter, object.tag());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("url");
      urlAdapter.write(jsonWriter, object.url());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("video");
      videoAdapter.write(jsonWriter, object.video());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    public Tab read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All locals start from the defaults so absent keys keep them, and a key that appears twice
      // ends with its last non-null value.
      long beginAt = this.defaultBeginAt;
      String desc = this.defaultDesc;
      String tag = this.defaultTag;
      String title = this.defaultTitle;
      String url = this.defaultUrl;
      String enjoyUrl = this.defaultEnjoyUrl;
      String video = this.defaultVideo;
      String traceMeta = this.defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping a JSON null keeps the default, so {"video": null} leaves video at defaultVideo.
        // With no default set, {"desc": null} makes the constructor throw.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "begin_at": {
            beginAt = beginAtAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          case "tag": {
            tag = tagAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "url": {
            url = urlAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "video": {
            video = videoAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped, nested objects included, so extra keys do
          // not stop the read.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Tab(
          beginAt,
          desc,
          tag,
          title,
          url,
          enjoyUrl,
          video,
          traceMeta);
    }
  }

}
