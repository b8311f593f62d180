/*
 * Maps one recommendation tab, holding nine string fields such as links, image, title, tag,
 * description, a version string, a channel and trace metadata, between JSON and its value class.
 * The nested adapter keeps one string adapter and one default per field. read seeds each local
 * from its default, replaces it for each matching non-null key, then passes all nine values to the
 * package-private constructor. write names every key in a fixed order with the same key strings
 * that read matches.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SelectedRecommendStyledModel_RecommendTab extends $AutoValue_SelectedRecommendStyledModel_RecommendTab {

  /**
   * All nine parameters are Strings, so the argument order used at the end of read must match this
   * order. A swap there would compile and quietly place values in the wrong fields.
   */
  AutoValue_SelectedRecommendStyledModel_RecommendTab(final String enjoyUrl, final String urlType, final String imageUrl, final String title, final String tag, final String desc, final String androidVersion, final String channel, final String traceMeta) {
    super(enjoyUrl, urlType, imageUrl, title, tag, desc, androidVersion, channel, traceMeta);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SelectedRecommendStyledModel.RecommendTab> {

    /**
     * One String adapter per field from the supplied Gson. read and write each use only the
     * adapter that matches the key.
     */
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> tagAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> androidVersionAdapter;
    private final TypeAdapter<String> channelAdapter;
    private final TypeAdapter<String> traceMetaAdapter;

    /**
     * Every default starts as null. A key missing from the JSON, or given as a JSON null, leaves
     * its field null unless the matching setter supplied a value.
     */
    private String defaultEnjoyUrl = null;
    private String defaultUrlType = null;
    private String defaultImageUrl = null;
    private String defaultTitle = null;
    private String defaultTag = null;
    private String defaultDesc = null;
    private String defaultAndroidVersion = null;
    private String defaultChannel = null;
    private String defaultTraceMeta = null;

    public GsonTypeAdapter(Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.tagAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.androidVersionAdapter = gson.getAdapter(String.class);
      this.channelAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter changes the default for every later read on this adapter instance and returns
     * this for chaining. These defaults are mutable state shared by all reads through the
     * instance.
     */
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

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultTag(String defaultTag) {
      this.defaultTag = defaultTag;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    public GsonTypeAdapter setDefaultAndroidVersion(String defaultAndroidVersion) {
      this.defaultAndroidVersion = defaultAndroidVersion;
      return this;
    }

    public GsonTypeAdapter setDefaultChannel(String defaultChannel) {
      this.defaultChannel = defaultChannel;
      return this;
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SelectedRecommendStyledModel.RecommendTab object) throws IOException {
      // A null tab is written as a JSON null instead of an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("url_type");
      urlTypeAdapter.write(jsonWriter, object.urlType());
      // The imageUrl field uses the plain key "url", and read maps "url" back to imageUrl.
      jsonWriter.name("url");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("tag");
      tagAdapter.write(jsonWriter, object.tag());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      // The version string is written under "android_version" and read back from the same key.
      jsonWriter.name("android_version");
      androidVersionAdapter.write(jsonWriter, object.androidVersion());
      jsonWriter.name("channel");
      channelAdapter.write(jsonWriter, object.channel());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.endObject();
    }

    @Override
    public SelectedRecommendStyledModel.RecommendTab read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws IllegalStateException when the value is not a JSON object.
      jsonReader.beginObject();
      String enjoyUrl = defaultEnjoyUrl;
      String urlType = defaultUrlType;
      String imageUrl = defaultImageUrl;
      String title = defaultTitle;
      String tag = defaultTag;
      String desc = defaultDesc;
      String androidVersion = defaultAndroidVersion;
      String channel = defaultChannel;
      String traceMeta = defaultTraceMeta;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls keeps defaults. For {"tag":null,"channel":"c"} with defaultTag set to
        // "t", tag stays "t" and channel becomes "c".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively. A repeated key overwrites the earlier
        // value, so the last one wins.
        switch (_name) {
          case "enjoy_url":
            enjoyUrl = this.enjoyUrlAdapter.read(jsonReader);
            break;
          case "url_type":
            urlType = this.urlTypeAdapter.read(jsonReader);
            break;
          case "url":
            imageUrl = this.imageUrlAdapter.read(jsonReader);
            break;
          case "title":
            title = this.titleAdapter.read(jsonReader);
            break;
          case "tag":
            tag = this.tagAdapter.read(jsonReader);
            break;
          case "desc":
            desc = this.descAdapter.read(jsonReader);
            break;
          case "android_version":
            androidVersion = this.androidVersionAdapter.read(jsonReader);
            break;
          case "channel":
            channel = this.channelAdapter.read(jsonReader);
            break;
          case "trace_meta":
            traceMeta = this.traceMetaAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped together with any nested object or array, so extra fields
            // do not stop parsing.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Values are passed in constructor order, ending with traceMeta.
      return new AutoValue_SelectedRecommendStyledModel_RecommendTab(enjoyUrl, urlType, imageUrl, title, tag, desc, androidVersion, channel, traceMeta);
    }
  }

}
