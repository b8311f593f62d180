/*
 * Supplies the concrete CommentModel.Tag class and a Gson TypeAdapter that writes a tag as
 * {"name": ...} and reads it back. read starts from a configurable default name, replaces it when
 * a non-null "name" value is present, skips every other key, and then builds the tag.
 */
package com.garrorix.highgarden.data.api.model.feedback.list;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_CommentModel_Tag extends $AutoValue_CommentModel_Tag {

  AutoValue_CommentModel_Tag(
      String name) {
    super(name);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CommentModel.Tag> {
    private final TypeAdapter<String> nameAdapter;

    /**
     * The default is null, and the Tag constructor accepts a null name. An object with no "name"
     * key therefore becomes a tag with a null name rather than an error.
     */
    private String defaultName = null;

    public GsonTypeAdapter(Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CommentModel.Tag object) throws IOException {
      // A null tag is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.endObject();
    }

    /**
     * A null JSON value returns a null tag. Inside an object, a null "name" value keeps the
     * default, and if "name" repeats the last non-null value wins.
     */
    @Override
    @SuppressWarnings("unchecked")
    public CommentModel.Tag read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String defaultName = this.defaultName;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
            
          case "name": {
            defaultName = nameAdapter.read(jsonReader);
            break;
          }
          
          // Unknown keys are skipped whole, nested content included, so extra fields in the JSON
          // never break parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_CommentModel_Tag(defaultName);
    }
  }

}
