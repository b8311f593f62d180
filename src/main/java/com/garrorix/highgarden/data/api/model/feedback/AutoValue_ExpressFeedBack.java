/*
 * Maps an order feedback record between Java and a JSON object. The record holds order and
 * sub-product ids, free text, a list of per-item scores, a set of tag strings, a list of image ids
 * and a list of local images. The GsonTypeAdapter pulls one delegate adapter per field from the
 * Gson instance in its constructor. Read and write use the same key names, so a written record
 * reads back into the same field values. Keys "score", "tag" and "image" are singular while the
 * fields are plural, and "localImages" is the only camelCase key.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.ui.feedback.photos.LocalImage;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Set;

final class AutoValue_ExpressFeedBack extends $AutoValue_ExpressFeedBack {

  AutoValue_ExpressFeedBack(
      final long orderId,
      final long subProductId,
      final String text,
      final List<ExpressFeedBack.ExpressFeedScore> scores,
      final Set<String> tags,
      final List<Long> images,
      final List<LocalImage> localImages) {
    
    super(orderId, subProductId, text, scores, tags, images, localImages);
  }

  /**
   * The casts are unchecked because TypeToken.getParameterized returns a wildcard token, so its
   * adapter is not typed as the list or set it produces.
   */
  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<ExpressFeedBack> {

    private final TypeAdapter<Long> orderIdAdapter;
    private final TypeAdapter<Long> subProductIdAdapter;
    private final TypeAdapter<String> textAdapter;
    private final TypeAdapter<List<ExpressFeedBack.ExpressFeedScore>> scoresAdapter;
    private final TypeAdapter<Set<String>> tagsAdapter;
    private final TypeAdapter<List<Long>> imagesAdapter;
    private final TypeAdapter<List<LocalImage>> localImagesAdapter;
    private long defaultOrderId =
        0L;
    private long defaultSubProductId =
        0L;
    private String defaultText =
        null;
    /**
     * A missing or null "score" key yields this shared immutable empty list rather than null.
     * Text, tags, images and localImages fall back to null instead.
     */
    private List<ExpressFeedBack.ExpressFeedScore> defaultScores =
        Collections.emptyList();
    private Set<String> defaultTags =
        null;
    private List<Long> defaultImages =
        null;
    private List<LocalImage> defaultLocalImages =
        null;

    public GsonTypeAdapter(final Gson gson) {
      this.orderIdAdapter = (TypeAdapter<Long>) gson.getAdapter(Long.class);
      this.subProductIdAdapter = (TypeAdapter<Long>) gson.getAdapter(Long.class);
      this.textAdapter = (TypeAdapter<String>) gson.getAdapter(String.class);
      this.scoresAdapter = (TypeAdapter<List<ExpressFeedBack.ExpressFeedScore>>) gson.getAdapter(TypeToken.getParameterized(List.class, ExpressFeedBack.ExpressFeedScore.class));
      // Reading into a Set collapses repeated tags: ["fast","fast","kind"] gives two elements.
      this.tagsAdapter = (TypeAdapter<Set<String>>) gson.getAdapter(TypeToken.getParameterized(Set.class, String.class));
      this.imagesAdapter = (TypeAdapter<List<Long>>) gson.getAdapter(TypeToken.getParameterized(List.class, Long.class));
      this.localImagesAdapter = (TypeAdapter<List<LocalImage>>) gson.getAdapter(TypeToken.getParameterized(List.class, LocalImage.class));
      
    }

    public AutoValue_ExpressFeedBack.GsonTypeAdapter setDefaultOrderId(long defaultOrderId) {
      this.defaultOrderId = defaultOrderId;
      return this;
    }

    public AutoValue_ExpressFeedBack.GsonTypeAdapter setDefaultSubProductId(long defaultSubProductId) {
      this.defaultSubProductId = defaultSubProductId;
      return this;
    }

    public AutoValue_ExpressFeedBack.GsonTypeAdapter setDefaultText(String defaultText) {
      this.defaultText = defaultText;
      return this;
    }

    /**
     * The list given here is handed by reference to every record read without a "score" key, so
     * all of them get one and the same instance.
     */
    public AutoValue_ExpressFeedBack.GsonTypeAdapter setDefaultScores(List<ExpressFeedBack.ExpressFeedScore> defaultScores) {
      this.defaultScores = defaultScores;
      return this;
    }

    public AutoValue_ExpressFeedBack.GsonTypeAdapter setDefaultTags(Set<String> defaultTags) {
      this.defaultTags = defaultTags;
      return this;
    }

    public AutoValue_ExpressFeedBack.GsonTypeAdapter setDefaultImages(List<Long> defaultImages) {
      this.defaultImages = defaultImages;
      return this;
    }

    public AutoValue_ExpressFeedBack.GsonTypeAdapter setDefaultLocalImages(List<LocalImage> defaultLocalImages) {
      this.defaultLocalImages = defaultLocalImages;
      return this;
    }

    /**
     * Every field is passed to its adapter even when null. Gson's JsonWriter then either emits the
     * null or drops both the name and the value, depending on its serializeNulls setting.
     */
    @Override
    public void write(final JsonWriter jsonWriter, final ExpressFeedBack object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("order_id");
      this.orderIdAdapter.write(jsonWriter, object.orderId());
      jsonWriter.name("sub_product_id");
      this.subProductIdAdapter.write(jsonWriter, object.subProductId());
      jsonWriter.name("text");
      this.textAdapter.write(jsonWriter, object.text());
      jsonWriter.name("score");
      this.scoresAdapter.write(jsonWriter, object.scores());
      // A null tag set is written as JSON null, and read treats that null like an absent key and
      // restores defaultTags.
      jsonWriter.name("tag");
      this.tagsAdapter.write(jsonWriter, object.tags());
      jsonWriter.name("image");
      this.imagesAdapter.write(jsonWriter, object.images());
      jsonWriter.name("localImages");
      this.localImagesAdapter.write(jsonWriter, object.localImages());
      jsonWriter.endObject();
    }

    @Override
    public ExpressFeedBack read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // Throws if the value is not a JSON object, such as an array, so the caller gets an
      // exception instead of a partly filled record.
      jsonReader.beginObject();
      long orderId = this.defaultOrderId;
      long subProductId = this.defaultSubProductId;
      String text = this.defaultText;
      List<ExpressFeedBack.ExpressFeedScore> scores = this.defaultScores;
      Set<String> tags = this.defaultTags;
      List<Long> images = this.defaultImages;
      List<LocalImage> localImages = this.defaultLocalImages;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A JSON null for any key, order_id included, leaves the default in place. Without this
        // check the Long read for order_id could be null, and unboxing it into a long would throw.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "order_id": {
            // A numeric string such as "42" also reads as 42 through JsonReader.nextLong. A
            // non-integral value like 1.5 throws.
            orderId = this.orderIdAdapter.read(jsonReader);
            break;
          }
          case "sub_product_id": {
            subProductId = this.subProductIdAdapter.read(jsonReader);
            break;
          }
          case "text": {
            text = this.textAdapter.read(jsonReader);
            break;
          }
          case "score": {
            scores = this.scoresAdapter.read(jsonReader);
            break;
          }
          case "tag": {
            tags = this.tagsAdapter.read(jsonReader);
            break;
          }
          case "image": {
            images = this.imagesAdapter.read(jsonReader);
            break;
          }
          case "localImages": {
            localImages = this.localImagesAdapter.read(jsonReader);
            break;
          }
          // An unknown key's value is consumed whole, nested objects included, so the reader stays
          // aligned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace. Leaving it would put the enclosing reader in the wrong place
      // for its next token.
      jsonReader.endObject();
      // A key seen more than once keeps its last value: "text":"a" followed by "text":"b" gives
      // "b".
      return new AutoValue_ExpressFeedBack(
          orderId,
          subProductId,
          text,
          scores,
          tags,
          images,
          localImages);
    }
  }

}
