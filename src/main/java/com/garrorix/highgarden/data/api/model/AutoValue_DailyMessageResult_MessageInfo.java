/*
 * Converts message info, four strings for an image URL, a target URL, a URL type and trace
 * metadata, to and from JSON via Gson. Each field has its own String adapter, fetched from Gson
 * once in the constructor. read seeds each field from its configurable default, then overwrites it
 * only when the matching key carries a non-null value; write emits all four keys in a fixed order.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DailyMessageResult_MessageInfo extends $AutoValue_DailyMessageResult_MessageInfo {

  AutoValue_DailyMessageResult_MessageInfo(
      String imageUrl,
      String enjoyUrl,
      String urlType,
      String traceMeta) {
    super(imageUrl, enjoyUrl, urlType, traceMeta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DailyMessageResult.MessageInfo> {
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    /**
     * Each default is null unless its setter is called; a setter changes the state seen by every
     * later read on this instance.
     */
    private String defaultImageUrl = null;
    private String defaultEnjoyUrl = null;
    private String defaultUrlType = null;
    private String defaultTraceMeta = null;

    public GsonTypeAdapter(Gson gson) {
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultImageUrl(String object) {
      this.defaultImageUrl = object;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String object) {
      this.defaultEnjoyUrl = object;
      return this;
    }

    public GsonTypeAdapter setDefaultUrlType(String object) {
      this.defaultUrlType = object;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String object) {
      this.defaultTraceMeta = object;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, DailyMessageResult.MessageInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The imageUrl accessor is stored under the JSON key "url", and the "url" case in read must
      // stay in step with it.
      jsonWriter.name("url");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("url_type");
      urlTypeAdapter.write(jsonWriter, object.urlType());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    public DailyMessageResult.MessageInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String imageUrl = defaultImageUrl;
      String enjoyUrl = defaultEnjoyUrl;
      String urlType = defaultUrlType;
      String traceMeta = defaultTraceMeta;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Null values are consumed and ignored, so {"url": null, "url_type": "x"} yields imageUrl
        // equal to defaultImageUrl and urlType "x".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "url": {
            imageUrl = imageUrlAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "url_type": {
            urlType = urlTypeAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are consumed with skipValue; without it the next nextName call would
          // meet a value instead of a name and fail.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DailyMessageResult_MessageInfo(imageUrl, enjoyUrl, urlType, traceMeta);
    }
  }
}
