/*
 * Converts MultipleEntranceTab between JSON and its value class. A tab holds a link, a link type,
 * an image URL, a title, a description and a special flag. The adapter holds one Gson adapter per
 * property. Its write method always emits enjoy_url, title and special, and adds url_type, url and
 * desc only when they are non-null. Its read method accepts keys in any order and then passes all
 * six values to the constructor.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.lib.api.model.home.MultipleEntranceStyledModel.MultipleEntranceTab;

import java.io.IOException;

final class AutoValue_MultipleEntranceStyledModel_MultipleEntranceTab extends
    $AutoValue_MultipleEntranceStyledModel_MultipleEntranceTab {
  AutoValue_MultipleEntranceStyledModel_MultipleEntranceTab(
      final String enjoyUrl,
      final String urlType,
      final String imageUrl,
      final String title,
      final String desc,
      final boolean special) {
    super(enjoyUrl, urlType, imageUrl, title, desc, special);
  }

  /**
   * Typeadapter for {@link MultipleEntranceTab}
   */
  public static final class GsonTypeAdapter extends TypeAdapter<MultipleEntranceTab> {
    private final TypeAdapter<String> enjoyUrlAdapter;

    private final TypeAdapter<String> urlTypeAdapter;

    private final TypeAdapter<String> imageUrlAdapter;

    private final TypeAdapter<String> titleAdapter;

    private final TypeAdapter<String> descAdapter;

    private final TypeAdapter<Boolean> specialAdapter;

    /**
     * Five separate fields each ask Gson for the String adapter, one per property. The Boolean
     * adapter handles the primitive special through boxing.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
      this.specialAdapter = gson.getAdapter(Boolean.class);
    }

    @Override public void write(final JsonWriter jsonWriter,
        final MultipleEntranceTab object) throws IOException {
      jsonWriter.beginObject();
      // enjoy_url and title are written unconditionally, so a null value is handed to the String
      // adapter rather than omitted.
      jsonWriter.name("enjoy_url");
      this.enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      // The optional strings skip both the name and the value when null, so the key is absent
      // rather than written as null.
      if(object.urlType() != null) {
        jsonWriter.name("url_type");
        this.urlTypeAdapter.write(jsonWriter, object.urlType());
      }
      if(object.imageUrl() != null) {
        // The Java property imageUrl uses the JSON key "url", and read maps "url" back to
        // imageUrl.
        jsonWriter.name("url");
        this.imageUrlAdapter.write(jsonWriter, object.imageUrl());
      }
      jsonWriter.name("title");
      this.titleAdapter.write(jsonWriter, object.title());
      if(object.desc() != null) {
        jsonWriter.name("desc");
        this.descAdapter.write(jsonWriter, object.desc());
      }
      // special is boxed to Boolean for the adapter and always appears in the output, including
      // when it is false.
      jsonWriter.name("special");
      this.specialAdapter.write(jsonWriter, object.special());
      jsonWriter.endObject();
    }

    /**
     * The reader must be at an object. Keys not matched below are skipped, so extra server fields
     * do no harm.
     */
    @Override public MultipleEntranceTab read(final JsonReader jsonReader)
        throws IOException {
      jsonReader.beginObject();
      String enjoyUrl = null;
      String urlType = null;
      String imageUrl = null;
      String title = null;
      String desc = null;
      // special stays false when its key is missing or its value reports JsonToken.NULL.
      boolean special = false;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // For a JsonToken.NULL value the switch is bypassed, so every string local keeps its null
        // default. A repeated key overwrites the earlier value.
        if(jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "enjoy_url": {
            enjoyUrl = this.enjoyUrlAdapter.read(jsonReader);
            break;
          }
          case "url_type": {
            urlType = this.urlTypeAdapter.read(jsonReader);
            break;
          }
          case "url": {
            imageUrl = this.imageUrlAdapter.read(jsonReader);
            break;
          }
          case "title": {
            title = this.titleAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            desc = this.descAdapter.read(jsonReader);
            break;
          }
          case "special": {
            // The Boolean result is unboxed into the primitive local.
            special = this.specialAdapter.read(jsonReader);
            break;
          }
          // skipValue consumes the whole value of an unknown key, so the loop's next nextName call
          // lands on a name.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // The argument order must match the constructor's parameter order. Five of the six values
      // are Strings, so a swapped pair would still compile and put data in the wrong property.
      return new AutoValue_MultipleEntranceStyledModel_MultipleEntranceTab(enjoyUrl, urlType, imageUrl, title, desc, special);
    }
  }
}
