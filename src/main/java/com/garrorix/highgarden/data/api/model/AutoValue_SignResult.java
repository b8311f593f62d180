/*
 * Wraps a single Result under the JSON key "result" and converts it through the nested Gson
 * TypeAdapter. How the Result itself is encoded is left to the adapter that the Gson instance
 * supplies. read starts from a settable default, replaces it when a non-null "result" arrives, and
 * skips all other keys.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_SignResult extends $AutoValue_SignResult {

  AutoValue_SignResult(
      final Result result) {
    super(result);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SignResult> {
    private final TypeAdapter<Result> resultAdapter;
    /**
     * Used when "result" is absent or JSON null; it stays null unless setDefaultResult was called.
     */
    private Result defaultResult = null;
    public GsonTypeAdapter(Gson gson) {
      this.resultAdapter = gson.getAdapter(Result.class);
    }

    public GsonTypeAdapter setDefaultResult(Result defaultResult) {
      this.defaultResult = defaultResult;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, SignResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("result");
      resultAdapter.write(jsonWriter, object.result());
      jsonWriter.endObject();
    }

    @Override
    public SignResult read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Result result = this.defaultResult;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, so {"result":null} produces an instance holding
        // defaultResult rather than failing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "result": {
            result = resultAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_SignResult(
          result);
    }
  }
}
