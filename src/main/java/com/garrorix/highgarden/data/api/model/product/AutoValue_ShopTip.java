/*
 * Converts ShopTip values to and from a JSON object with the keys "sub_title" and "text". Reading
 * starts from defaults set through chained setters and replaces each key found with a non-null
 * value. It ignores unknown keys and builds a new instance. Writing always emits both keys, with
 * JSON nulls for null fields.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ShopTip extends $AutoValue_ShopTip {

  AutoValue_ShopTip(
      String subTitle,
      String text) {
    super(subTitle, text);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ShopTip> {

    /**
     * Fallbacks for read that stay null unless a setter is called. They apply to all later reads
     * on this adapter.
     */
    private String defaultSubTitle;
    private String defaultText;

    private final TypeAdapter<String> subTitleAdapter;
    private final TypeAdapter<String> textAdapter;

    public GsonTypeAdapter(Gson gson) {
      subTitleAdapter = gson.getAdapter(String.class);
      textAdapter = gson.getAdapter(String.class);
    }

    /**
     * Returns this so both defaults can be set in one chained expression.
     */
    public GsonTypeAdapter setDefaultSubTitle(String defaultSubTitle) {
      this.defaultSubTitle = defaultSubTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultText(String defaultText) {
      this.defaultText = defaultText;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ShopTip object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // The written keys must match the case labels in read for a value to read back the same.
      jsonWriter.beginObject();
      jsonWriter.name("sub_title");
      subTitleAdapter.write(jsonWriter, object.subTitle());
      jsonWriter.name("text");
      textAdapter.write(jsonWriter, object.text());
      jsonWriter.endObject();
    }

    @Override
    public ShopTip read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole tip gives null rather than an empty instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String defaultSubTitle = this.defaultSubTitle;
      String defaultText = this.defaultText;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value leaves the current default in place instead of overwriting it with null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "sub_title": {
            defaultSubTitle = subTitleAdapter.read(jsonReader);
            break;
          }
          case "text": {
            defaultText = textAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole; a repeated key keeps its last value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For example, {"sub_title":"A","extra":1} gives subTitle "A", and text keeps its default.
      return new AutoValue_ShopTip(
          defaultSubTitle,
          defaultText);
    }
  }
}
