/*
 * Holds an immutable value for one tab of the side-slip column group, with six String properties,
 * and a Gson TypeAdapter that maps it to and from a flat JSON object. The adapter takes one String
 * delegate per property from the Gson given to its constructor. Optional setDefault calls set the
 * values that read uses for missing or null keys. write emits all six keys in a fixed order, while
 * read accepts them in any order and skips any other key.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value class whose constructor hands the six strings to the superclass in the order that
 * read passes them.
 */
final class AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnTab
    extends $AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnTab {

  AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnTab(String enjoyUrl,
      String urlType,
      String imageUrl,
      String traceMeta,
      String title,
      String desc) {
    super(enjoyUrl, urlType, imageUrl, traceMeta, title, desc);
  }

  /**
   * The image URL travels under "url". The other keys are snake_case versions of the property
   * names, such as traceMeta under "trace_meta".
   */
  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab> {
    /**
     * Defaults start as null, so a tab parsed from {} has every property null unless setters
     * changed them.
     */
    private String defaultEnjoyUrl = null;
    private String defaultUrlType = null;
    private String defaultImageUrl = null;
    private String defaultTraceMeta = null;
    private String defaultTitle = null;
    private String defaultDesc = null;
    /**
     * Six delegates, each from the same gson.getAdapter(String.class) call, so every property is
     * parsed and written as a plain JSON string.
     */
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> descAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
    }

    /**
     * Setters return this so calls can be chained. read copies the defaults when each call starts,
     * so set them before parsing.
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

    @Override
    public void write(JsonWriter jsonWriter, RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab object) throws IOException {
      // A null tab is written as JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All six keys are written even for null values. Whether a null member appears depends on
      // the writer's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("url_type");
      urlTypeAdapter.write(jsonWriter, object.urlType());
      jsonWriter.name("url");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole tab gives null, not a tab holding the defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Local copies keep parsing from changing the adapter's fields.
      String defaultEnjoyUrl = this.defaultEnjoyUrl;
      String defaultUrlType = this.defaultUrlType;
      String defaultImageUrl = this.defaultImageUrl;
      String defaultTraceMeta = this.defaultTraceMeta;
      String defaultTitle = this.defaultTitle;
      String defaultDesc = this.defaultDesc;
      // If a key repeats, the last value wins.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null keeps the default. With setDefaultTitle("Tab"), {"title":null} gives
        // title "Tab".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Each case ends in continue, which here does the same as break because nothing follows
        // the switch in the loop.
        switch (_name) {
          case "enjoy_url": {
            defaultEnjoyUrl = enjoyUrlAdapter.read(jsonReader);
            continue;
          }
          case "url_type": {
            defaultUrlType = urlTypeAdapter.read(jsonReader);
            continue;
          }
          // The value under the plain "url" key becomes imageUrl.
          case "url": {
            defaultImageUrl = imageUrlAdapter.read(jsonReader);
            continue;
          }
          case "trace_meta": {
            defaultTraceMeta = traceMetaAdapter.read(jsonReader);
            continue;
          }
          case "title": {
            defaultTitle = titleAdapter.read(jsonReader);
            continue;
          }
          case "desc": {
            defaultDesc = descAdapter.read(jsonReader);
            continue;
          }
          // Unknown keys are skipped along with their whole value, nested structures included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor's order. Swapping two of the six Strings would compile
      // but would mislabel the values.
      return new AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnTab(defaultEnjoyUrl, defaultUrlType, defaultImageUrl, defaultTraceMeta, defaultTitle, defaultDesc);
    }
  }

}
