/*
 * Converts a feedback score, made of a long id and an int score, to and from a JSON object keyed
 * "id" and "score". The nested GsonTypeAdapter fetches its two delegate adapters from the Gson
 * instance once, when it is built, and keeps mutable fallback values. Read starts from those
 * fallbacks, overwrites them with any matching keys and passes the result to the package-private
 * constructor.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CreateFeedBack_CreateFeedScore extends $AutoValue_CreateFeedBack_CreateFeedScore {

  AutoValue_CreateFeedBack_CreateFeedScore(
      long id,
      int score) {
    super(id, score);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<CreateFeedBack.CreateFeedScore> {

    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Integer> scoreAdapter;
    /**
     * Used when "id" is absent or JSON null. setDefaultId changes it for every later read on this
     * adapter instance.
     */
    private long defaultId =
        0L;
    private int defaultScore =
        0;

    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = (TypeAdapter<Long>) gson.getAdapter(Long.class);
      this.scoreAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
      
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultScore(int defaultScore) {
      this.defaultScore = defaultScore;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreateFeedBack.CreateFeedScore object) throws IOException {
      // A null object becomes a JSON null rather than an empty object, so read turns it back into
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("score");
      scoreAdapter.write(jsonWriter, object.score());
      jsonWriter.endObject();
    }

    @Override
    public CreateFeedBack.CreateFeedScore read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = this.defaultId;
      int score = this.defaultScore;
      // A key seen twice keeps its last value, so {"id":1,"id":2} yields id 2. Unknown keys fall
      // through to skipValue, so extra fields in the JSON do not break parsing.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls here keeps the default. It also means the boxed values read below are
        // never null, so unboxing them into long and int cannot throw.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "score": {
            score = scoreAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CreateFeedBack_CreateFeedScore(
          id,
          score);
    }
  }

}
