/*
 * Supplies the concrete Condition class and a Gson TypeAdapter that maps it to a JSON object with
 * keys "text", "has_image" and "count". The constructor fetches boxed String, Boolean and Integer
 * adapters. The setters adjust the fallbacks used when a key is absent or null. read starts from
 * those fallbacks, overwrites them from recognised keys, skips the rest, and then constructs the
 * condition, which rejects null text.
 */
package com.garrorix.highgarden.data.api.model.feedback.list;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

/**
 * Only forwards to the superclass constructor, which holds the null-text check.
 */
final class AutoValue_Condition extends $AutoValue_Condition {

  AutoValue_Condition(
      String text,
      boolean hasImage,
      int count) {
    super(text, hasImage, count);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Condition> {
    private final TypeAdapter<String> textAdapter;
    private final TypeAdapter<Boolean> hasImageAdapter;
    private final TypeAdapter<Integer> countAdapter;

    /**
     * defaultText is null, so an object without a usable "text" value makes read throw
     * NullPointerException unless setDefaultText was given a non-null value. A missing "has_image"
     * or "count" falls back to false and 0.
     */
    private String defaultText = null;
    private boolean defaultHasImage = false;
    private int defaultCount = 0;

    /**
     * The primitive fields go through boxed adapters, so each write boxes and each read unboxes
     * the value.
     */
    public GsonTypeAdapter(Gson gson) {
      this.textAdapter = gson.getAdapter(String.class);
      this.hasImageAdapter = gson.getAdapter(Boolean.class);
      this.countAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultText(String defaultText) {
      this.defaultText = defaultText;
      return this;
    }

    public GsonTypeAdapter setDefaultHasImage(boolean defaultHasImage) {
      this.defaultHasImage = defaultHasImage;
      return this;
    }

    public GsonTypeAdapter setDefaultCount(int defaultCount) {
      this.defaultCount = defaultCount;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Condition object) throws IOException {
      // A null condition is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("text");
      textAdapter.write(jsonWriter, object.text());
      jsonWriter.name("has_image");
      // hasImage and count are boxed to Boolean and Integer here to match the adapters' types.
      hasImageAdapter.write(jsonWriter, object.hasImage());
      jsonWriter.name("count");
      countAdapter.write(jsonWriter, object.count());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Condition read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals copy the defaults, so one call's parsed values do not change the adapter's state.
      String defaultText = this.defaultText;
      boolean defaultHasImage = this.defaultHasImage;
      int defaultCount = this.defaultCount;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null tokens prevents a NullPointerException when the Boolean and Integer
        // results are unboxed below. For example, {"text":"x","count":null} yields count 0 from
        // the default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
            
          case "text": {
            defaultText = textAdapter.read(jsonReader);
            break;
          }
          
          case "has_image": {
            // If a key appears twice, the later value replaces the earlier one.
            defaultHasImage = hasImageAdapter.read(jsonReader);
            break;
          }
          
          case "count": {
            defaultCount = countAdapter.read(jsonReader);
            break;
          }
          
          // Unrecognised keys are skipped along with any nested value.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // A condition whose text stayed null throws here, in the constructor, rather than in the
      // loop.
      return new AutoValue_Condition(defaultText, defaultHasImage, defaultCount);
    }
  }

}
