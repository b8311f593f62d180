/*
 * Holds the concrete ScoreItem.Tag value and a Gson TypeAdapter that turns it into, and back from,
 * a JSON object with a "tag" string array and an int "score". The constructor only passes both
 * fields to $AutoValue_ScoreItem_Tag. The adapter starts each read from its default fields, which
 * the chained setters change. Any key that is missing or null keeps its default, and unknown keys
 * are skipped.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ScoreItem_Tag extends $AutoValue_ScoreItem_Tag {

  AutoValue_ScoreItem_Tag(
      final List<String> tags,
      final int score) {
    super(tags, score);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ScoreItem.Tag> {

    private final TypeAdapter<List<String>> tagsAdapter;
    private final TypeAdapter<Integer> scoreAdapter;
    /**
     * These defaults are used when a key is absent or null. read copies them at its start, so a
     * setter only affects reads made after it is called.
     */
    private List<String> defaultTags = null;
    private int defaultScore = 0;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      // getParameterized builds the List<String> type at runtime so Gson picks an adapter that
      // knows the element type; the cast back is unchecked, hence the suppression.
      tagsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      scoreAdapter = gson.getAdapter(Integer.class);
    }

    public GsonTypeAdapter setDefaultTags(List<String> defaultTags) {
      this.defaultTags = defaultTags;
      return this;
    }

    public GsonTypeAdapter setDefaultScore(int defaultScore) {
      this.defaultScore = defaultScore;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScoreItem.Tag object) throws IOException {
      // A null Tag is written as JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("tag");
      tagsAdapter.write(jsonWriter, object.tags());
      jsonWriter.name("score");
      scoreAdapter.write(jsonWriter, object.score());
      jsonWriter.endObject();
    }

    @Override
    public ScoreItem.Tag read(JsonReader jsonReader) throws IOException {
      // Without this check a JSON null would reach beginObject and throw.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<String> tags = defaultTags;
      int score = defaultScore;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null is consumed and the field keeps its default, e.g. {"score":null} gives score 0
        // unless setDefaultScore changed it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "tag":
            tags = tagsAdapter.read(jsonReader);
            break;
          case "score":
            score = scoreAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped, so extra server fields do not break parsing.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new AutoValue_ScoreItem_Tag(tags, score);
    }

  }
}
