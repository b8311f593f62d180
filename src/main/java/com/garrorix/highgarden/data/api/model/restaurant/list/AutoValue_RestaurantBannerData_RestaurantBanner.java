/*
 * Concrete single-banner class plus a Gson TypeAdapter that maps it to a JSON object with keys
 * "desc", "enjoy_url", "img", "tag", "title" and "trace_meta". The constructor hands all six
 * strings to the superclass, which null-checks five of them. The adapter holds one String adapter
 * and one optional default per field. read starts from those defaults, replaces each with non-null
 * JSON values, then constructs the banner. The defaults are instance state shared by every later
 * read through the same adapter.
 */
package com.garrorix.highgarden.data.api.model.restaurant.list;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RestaurantBannerData_RestaurantBanner extends $AutoValue_RestaurantBannerData_RestaurantBanner {

  AutoValue_RestaurantBannerData_RestaurantBanner(
      String desc,
      String enjoyUrl,
      String img,
      String tag,
      String title,
      String traceMeta) {
    super(desc, enjoyUrl, img, tag, title, traceMeta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantBannerData.RestaurantBanner> {
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> imgAdapter;
    private final TypeAdapter<String> tagAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    private String defaultDesc = null;
    private String defaultEnjoyUrl = null;
    private String defaultImg = null;
    private String defaultTag = null;
    private String defaultTitle = null;
    private String defaultTraceMeta = null;
    /**
     * The adapters are resolved once here, so read and write do no lookups per call.
     */
    public GsonTypeAdapter(Gson gson) {
      this.descAdapter = gson.getAdapter(String.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.imgAdapter = gson.getAdapter(String.class);
      this.tagAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
    }
    /**
     * Each setter returns this so defaults can be chained, for example new
     * GsonTypeAdapter(gson).setDefaultTag(t).setDefaultTitle(s). A default for a required field
     * lets JSON without that key still build a banner.
     */
    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }
    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }
    public GsonTypeAdapter setDefaultImg(String defaultImg) {
      this.defaultImg = defaultImg;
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
    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }
    @Override
    public void write(JsonWriter jsonWriter, RestaurantBannerData.RestaurantBanner object) throws IOException {
      // A null banner is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written in a fixed order under their JSON names, and trace_meta is written even
      // when traceMeta is null. Whether that null is emitted or dropped depends on the
      // JsonWriter's serializeNulls setting.
      jsonWriter.name("desc");
      this.descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("enjoy_url");
      this.enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("img");
      this.imgAdapter.write(jsonWriter, object.img());
      jsonWriter.name("tag");
      this.tagAdapter.write(jsonWriter, object.tag());
      jsonWriter.name("title");
      this.titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("trace_meta");
      this.traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }
    @Override
    public RestaurantBannerData.RestaurantBanner read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The instance defaults are copied into locals, so reading one object never changes the
      // defaults seen by the next read.
      String defaultDesc = this.defaultDesc;
      String defaultEnjoyUrl = this.defaultEnjoyUrl;
      String defaultImg = this.defaultImg;
      String defaultTag = this.defaultTag;
      String defaultTitle = this.defaultTitle;
      String defaultTraceMeta = this.defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and ignored, so the field keeps its default. For a
        // required field with no default, such as "title": null, construction then throws "Null
        // title".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys must match the JSON names exactly. A camel-case "enjoyUrl" key falls to the default
        // branch and is skipped, leaving enjoyUrl at its default.
        switch (_name) {
          case "desc": {
            defaultDesc = this.descAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            defaultEnjoyUrl = this.enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "img": {
            defaultImg = this.imgAdapter.read(jsonReader);
            break;
          }
          case "tag": {
            defaultTag = this.tagAdapter.read(jsonReader);
            break;
          }
          case "title": {
            defaultTitle = this.titleAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            defaultTraceMeta = this.traceMetaAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Construction happens after endObject. A missing required field therefore surfaces as a
      // NullPointerException only after the whole object has been consumed from the reader.
      return new AutoValue_RestaurantBannerData_RestaurantBanner(
          defaultDesc,
          defaultEnjoyUrl,
          defaultImg,
          defaultTag,
          defaultTitle,
          defaultTraceMeta);
    }
  }
}
