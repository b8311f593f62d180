/*
 * Converts RestaurantStyleModel.Restaurant to and from a JSON object with the keys "title",
 * "desc", "contents" and "enjoy_url". Each read begins from the default fields and replaces a
 * value only when its key is present with a non-null value. It builds the object once the closing
 * brace is consumed, and write emits the four keys in that fixed order. The subTitle property
 * travels under "desc" and enjoyUrl under "enjoy_url", so renaming a key on one side must be
 * matched on the other.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_RestaurantStyleModel_Restaurant extends $AutoValue_RestaurantStyleModel_Restaurant {

  AutoValue_RestaurantStyleModel_Restaurant(final String title, final String subTitle, final List<String> contents, final String enjoyUrl) {
    super(title, subTitle, contents, enjoyUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantStyleModel.Restaurant> {

    private String defaultTitle = null;
    private String defaultSubTitle = null;
    /**
     * Unlike the restaurants list in Data, contents defaults to null, so a restaurant without a
     * "contents" key has a null list unless setDefaultContents is called.
     */
    private List<String> defaultContents = null;
    private String defaultEnjoyUrl = null;

    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> subTitleAdapter;
    private final TypeAdapter<List<String>> contentsAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.titleAdapter = gson.getAdapter(String.class);
      this.subTitleAdapter = gson.getAdapter(String.class);
      // The cast is needed because getParameterized yields a wildcard token; this adapter reads a
      // JSON array of strings.
      this.contentsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }
    public GsonTypeAdapter setDefaultSubTitle(String defaultSubTitle) {
      this.defaultSubTitle = defaultSubTitle;
      return this;
    }
    public GsonTypeAdapter setDefaultContents(List<String> defaultContents) {
      this.defaultContents = defaultContents;
      return this;
    }
    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantStyleModel.Restaurant object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      // The subTitle value is written under "desc", the key that read maps back to subTitle.
      jsonWriter.name("desc");
      subTitleAdapter.write(jsonWriter, object.subTitle());
      jsonWriter.name("contents");
      contentsAdapter.write(jsonWriter, object.contents());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantStyleModel.Restaurant read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Snapshots of the defaults, taken after the opening brace, that the loop overwrites key by
      // key.
      String defaultTitle = this.defaultTitle;
      String defaultSubTitle = this.defaultSubTitle;
      List<String> defaultContents = this.defaultContents;
      String defaultEnjoyUrl = this.defaultEnjoyUrl;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Worked case: {"title":"A","desc":null,"extra":1} gives title "A", takes subTitle from
        // defaultSubTitle (null unless set), and drops "extra" through the default branch.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "title": {
            defaultTitle = titleAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            defaultSubTitle = subTitleAdapter.read(jsonReader);
            break;
          }
          case "contents": {
            defaultContents = contentsAdapter.read(jsonReader);
            break;
          }
          case "enjoy_url": {
            defaultEnjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();  // Skip next token. This adapter assumes your model matches the json response.
          }
        }
      }
      jsonReader.endObject();
      // The values are passed in the order title, subTitle, contents, enjoyUrl; three of them are
      // Strings, so swapping two would still compile but would exchange the fields.
      return new AutoValue_RestaurantStyleModel_Restaurant(defaultTitle, defaultSubTitle, defaultContents, defaultEnjoyUrl);
    }
  }

}
