/*
 * Reads and writes one tip, a list of content entries plus a list of phone numbers, as a JSON
 * object with the keys "contents" and "phone_numbers". Each list goes through the Gson adapter for
 * its list type, fetched once in the constructor. Reading starts from per-adapter default lists,
 * so a missing key or an explicit null leaves the default in place instead of producing a null
 * list.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Only forwards both lists to the superclass constructor; read() is the one place in this file
 * that creates it.
 */
final class AutoValue_TipsStyleModel_Tip extends $AutoValue_TipsStyleModel_Tip {

  AutoValue_TipsStyleModel_Tip(
      List<TipsStyleModel.Content> contents,
      List<String> phoneNumbers) {
    super(contents, phoneNumbers);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<TipsStyleModel.Tip> {
    private final TypeAdapter<List<TipsStyleModel.Content>> contentsAdapter;
    private final TypeAdapter<List<String>> phoneNumbersAdapter;
    /**
     * Defaults start as immutable empty lists and read() hands them out as-is, so a mutable list
     * set through a setter is shared by every tip read afterwards.
     */
    private List<TipsStyleModel.Content> defaultContents = Collections.emptyList();
    private List<String> defaultPhoneNumbers = Collections.emptyList();

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.contentsAdapter = gson.getAdapter((TypeToken<List<TipsStyleModel.Content>>) TypeToken.getParameterized(List.class, TipsStyleModel.Content.class));
      this.phoneNumbersAdapter = gson.getAdapter((TypeToken<List<String>>) TypeToken.getParameterized(List.class, String.class));
    }

    /**
     * Returns this so both setters can be chained; only reads made after the call see the new
     * default.
     */
    public GsonTypeAdapter setDefaultContents(List<TipsStyleModel.Content> defaultContents) {
      this.defaultContents = defaultContents;
      return this;
    }

    public GsonTypeAdapter setDefaultPhoneNumbers(List<String> defaultPhoneNumbers) {
      this.defaultPhoneNumbers = defaultPhoneNumbers;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, TipsStyleModel.Tip object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("contents");
      contentsAdapter.write(jsonWriter, object.contents());
      jsonWriter.name("phone_numbers");
      phoneNumbersAdapter.write(jsonWriter, object.phoneNumbers());
      jsonWriter.endObject();
    }

    @Override
    public TipsStyleModel.Tip read(JsonReader jsonReader) throws IOException {
      // JSON null for the whole object yields a null tip, mirroring write().
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<TipsStyleModel.Content> contents = this.defaultContents;
      List<String> phoneNumbers = this.defaultPhoneNumbers;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Example: {"contents": null, "phone_numbers": ["1"]} keeps the default contents and reads
        // one phone number.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "contents": {
            contents = contentsAdapter.read(jsonReader);
            break;
          }
          case "phone_numbers": {
            phoneNumbers = phoneNumbersAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognized keys are skipped along with any nested object or array, so extra server
            // fields don't break parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_TipsStyleModel_Tip(contents, phoneNumbers);
    }
  }
}
