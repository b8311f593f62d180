/*
 * Converts OperationEntranceTab between JSON and its value class. A tab holds a link, a link type,
 * an image URL, a title and a description. The adapter fetches a String adapter for each of the
 * five properties. Its write method always emits enjoy_url and title, and emits url_type, url and
 * desc only when they are non-null. Its read method fills locals from keys in any order and then
 * calls the constructor.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.lib.api.model.home.OperationEntranceStyledModel.OperationEntranceTab;

import java.io.IOException;

final class AutoValue_OperationEntranceStyledModel_OperationEntranceTab extends
    $AutoValue_OperationEntranceStyledModel_OperationEntranceTab {
  /**
   * The constructor only forwards the five strings to the superclass.
   */
  AutoValue_OperationEntranceStyledModel_OperationEntranceTab(
      final String enjoyUrl,
      final String urlType,
      final String imageUrl,
      final String title,
      final String desc) {
    super(enjoyUrl, urlType, imageUrl, title, desc);
  }

  /**
   * Typeadapter for {@link OperationEntranceTab}
   */
  public static final class GsonTypeAdapter extends TypeAdapter<OperationEntranceTab> {
    private final TypeAdapter<String> enjoyUrlAdapter;

    private final TypeAdapter<String> urlTypeAdapter;

    private final TypeAdapter<String> imageUrlAdapter;

    private final TypeAdapter<String> titleAdapter;

    private final TypeAdapter<String> descAdapter;

    /**
     * All five fields hold Gson's String adapter, looked up separately for each property.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.urlTypeAdapter = gson.getAdapter(String.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(String.class);
    }

    @Override public void write(final JsonWriter jsonWriter,
        final OperationEntranceTab object) throws IOException {
      jsonWriter.beginObject();
      // enjoy_url and title are always written, so a null value is handed to the String adapter
      // instead of being left out.
      jsonWriter.name("enjoy_url");
      this.enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      // The optional properties drop both the name and the value when null, so read sees the key
      // as absent and keeps null.
      if(object.urlType() != null) {
        jsonWriter.name("url_type");
        this.urlTypeAdapter.write(jsonWriter, object.urlType());
      }
      if(object.imageUrl() != null) {
        // The property imageUrl is written under the JSON key "url", and read maps "url" back to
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
      jsonWriter.endObject();
    }

    /**
     * The reader must be at an object. Keys not named in the switch are skipped.
     */
    @Override public OperationEntranceTab read(final JsonReader jsonReader)
        throws IOException {
      jsonReader.beginObject();
      String enjoyUrl = null;
      String urlType = null;
      String imageUrl = null;
      String title = null;
      String desc = null;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A JsonToken.NULL value skips the switch, so the matching local stays null. Absent keys leave
        // their local null too. A repeated key overwrites the earlier value.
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
            // "url" fills imageUrl, so the JSON key and the Java property differ for this field.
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
          // skipValue consumes the whole value of an unrecognized key, keeping nextName aligned.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // The argument order must match the constructor's parameters. All five are Strings, so a
      // swap would compile and store values in the wrong properties.
      return new AutoValue_OperationEntranceStyledModel_OperationEntranceTab(enjoyUrl, urlType, imageUrl, title, desc);
    }
  }
}
