/*
 * Converts FeedBack.Score values (an id, a name and an integer score) to and from a JSON object
 * with the keys id, name and score. write emits all three keys in that order. read starts from
 * settable defaults, overwrites them from each recognised non-null key, then calls the
 * package-private constructor.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FeedBack_Score extends $AutoValue_FeedBack_Score {

  AutoValue_FeedBack_Score(
      final long id,
      final String name,
      final int score) {
    super(id, name, score);
  }

  /**
   * Defaults apply to keys that are missing or null: id 0, name null and score 0, so {"name":"x"}
   * reads as id 0, name x, score 0.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<FeedBack.Score> {
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<Integer> scoreAdapter;
    private long defaultId = 0;
    private String defaultName = null;
    private int defaultScore = 0;

    public GsonTypeAdapter(final Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.idAdapter = gson.getAdapter(Long.class);
      this.scoreAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultScore(int defaultScore) {
      this.defaultScore = defaultScore;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final FeedBack.Score object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("name");
      this.nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("score");
      this.scoreAdapter.write(jsonWriter, object.score());
      jsonWriter.endObject();
    }

    @Override
    public FeedBack.Score read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      long id = this.defaultId;
      String name = this.defaultName;
      int score = this.defaultScore;
      while (jsonReader.hasNext()) {
        // The key is held in name_ because name already holds the parsed name value.
        final String name_ = jsonReader.nextName();
        // Nulls are skipped, so the primitive id and score keep their defaults instead of being
        // assigned null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name_) {
          case "id": {
            id = this.idAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = this.nameAdapter.read(jsonReader);
            break;
          }
          case "score": {
            // score goes through an Integer adapter. With Gson's built-in one, a fractional number
            // such as 4.5 makes read throw rather than truncate.
            score = this.scoreAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped; break and falling off the end of the switch both return to
          // the loop.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_FeedBack_Score(id, name, score);
    }
  }

}
