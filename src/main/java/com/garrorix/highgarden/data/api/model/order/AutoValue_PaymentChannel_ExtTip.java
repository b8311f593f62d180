/*
 * Converts PaymentChannel.ExtTip values to and from JSON objects that have a title and a
 * description key, using the nested Gson adapter. Both fields are strings read through delegate
 * adapters taken from the Gson instance. A key that is missing or null takes a fallback, which can
 * be changed with chained setters.
 */
package com.garrorix.highgarden.data.api.model.order;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PaymentChannel_ExtTip extends $AutoValue_PaymentChannel_ExtTip {

  AutoValue_PaymentChannel_ExtTip(
      String title,
      String description) {
    super(title, description);
  }

  /**
   * Both fallbacks start as null. The setters change them for every later read on this adapter
   * instance.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<PaymentChannel.ExtTip> {

    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private String defaultTitle = null;
    private String defaultDescription = null;

    public GsonTypeAdapter(Gson gson) {
      this.titleAdapter = gson.getAdapter(String.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
      this.defaultDescription = defaultDescription;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentChannel.ExtTip object) throws IOException {
      // A null tip becomes a JSON null. Otherwise both keys are always written, title first.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      jsonWriter.endObject();
    }

    @Override
    public PaymentChannel.ExtTip read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String title = defaultTitle;
      String description = defaultDescription;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Here both fields are strings, so skipping nulls only makes an explicit null behave like
        // a missing key and take the fallback.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // For {"title":"T","description":null,"x":1} the result has title "T" and the fallback
        // description, and x is skipped.
        switch (_name) {
          case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          case "description": {
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PaymentChannel_ExtTip(
          title,
          description);
    }
  }

}
