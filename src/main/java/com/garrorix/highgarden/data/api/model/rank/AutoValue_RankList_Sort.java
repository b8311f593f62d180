/*
 * Converts RankList.Sort values to and from JSON objects with Gson. The outer class is an
 * immutable holder whose constructor passes its five values to its superclass. GsonTypeAdapter
 * fetches one delegate adapter per field from the given Gson when it is constructed. It writes the
 * fields under fixed keys. On read, each field starts from a settable default and is overwritten
 * by any non-null value found in the input.
 */
package com.garrorix.highgarden.data.api.model.rank;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RankList_Sort extends $AutoValue_RankList_Sort {

  AutoValue_RankList_Sort(
      int getCount,
      boolean isArea,
      String getTraceMeta,
      String title,
      long id) {
    super(getCount, isArea, getTraceMeta, title, id);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RankList.Sort> {

    private final TypeAdapter<Integer> getCountAdapter;
    private final TypeAdapter<Boolean> isAreaAdapter;
    private final TypeAdapter<String> getTraceMetaAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<Long> idAdapter;

    /**
     * Defaults fill any field that is absent or JSON null. They start at the Java zero values and
     * affect only read, never write.
     */
    private int defaultGetCount = 0;
    private boolean defaultIsArea = false;
    private String defaultGetTraceMeta = null;
    private String defaultTitle = null;
    private long defaultId = 0L;

    public GsonTypeAdapter(Gson gson) {
      this.getCountAdapter = gson.getAdapter(Integer.class);
      this.isAreaAdapter = gson.getAdapter(Boolean.class);
      this.getTraceMetaAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.idAdapter = gson.getAdapter(Long.class);
    }

    /**
     * Each setter returns the adapter so calls can be chained. It only affects reads made after
     * it.
     */
    public GsonTypeAdapter setDefaultGetCount(int defaultGetCount) {
      this.defaultGetCount = defaultGetCount;
      return this;
    }

    public GsonTypeAdapter setDefaultIsArea(boolean defaultIsArea) {
      this.defaultIsArea = defaultIsArea;
      return this;
    }

    public GsonTypeAdapter setDefaultGetTraceMeta(String defaultGetTraceMeta) {
      this.defaultGetTraceMeta = defaultGetTraceMeta;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RankList.Sort object) throws IOException {
      // A null Sort becomes a JSON null rather than an empty object, and read turns a JSON null
      // back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("getCount");
      getCountAdapter.write(jsonWriter, object.getCount());
      jsonWriter.name("isArea");
      isAreaAdapter.write(jsonWriter, object.isArea());
      jsonWriter.name("getTraceMeta");
      getTraceMetaAdapter.write(jsonWriter, object.getTraceMeta());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.endObject();
    }

    @Override
    public RankList.Sort read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int getCount = defaultGetCount;
      boolean isArea = defaultIsArea;
      String getTraceMeta = defaultGetTraceMeta;
      String title = defaultTitle;
      long id = defaultId;
      // Each pass consumes exactly one name and its value, which keeps the reader aligned. The
      // continue statements below resume this while loop.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so the field keeps its default. For example,
        // {"id":null} reads as id 0 unless setDefaultId was called. This also keeps null from
        // being unboxed into the int, boolean or long locals.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "getCount": {
            getCount = getCountAdapter.read(jsonReader);
            continue;
          }
          case "isArea": {
            isArea = isAreaAdapter.read(jsonReader);
            continue;
          }
          case "getTraceMeta": {
            getTraceMeta = getTraceMetaAdapter.read(jsonReader);
            continue;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            continue;
          }
          case "id": {
            id = idAdapter.read(jsonReader);
            continue;
          }
          // The value of an unknown key is skipped whole, even a nested object or array, so extra
          // fields do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // An empty object {} yields a Sort built entirely from the defaults.
      return new AutoValue_RankList_Sort(
          getCount,
          isArea,
          getTraceMeta,
          title,
          id);
    }
  }
}
