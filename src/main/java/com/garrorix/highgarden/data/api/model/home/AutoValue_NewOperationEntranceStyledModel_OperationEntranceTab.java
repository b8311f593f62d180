/*
 * Converts one operation entrance tab between JSON and the tab value type using a Gson
 * TypeAdapter; a tab holds six strings plus a list of extra URLs. Each field has a delegate
 * adapter fetched from Gson once in the constructor. Each field also has a default, which chained
 * setters can replace before reading. write emits the seven keys in a fixed order. read fills
 * locals from the defaults, overwrites those whose keys appear with non-null values, skips
 * everything else, and calls the seven-argument constructor.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_NewOperationEntranceStyledModel_OperationEntranceTab
    extends $AutoValue_NewOperationEntranceStyledModel_OperationEntranceTab {

  /**
   * Argument order is enjoyUrl, urlType, imageUrl, traceMeta, title, desc, additionalUrls; read
   * passes its locals in exactly this order, so any reordering here must be mirrored there.
   */
  AutoValue_NewOperationEntranceStyledModel_OperationEntranceTab(String enjoyUrl, String urlType,
      String imageUrl, String traceMeta, String title, String desc,
      List<String> additionalUrls) {
    super(enjoyUrl, urlType, imageUrl, traceMeta, title, desc, additionalUrls);
  }

  public static final class GsonTypeAdapter
      extends TypeAdapter<NewOperationEntranceStyledModel.OperationEntranceTab> {
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> traceMetaAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> descAdapter;
    /**
     * Handles the additional_urls array, with each element read and written as a plain JSON string
     * through Gson's String handling.
     */
    private final TypeAdapter<List<String>> additionalUrlsAdapter;
    private String defaultEnjoyUrl = null;
    private String defaultUrlType = null;
    private String defaultImageUrl = null;
    private String defaultTraceMeta = null;
    private String defaultTitle = null;
    private String defaultDesc = null;
    /**
     * Unlike the list defaults in the data wrappers, this one is null, so a tab without
     * additional_urls yields a null list, not an empty one.
     */
    private List<String> defaultAdditionalUrls = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      // Each string field requests its own String adapter; all six behave the same way and differ
      // only in which field they are used for.
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      // The List of String type is built at runtime; getAdapter returns a wildcard type, so the
      // cast is unchecked.
      this.additionalUrlsAdapter = (TypeAdapter<List<String>>) gson
          .getAdapter(TypeToken.getParameterized(List.class, String.class));
    }

    /**
     * Every setter returns this so defaults can be chained; they apply to reads started after the
     * call.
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

    public GsonTypeAdapter setDefaultAdditionalUrls(List<String> defaultAdditionalUrls) {
      this.defaultAdditionalUrls = defaultAdditionalUrls;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter,
        NewOperationEntranceStyledModel.OperationEntranceTab object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("url_type");
      urlTypeAdapter.write(jsonWriter, object.urlType());
      // The image URL is written under the key url, and read maps url back to imageUrl, so the two
      // stay symmetric.
      jsonWriter.name("url");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("additional_urls");
      additionalUrlsAdapter.write(jsonWriter, object.additionalUrls());
      jsonWriter.endObject();
    }

    @Override
    public NewOperationEntranceStyledModel.OperationEntranceTab read(JsonReader jsonReader)
        throws IOException {
      // A top-level JSON null yields a null tab, so a list of tabs can contain null elements.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String enjoyUrl = defaultEnjoyUrl;
      String urlType = defaultUrlType;
      String imageUrl = defaultImageUrl;
      String traceMeta = defaultTraceMeta;
      String title = defaultTitle;
      String desc = defaultDesc;
      List<String> additionalUrls = defaultAdditionalUrls;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped; for example {"title": null} with defaultTitle
        // unset leaves title null, and with defaultTitle set to t leaves it t.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            // continue returns to the hasNext check; the default case gets there by falling out of
            // the switch.
            continue;
          }
          case "url_type": {
            urlType = urlTypeAdapter.read(jsonReader);
            continue;
          }
          // The url key fills imageUrl, mirroring write.
          case "url": {
            imageUrl = imageUrlAdapter.read(jsonReader);
            continue;
          }
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            continue;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            continue;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            continue;
          }
          case "additional_urls": {
            additionalUrls = additionalUrlsAdapter.read(jsonReader);
            continue;
          }
          default: {
            // Unknown keys are skipped with their whole value, so new server fields do not break
            // parsing.
            jsonReader.skipValue();
          }
        }
      }
      // The closing brace must be consumed before the object is built so an enclosing list adapter
      // reads the next element correctly.
      jsonReader.endObject();
      return new AutoValue_NewOperationEntranceStyledModel_OperationEntranceTab(enjoyUrl, urlType,
          imageUrl, traceMeta, title, desc, additionalUrls);
    }
  }
}
