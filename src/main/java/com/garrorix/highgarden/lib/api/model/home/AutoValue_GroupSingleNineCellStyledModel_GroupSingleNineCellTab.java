/*
 * Serializes one nine-cell tab of three strings as a JSON object and parses it back. The adapter
 * maps enjoyUrl to enjoy_url, urlType to url_type and imageUrl to the key url. On write, enjoy_url
 * is always emitted, but url_type and url are dropped when null. On read, each recognised key is
 * filled and the rest stay null.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellTab extends $AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellTab {
  AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellTab(String enjoyUrl, String urlType, String imageUrl) {
    super(enjoyUrl, urlType, imageUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<GroupSingleNineCellStyledModel.GroupSingleNineCellTab> {
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    private final TypeAdapter<String> imageUrlAdapter;

    public GsonTypeAdapter(Gson factory) {
      enjoyUrlAdapter = factory.getAdapter(String.class);
      urlTypeAdapter = factory.getAdapter(String.class);
      imageUrlAdapter = factory.getAdapter(String.class);
    }

    @Override
    public void write(JsonWriter out, GroupSingleNineCellStyledModel.GroupSingleNineCellTab value) throws IOException {
      out.beginObject();
      out.name("enjoy_url");
      enjoyUrlAdapter.write(out, value.enjoyUrl());
      // A null url_type or url is left out entirely, and read also treats a missing key as null,
      // so a round trip still gives null for it.
      if (value.urlType() != null) {
        out.name("url_type");
        urlTypeAdapter.write(out, value.urlType());
      }
      if (value.imageUrl() != null) {
        out.name("url");
        imageUrlAdapter.write(out, value.imageUrl());
      }
      out.endObject();
    }

    @Override
    public GroupSingleNineCellStyledModel.GroupSingleNineCellTab read(JsonReader in) throws IOException {
      in.beginObject();
      String enjoyUrl = null;
      String urlType = null;
      String imageUrl = null;
      while (in.hasNext()) {
        String name = in.nextName();
        // Explicit JSON nulls are consumed here, so the String adapters are never asked to read a
        // null token.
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
          // The JSON key is url, not image_url, so a payload that uses image_url falls to the
          // default branch and is skipped.
          case "url":
            imageUrl = imageUrlAdapter.read(in);
            break;
          default:
            in.skipValue();
            break;
        }
      }
      in.endObject();
      return new AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellTab(enjoyUrl, urlType, imageUrl);
    }
  }
}
