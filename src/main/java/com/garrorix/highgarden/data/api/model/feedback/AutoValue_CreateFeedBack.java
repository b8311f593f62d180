/*
 * Builds a concrete CreateFeedBack value and converts it to and from JSON with Gson. The nested
 * adapter writes the six properties under the keys order_id, sub_product_id, text, score, tag and
 * image. It reads them back by streaming over an object's members. Reading starts every property
 * from a per-adapter default, which callers can set through chained setters before use, so a
 * missing or JSON-null member leaves that default in place.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_CreateFeedBack extends $AutoValue_CreateFeedBack {

  /**
   * Only forwards its arguments to the parent class constructor.
   */
  AutoValue_CreateFeedBack(
      final long orderID,
      final long subProductID,
      final String text,
      final List<CreateFeedScore> scores,
      final List<String> tags,
      final List<Long> images) {
    super(orderID, subProductID, text, scores, tags, images);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CreateFeedBack> {
    /**
     * Holds one delegate adapter per property, fetched once from the Gson instance in the
     * constructor and reused for every read and write.
     */
    private final TypeAdapter<Long> orderIDAdapter;
    private final TypeAdapter<Long> subProductIDAdapter;
    private final TypeAdapter<String> textAdapter;
    private final TypeAdapter<List<CreateFeedScore>> scoresAdapter;
    private final TypeAdapter<List<String>> tagsAdapter;
    private final TypeAdapter<List<Long>> imagesAdapter;
    /**
     * Defaults start as 0 or null and are shared by every read through this adapter, so changing
     * one affects all later reads.
     */
    private long defaultOrderID;
    private long defaultSubProductID;
    private String defaultText;
    private List<CreateFeedScore> defaultScores;
    private List<String> defaultTags;
    private List<Long> defaultImages;

    public GsonTypeAdapter(final Gson gson) {
      this.orderIDAdapter = gson.getAdapter(Long.class);
      this.subProductIDAdapter = gson.getAdapter(Long.class);
      this.textAdapter = gson.getAdapter(String.class);
      // TypeToken.getParameterized returns a wildcard token, so each list adapter needs an
      // unchecked cast to its element type.
      this.scoresAdapter = (TypeAdapter<List<CreateFeedScore>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, CreateFeedScore.class));
      this.tagsAdapter = (TypeAdapter<List<String>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, String.class));
      this.imagesAdapter = (TypeAdapter<List<Long>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, Long.class));
    }

    /**
     * Each setter returns the adapter so that several defaults can be chained after construction.
     */
    public GsonTypeAdapter setDefaultOrderID(final long defaultOrderID) {
      this.defaultOrderID = defaultOrderID;
      return this;
    }

    public GsonTypeAdapter setDefaultSubProductID(final long defaultSubProductID) {
      this.defaultSubProductID = defaultSubProductID;
      return this;
    }

    public GsonTypeAdapter setDefaultText(final String defaultText) {
      this.defaultText = defaultText;
      return this;
    }

    public GsonTypeAdapter setDefaultScores(final List<CreateFeedScore> defaultScores) {
      this.defaultScores = defaultScores;
      return this;
    }

    public GsonTypeAdapter setDefaultTags(final List<String> defaultTags) {
      this.defaultTags = defaultTags;
      return this;
    }

    public GsonTypeAdapter setDefaultImages(final List<Long> defaultImages) {
      this.defaultImages = defaultImages;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final CreateFeedBack object) throws IOException {
      // A null value is written as a JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Members are written in a fixed order with singular keys, the same names that read matches
      // below.
      jsonWriter.beginObject();
      jsonWriter.name("order_id");
      this.orderIDAdapter.write(jsonWriter, object.orderID());
      jsonWriter.name("sub_product_id");
      this.subProductIDAdapter.write(jsonWriter, object.subProductID());
      jsonWriter.name("text");
      this.textAdapter.write(jsonWriter, object.text());
      jsonWriter.name("score");
      this.scoresAdapter.write(jsonWriter, object.scores());
      jsonWriter.name("tag");
      this.tagsAdapter.write(jsonWriter, object.tags());
      jsonWriter.name("image");
      this.imagesAdapter.write(jsonWriter, object.images());
      jsonWriter.endObject();
    }

    @Override
    public CreateFeedBack read(final JsonReader jsonReader) throws IOException {
      // A JSON null decodes to a null CreateFeedBack after the token is consumed.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local begins at its default, and only a member that is present with a non-null value
      // replaces it; with setDefaultOrderID(5) and input {"text":"ok"}, orderID ends as 5 and
      // subProductID as 0.
      long orderID =
          defaultOrderID;
      long subProductID =
          defaultSubProductID;
      String text =
          defaultText;
      List<CreateFeedScore> scores =
          defaultScores;
      List<String> tags =
          defaultTags;
      List<Long> images =
          defaultImages;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A JSON null member is consumed and skipped, so it never overwrites the default, even for
        // object-typed properties.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "order_id": {
            orderID = orderIDAdapter.read(jsonReader);
            continue;
          }
          case "sub_product_id": {
            subProductID = subProductIDAdapter.read(jsonReader);
            continue;
          }
          case "text": {
            text = textAdapter.read(jsonReader);
            continue;
          }
          case "score": {
            scores = scoresAdapter.read(jsonReader);
            continue;
          }
          case "tag": {
            tags = tagsAdapter.read(jsonReader);
            continue;
          }
          case "image": {
            images = imagesAdapter.read(jsonReader);
            continue;
          }
          // Unknown member names have their whole value skipped, so extra members do not break
          // parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject consumes the closing brace, leaving the reader positioned after this object for
      // whatever encloses it.
      jsonReader.endObject();
      // Every property, whether read or defaulted, is passed to the constructor.
      return new AutoValue_CreateFeedBack(orderID, subProductID, text, scores, tags, images);
    }
  }

}
