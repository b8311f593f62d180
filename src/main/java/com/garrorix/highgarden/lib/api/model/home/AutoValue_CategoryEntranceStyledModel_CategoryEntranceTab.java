/*
 * Concrete value class for CategoryEntranceTab and its Gson adapter over four string keys:
 * enjoy_url, url_type, url and title. Writing always emits enjoy_url and title, and adds url_type
 * and url only when they are non-null. Reading accepts the keys in any order, ignores unknown
 * ones, and leaves any key that is null or missing as null.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_CategoryEntranceStyledModel_CategoryEntranceTab extends $AutoValue_CategoryEntranceStyledModel_CategoryEntranceTab {
  AutoValue_CategoryEntranceStyledModel_CategoryEntranceTab(String enjoyUrl, String urlType,
      String imageUrl, String title) {
    super(enjoyUrl, urlType, imageUrl, title);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CategoryEntranceStyledModel.CategoryEntranceTab> {
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> titleAdapter;

    /**
     * Each field gets its own String adapter reference from the same Gson instance, so a custom
     * String adapter registered there applies to all four.
     */
    public GsonTypeAdapter(Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
    }

    @Override public void write(JsonWriter jsonWriter,
        CategoryEntranceStyledModel.CategoryEntranceTab object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      if (object.urlType() != null) {
        jsonWriter.name("url_type");
        urlTypeAdapter.write(jsonWriter, object.urlType());
      }
      // The imageUrl field maps to the key url. A tab whose urlType and imageUrl are both null
      // writes only enjoy_url and title.
      if (object.imageUrl() != null) {
        jsonWriter.name("url");
        imageUrlAdapter.write(jsonWriter, object.imageUrl());
      }
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.endObject();
    }

    @Override public CategoryEntranceStyledModel.CategoryEntranceTab read(JsonReader jsonReader)
        throws IOException {
      jsonReader.beginObject();
      String enjoyUrl = null;
      String urlType = null;
      String imageUrl = null;
      String title = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null value is skipped before the switch, so no String adapter is asked to read a
        // JSON null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "enjoy_url": {
            enjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "url_type": {
            urlType = urlTypeAdapter.read(jsonReader);
            break;
          }
          case "url": {
            imageUrl = imageUrlAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          // For {"title":"t","icon":"x"}, the icon pair is skipped and the result has title t with
          // the other three fields null.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CategoryEntranceStyledModel_CategoryEntranceTab(enjoyUrl, urlType, imageUrl, title);
    }
  }
}
