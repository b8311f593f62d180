/*
 * Converts FeedBack.Tag values (an id and a name) to and from a JSON object with the keys id and
 * name. Keys that are missing or null are read as the configurable defaults, id 0 and name null.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FeedBack_Tag extends $AutoValue_FeedBack_Tag {

  AutoValue_FeedBack_Tag(
      final long id,
      final String name) {
    super(id, name);
  }

  /**
   * The delegate adapters come from the Gson passed in and are kept for this instance's lifetime;
   * only the defaults change afterwards, through the chaining setters.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<FeedBack.Tag> {
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Long> idAdapter;
    private long defaultId = 0;
    private String defaultName = null;

    public GsonTypeAdapter(final Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.idAdapter = gson.getAdapter(Long.class);
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    /**
     * A null tag is written as JSON null. Otherwise both keys always appear, and a null name is
     * passed as is to the String adapter.
     */
    @Override
    public void write(final JsonWriter jsonWriter, final FeedBack.Tag object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      this.nameAdapter.write(jsonWriter, object.name());
      jsonWriter.endObject();
    }

    @Override
    public FeedBack.Tag read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: {"id":7,"extra":[1,2]} reads as id 7 with name equal to defaultName, because
      // extra is skipped whole and name never appears.
      long id = this.defaultId;
      String name = this.defaultName;
      while (jsonReader.hasNext()) {
        final String name_ = jsonReader.nextName();
        // Skipping nulls keeps the primitive id from receiving a null value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name_) {
          case "id": {
            id = this.idAdapter.read(jsonReader);
            continue;
          }
          case "name": {
            name = this.nameAdapter.read(jsonReader);
            continue;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FeedBack_Tag(id, name);
    }
  }

}
