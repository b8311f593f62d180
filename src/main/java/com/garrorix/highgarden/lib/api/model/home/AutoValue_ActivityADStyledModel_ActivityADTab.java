/*
 * Concrete value class for ActivityADTab and its Gson adapter over the keys enjoy_url, url_type,
 * url and title. Each of the four string fields gets its own reference to Gson's String adapter.
 * Writing always emits enjoy_url and title but drops url_type and url when they are null. Reading
 * skips null values and unknown keys, leaving absent fields null.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ActivityADStyledModel_ActivityADTab extends $AutoValue_ActivityADStyledModel_ActivityADTab {
  AutoValue_ActivityADStyledModel_ActivityADTab(String enjoyUrl, String urlType, String imageUrl,
      String title) {
    super(enjoyUrl, urlType, imageUrl, title);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ActivityADStyledModel.ActivityADTab> {
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<String> urlTypeAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> titleAdapter;

    /**
     * All four lookups ask for String, so each field holds whatever adapter Gson returns for that
     * type.
     */
    public GsonTypeAdapter(Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
    }

    @Override public void write(JsonWriter jsonWriter,
        ActivityADStyledModel.ActivityADTab object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      if (object.urlType() != null) {
        jsonWriter.name("url_type");
        urlTypeAdapter.write(jsonWriter, object.urlType());
      }
      if (object.imageUrl() != null) {
        // The image link travels under the key url, not image_url, in both write and read.
        jsonWriter.name("url");
        imageUrlAdapter.write(jsonWriter, object.imageUrl());
      }
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.endObject();
    }

    @Override public ActivityADStyledModel.ActivityADTab read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String enjoyUrl = null;
      String urlType = null;
      String imageUrl = null;
      String title = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here means {"title":null} and a missing title both leave title null.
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
          // Any other key is consumed with skipValue so the loop stays aligned on the next name.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Arguments follow the constructor order enjoyUrl, urlType, imageUrl, title. Swapping two of
      // these strings would still compile, so the order must be kept by hand.
      return new AutoValue_ActivityADStyledModel_ActivityADTab(enjoyUrl, urlType, imageUrl, title);
    }
  }
}
