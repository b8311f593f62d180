/*
 * Converts GridEntranceTab, seven string fields describing one grid entry, to and from a flat JSON
 * object with Gson. write emits every field under its wire key. read starts from the adapter's
 * default fields, overwrites a value only for a recognized key with a non-null value, and passes
 * the results to the package-private constructor. The setters change the defaults for later reads
 * and leave write unaffected.
 */
package com.garrorix.highgarden.data.api.model.home;

import java.io.IOException;

final class AutoValue_GridEntranceStyledModel_GridEntranceTab extends $AutoValue_GridEntranceStyledModel_GridEntranceTab {

  /**
   * All seven parameters are Strings, so the compiler cannot catch a swapped pair; read supplies
   * them in exactly this order.
   */
  AutoValue_GridEntranceStyledModel_GridEntranceTab(
      String enjoyUrl,
      String urlType,
      String imageUrl,
      String traceMeta,
      String title,
      String tag,
      String desc) {
    super(enjoyUrl, urlType, imageUrl, traceMeta, title, tag, desc);
  }

  public static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<GridEntranceStyledModel.GridEntranceTab> {

    private final com.google.gson.TypeAdapter<String> enjoyUrlAdapter;
    private final com.google.gson.TypeAdapter<String> urlTypeAdapter;
    private final com.google.gson.TypeAdapter<String> imageUrlAdapter;
    private final com.google.gson.TypeAdapter<String> traceMetaAdapter;
    private final com.google.gson.TypeAdapter<String> titleAdapter;
    private final com.google.gson.TypeAdapter<String> tagAdapter;
    private final com.google.gson.TypeAdapter<String> descAdapter;
    /**
     * Fallbacks for read, all null until set; for an input of {}, every field of the result takes
     * its default.
     */
    private String defaultEnjoyUrl = null;
    private String defaultUrlType = null;
    private String defaultImageUrl = null;
    private String defaultTraceMeta = null;
    private String defaultTitle = null;
    private String defaultTag = null;
    private String defaultDesc = null;

    public GsonTypeAdapter(com.google.gson.Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.traceMetaAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.tagAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so several defaults can be set in one chained expression right after
     * construction.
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

    public GsonTypeAdapter setDefaultTag(String defaultTag) {
      this.defaultTag = defaultTag;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, GridEntranceStyledModel.GridEntranceTab object) throws IOException {
      // A null tab is written as a bare JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // A null field goes through its String adapter as JSON null, and the writer's serializeNulls
      // setting decides whether that pair is emitted at all.
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("url_type");
      urlTypeAdapter.write(jsonWriter, object.urlType());
      // imageUrl travels under the key "url"; the "url" case in read must stay in step with this
      // name for the field to round-trip.
      jsonWriter.name("url");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("tag");
      tagAdapter.write(jsonWriter, object.tag());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.endObject();
    }

    @Override
    public GridEntranceStyledModel.GridEntranceTab read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      // A JSON null where a tab is expected yields null, not a tab filled with default fields.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals let each read begin from the current defaults without altering them, so one call's
      // input never carries into the next.
      String defaultEnjoyUrl = this.defaultEnjoyUrl;
      String defaultUrlType = this.defaultUrlType;
      String defaultImageUrl = this.defaultImageUrl;
      String defaultTraceMeta = this.defaultTraceMeta;
      String defaultTitle = this.defaultTitle;
      String defaultTag = this.defaultTag;
      String defaultDesc = this.defaultDesc;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are consumed and ignored for every key, so {"tag": null} keeps defaultTag rather
        // than clearing it: if that default is "new", the result's tag is "new".
        if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "enjoy_url": {
            defaultEnjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "url_type": {
            defaultUrlType = urlTypeAdapter.read(jsonReader);
            break;
          }
          case "url": {
            defaultImageUrl = imageUrlAdapter.read(jsonReader);
            break;
          }
          case "trace_meta": {
            defaultTraceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          case "title": {
            defaultTitle = titleAdapter.read(jsonReader);
            break;
          }
          case "tag": {
            defaultTag = tagAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            defaultDesc = descAdapter.read(jsonReader);
            break;
          }
          // An unknown key is skipped with its full value, nested structures included; a repeated
          // known key simply overwrites the earlier value.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // Consumes the closing brace, so an enclosing reader resumes at the following token.
      jsonReader.endObject();
      return new AutoValue_GridEntranceStyledModel_GridEntranceTab(
          defaultEnjoyUrl, 
          defaultUrlType, 
          defaultImageUrl, 
          defaultTraceMeta, 
          defaultTitle, 
          defaultTag, 
          defaultDesc);
    }
  }
}
