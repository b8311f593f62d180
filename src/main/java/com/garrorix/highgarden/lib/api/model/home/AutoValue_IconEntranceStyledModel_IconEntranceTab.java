/*
 * Serializes one icon-entrance tab of four strings, a link, link type, image and title, as a JSON
 * object and parses it back. imageUrl travels under the key url. write always emits enjoy_url and
 * title and adds url_type and url only when non-null. read fills recognised keys in any order and
 * skips the rest.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_IconEntranceStyledModel_IconEntranceTab extends $AutoValue_IconEntranceStyledModel_IconEntranceTab {
  AutoValue_IconEntranceStyledModel_IconEntranceTab(String enjoyUrl, String urlType, String imageUrl, String title) {
    super(enjoyUrl, urlType, imageUrl, title);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<IconEntranceStyledModel.IconEntranceTab> {
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> titleAdapter;

    public GsonTypeAdapter(Gson factory) {
      enjoyUrlAdapter = factory.getAdapter(String.class);
      urlTypeAdapter = factory.getAdapter(String.class);
      imageUrlAdapter = factory.getAdapter(String.class);
      titleAdapter = factory.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, IconEntranceStyledModel.IconEntranceTab value) throws IOException {
      out.beginObject();
      out.name("enjoy_url");
      enjoyUrlAdapter.write(out, value.enjoyUrl());
      // url_type and url are left out when null, so an output object holds between two and four
      // keys.
      if (value.urlType() != null) {
        out.name("url_type");
        urlTypeAdapter.write(out, value.urlType());
      }
      if (value.imageUrl() != null) {
        out.name("url");
        imageUrlAdapter.write(out, value.imageUrl());
      }
      // title has no null check; a null title is passed to the adapter rather than the key being
      // dropped.
      out.name("title");
      titleAdapter.write(out, value.title());
      out.endObject();
    }

    @Override
    public IconEntranceStyledModel.IconEntranceTab read(JsonReader in) throws IOException {
      in.beginObject();
      String enjoyUrl = null;
      String urlType = null;
      String imageUrl = null;
      String title = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // A key whose value is JSON null is consumed and skipped, so the matching local keeps its
        // initial null.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (name) {
          case "enjoy_url":
            enjoyUrl = enjoyUrlAdapter.read(in);
            break;
          case "url_type":
            urlType = urlTypeAdapter.read(in);
            break;
          // The key is url rather than image_url, so input must use url for the image to be read.
          case "url":
            imageUrl = imageUrlAdapter.read(in);
            break;
          case "title":
            title = titleAdapter.read(in);
            break;
          default:
            in.skipValue();
            break;
        }
      }
      in.endObject();
      return new AutoValue_IconEntranceStyledModel_IconEntranceTab(enjoyUrl, urlType, imageUrl, title);
    }
  }
}
