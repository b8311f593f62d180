/*
 * Converts an item score inside an order feedback record, a long id plus an int score, to and from
 * a JSON object keyed "id" and "score". Missing or null keys fall back to per-adapter defaults of
 * zero, so a JSON {} reads as id 0 and score 0. Setters on the adapter change those defaults for
 * later reads only.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ExpressFeedBack_ExpressFeedScore extends $AutoValue_ExpressFeedBack_ExpressFeedScore {

  AutoValue_ExpressFeedBack_ExpressFeedScore(
      final long id,
      final int score) {
    
    super(id, score);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<ExpressFeedBack.ExpressFeedScore> {

    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Integer> scoreAdapter;
    private long defaultId =
        0L;
    /**
     * A missing "score" also reads as 0, so it cannot be told apart from a real zero unless
     * setDefaultScore chooses another value.
     */
    private int defaultScore =
        0;

    public GsonTypeAdapter(final Gson gson) {
      this.idAdapter = (TypeAdapter<Long>) gson.getAdapter(Long.class);
      this.scoreAdapter = (TypeAdapter<Integer>) gson.getAdapter(Integer.class);
      
    }

    public AutoValue_ExpressFeedBack_ExpressFeedScore.GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    /**
     * Returns this adapter so that setDefaultId and setDefaultScore can be chained.
     */
    public AutoValue_ExpressFeedBack_ExpressFeedScore.GsonTypeAdapter setDefaultScore(int defaultScore) {
      this.defaultScore = defaultScore;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ExpressFeedBack.ExpressFeedScore object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("score");
      // The int is boxed to Integer for the delegate and written as a plain JSON number.
      this.scoreAdapter.write(jsonWriter, object.score());
      jsonWriter.endObject();
    }

    @Override
    public ExpressFeedBack.ExpressFeedScore read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = this.defaultId;
      int score = this.defaultScore;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Skipping a null keeps the zero default and prevents a null Integer from reaching the int
        // below.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = this.idAdapter.read(jsonReader);
            break;
          }
          case "score": {
            // A score outside the int range, such as 3000000000, throws instead of wrapping
            // around.
            score = this.scoreAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The result is always a new instance, even when every field came from the defaults.
      return new AutoValue_ExpressFeedBack_ExpressFeedScore(
          id,
          score);
    }
  }

}
