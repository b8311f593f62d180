/*
 * Converts NewUserApiResult.NewUserInfo, four text fields, to and from a JSON object with the keys
 * title, desc, url and sub_title. The nested GsonTypeAdapter gets Gson's String adapter for each
 * field in its constructor, holds a default per field that the chained setters replace, and uses
 * the same keys when writing as when reading.
 */
package com.garrorix.highgarden.data.api.model.newuser;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_NewUserApiResult_NewUserInfo extends $AutoValue_NewUserApiResult_NewUserInfo {

  AutoValue_NewUserApiResult_NewUserInfo(
      String title,
      String desc,
      String url,
      String subTitle) {
    super(title, desc, url, subTitle);
  }

  /**
   * TypeAdapter for {@link NewUserApiResult.NewUserInfo}
   *
   */
  public static final class GsonTypeAdapter extends TypeAdapter<NewUserApiResult.NewUserInfo> {

    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> descAdapter;
    private final TypeAdapter<String> urlAdapter;
    private final TypeAdapter<String> subTitleAdapter;

    /**
     * Defaults start null and persist on the instance, so all later reads see any value set
     * through a setter.
     */
    private String defaultTitle = null;
    private String defaultDesc = null;
    private String defaultUrl = null;
    private String defaultSubTitle = null;

    public GsonTypeAdapter(Gson gson) {
      this.titleAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.urlAdapter = gson.getAdapter(String.class);
      this.subTitleAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(String defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    public GsonTypeAdapter setDefaultUrl(String defaultUrl) {
      this.defaultUrl = defaultUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultSubTitle(String defaultSubTitle) {
      this.defaultSubTitle = defaultSubTitle;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NewUserApiResult.NewUserInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("url");
      urlAdapter.write(jsonWriter, object.url());
      // subTitle goes out under sub_title; the other three keys equal their field names.
      jsonWriter.name("sub_title");
      subTitleAdapter.write(jsonWriter, object.subTitle());
      jsonWriter.endObject();
    }

    @Override
    public NewUserApiResult.NewUserInfo read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole object yields null without reading further.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = defaultTitle;
      String desc = defaultDesc;
      String url = defaultUrl;
      String subTitle = defaultSubTitle;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key with a null value is consumed and ignored, so the field keeps its default; for
        // example, url stays null when setDefaultUrl was never called.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly, a repeated key keeps its last non-null value, and any other
        // key is skipped along with its whole value.
        switch (_name) {
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          case "url": {
            url = urlAdapter.read(jsonReader);
            break;
          }
          case "sub_title": {
            subTitle = subTitleAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The values are passed in the order title, desc, url, subTitle, which must match the
      // constructor's parameters; all four are Strings, so a swap would not fail to compile.
      return new AutoValue_NewUserApiResult_NewUserInfo(title, desc, url, subTitle);
    }
  }

}
