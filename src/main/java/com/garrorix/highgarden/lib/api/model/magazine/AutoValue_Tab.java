/*
 * Gives Tab a concrete form and a Gson TypeAdapter for its seven members: begin_at as a long, and
 * desc, tag, title, url, enjoy_url and video as strings. Each member has its own adapter, fetched
 * from Gson at construction. Writing emits the keys in a fixed order, while reading accepts them
 * in any order, skips unknown keys and nulls, and builds the object when the JSON object ends.
 */
package com.garrorix.highgarden.lib.api.model.magazine;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("ALL")
 final class AutoValue_Tab extends $AutoValue_Tab {
  AutoValue_Tab(
      final long beginAt,
      final String desc,
      final String tag,
      final String title,
      final String url,
      final String enjoyUrl,
      final String video) {
    super(beginAt, desc, tag, title, url, enjoyUrl, video);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Tab> {
    private final TypeAdapter<Long> beginAtAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> tagAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> urlAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> videoAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.beginAtAdapter = gson.getAdapter(Long.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.tagAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.urlAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.videoAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, Tab object) throws IOException {
      jsonWriter.beginObject();
      // Every member except video is written whatever its value, and a null string is passed to
      // its adapter as it is.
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
      // Only video is left out when null, so a reader sees no video key instead of a null one.
      if (object.video() != null) {
        jsonWriter.name("video");
        videoAdapter.write(jsonWriter, object.video());
      }
      jsonWriter.endObject();
    }

    @Override
    public Tab read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // begin_at stays 0 when its key is absent or null. Because nulls are skipped before the
      // switch, the Long read for begin_at never meets a JSON null when it is unboxed.
      long beginAt = 0;
      String desc = null;
      String tag = null;
      String title = null;
      String url = null;
      String enjoyUrl = null;
      String video = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // skipValue consumes the JSON null so the reader moves past it and the member keeps its
        // default; without it, the next nextName call would fail.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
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
          // Unknown keys are skipped, so JSON with extra fields still parses.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Members missing from the JSON reach the constructor as null strings and a zero beginAt.
      return new AutoValue_Tab(beginAt, desc, tag, title, url, enjoyUrl, video);
    }
  }
}
