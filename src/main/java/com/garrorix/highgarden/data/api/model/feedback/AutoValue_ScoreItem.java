/*
 * Converts ScoreItem values (a list of scores, a list of labels and a nested FeedHelp) to and from
 * a JSON object keyed score, label and comment_gift. The constructor resolves all three delegates
 * through the supplied Gson. Nested Score elements and the FeedHelp object are therefore decoded
 * by whatever adapters that Gson instance holds for those types. read starts each property from a
 * default and overwrites it for each recognised non-null key.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ScoreItem extends $AutoValue_ScoreItem {

  AutoValue_ScoreItem(
      final List<Score> scores,
      final List<String> labels,
      final FeedHelp commentGift) {
    super(scores, labels, commentGift);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ScoreItem> {
    private final TypeAdapter<List<String>> labelsAdapter;
    private final TypeAdapter<FeedHelp> commentGiftAdapter;
    private final TypeAdapter<List<Score>> scoresAdapter;
    /**
     * Both lists default to an immutable empty list and commentGift to null, so {} reads as two
     * empty lists and no gift.
     */
    private List<Score> defaultScores = Collections.emptyList();
    private List<String> defaultLabels = Collections.emptyList();
    private FeedHelp defaultCommentGift = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(final Gson gson) {
      // The parameterized TypeToken keeps the element type, so label entries decode as String and
      // score entries as Score instead of untyped maps.
      this.labelsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      this.commentGiftAdapter = gson.getAdapter(FeedHelp.class);
      this.scoresAdapter = (TypeAdapter<List<Score>>) gson.getAdapter(TypeToken.getParameterized(List.class, Score.class));
    }

    /**
     * The given list is stored by reference and returned in every ScoreItem whose JSON lacks the
     * score key or has it as null.
     */
    public GsonTypeAdapter setDefaultScores(List<Score> defaultScores) {
      this.defaultScores = defaultScores;
      return this;
    }

    public GsonTypeAdapter setDefaultLabels(List<String> defaultLabels) {
      this.defaultLabels = defaultLabels;
      return this;
    }

    public GsonTypeAdapter setDefaultCommentGift(FeedHelp defaultCommentGift) {
      this.defaultCommentGift = defaultCommentGift;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ScoreItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are singular while properties are plural; read matches the same names, so the two
      // must change together.
      jsonWriter.name("score");
      this.scoresAdapter.write(jsonWriter, object.scores());
      jsonWriter.name("label");
      this.labelsAdapter.write(jsonWriter, object.labels());
      jsonWriter.name("comment_gift");
      this.commentGiftAdapter.write(jsonWriter, object.commentGift());
      jsonWriter.endObject();
    }

    @Override
    public ScoreItem read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Score> scores = this.defaultScores;
      List<String> labels = this.defaultLabels;
      FeedHelp commentGift = this.defaultCommentGift;
      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        // Null values are skipped, so "comment_gift": null keeps defaultCommentGift and "label":
        // null keeps defaultLabels.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "score": {
            scores = this.scoresAdapter.read(jsonReader);
            break;
          }
          case "label": {
            labels = this.labelsAdapter.read(jsonReader);
            break;
          }
          case "comment_gift": {
            commentGift = this.commentGiftAdapter.read(jsonReader);
            break;
          }
          // An unrecognised key has its whole value skipped, however deeply nested.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ScoreItem(scores, labels, commentGift);
    }
  }

}
