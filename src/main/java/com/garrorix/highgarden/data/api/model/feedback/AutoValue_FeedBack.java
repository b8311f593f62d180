/*
 * Converts FeedBack values to and from a JSON object with snake_case keys through the nested Gson
 * TypeAdapter. The constructor fetches one delegate adapter per property from the supplied Gson.
 * write emits the thirteen keys in a fixed order. read starts every property from a per-adapter
 * default, overwrites it from each recognised non-null key, and builds an AutoValue_FeedBack
 * through the package-private constructor. The default setters change what later read calls fill
 * in for keys that are absent or null.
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

final class AutoValue_FeedBack extends $AutoValue_FeedBack {

  /**
   * Passes the thirteen values to the superclass constructor in declaration order; read is the
   * caller shown, so the argument order there must match this list.
   */
  AutoValue_FeedBack(
      final long id,
      final long orderID,
      final long merchantID,
      final long subProductID,
      final long userID,
      final long refID,
      final int refKind,
      final String text,
      final long createTime,
      final long updateTime,
      final List<Score> scores,
      final List<Tag> tags,
      final List<String> images) {
    super(id, orderID, merchantID, subProductID, userID, refID, refKind, text, createTime, updateTime, scores, tags, images);
  }

  /**
   * Keeps one delegate adapter and one default per property; the delegates are fixed at
   * construction, while the defaults stay mutable through the setters.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<FeedBack> {
    private final TypeAdapter<Integer> refKindAdapter;
    private final TypeAdapter<String> textAdapter;
    private final TypeAdapter<Long> updateTimeAdapter;
    private final TypeAdapter<Long> merchantIDAdapter;
    private final TypeAdapter<Long> createTimeAdapter;
    private final TypeAdapter<List<Tag>> tagsAdapter;
    private final TypeAdapter<List<String>> imagesAdapter;
    private final TypeAdapter<Long> refIDAdapter;
    private final TypeAdapter<Long> userIDAdapter;
    private final TypeAdapter<Long> idAdapter;
    private final TypeAdapter<List<Score>> scoresAdapter;
    private final TypeAdapter<Long> subProductIDAdapter;
    private final TypeAdapter<Long> orderIDAdapter;
    /**
     * Defaults used by read when a key is missing or its value is JSON null: zero for the numbers,
     * null for text, tags and images, and an empty list for scores. So an empty object {} reads as
     * id 0, text null and scores empty.
     */
    private long defaultId = 0;
    private long defaultOrderID = 0;
    private long defaultMerchantID = 0;
    private long defaultSubProductID = 0;
    private long defaultUserID = 0;
    private long defaultRefID = 0;
    private int defaultRefKind = 0;
    private String defaultText = null;
    private long defaultCreateTime = 0;
    private long defaultUpdateTime = 0;
    /**
     * Collections.emptyList() is immutable, so a FeedBack read without a score key holds a list
     * that throws on add.
     */
    private List<Score> defaultScores = Collections.emptyList();
    private List<Tag> defaultTags = null;
    private List<String> defaultImages = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(final Gson gson) {
      // Each property gets its own adapter field even when several share a type, such as the eight
      // Long ones. The lists use TypeToken.getParameterized so Gson knows the element type and
      // decodes elements as Tag, String or Score rather than as untyped maps.
      this.refKindAdapter = gson.getAdapter(Integer.class);
      this.textAdapter = gson.getAdapter(String.class);
      this.updateTimeAdapter = gson.getAdapter(Long.class);
      this.merchantIDAdapter = gson.getAdapter(Long.class);
      this.createTimeAdapter = gson.getAdapter(Long.class);
      this.tagsAdapter = (TypeAdapter<List<Tag>>) gson.getAdapter(TypeToken.getParameterized(List.class, Tag.class));
      this.imagesAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      this.refIDAdapter = gson.getAdapter(Long.class);
      this.userIDAdapter = gson.getAdapter(Long.class);
      this.idAdapter = gson.getAdapter(Long.class);
      this.scoresAdapter = (TypeAdapter<List<Score>>) gson.getAdapter(TypeToken.getParameterized(List.class, Score.class));
      this.subProductIDAdapter = gson.getAdapter(Long.class);
      this.orderIDAdapter = gson.getAdapter(Long.class);
    }

    /**
     * Each setter returns this so defaults can be chained after construction. The value is copied
     * into the locals at the start of read, so it affects only later read calls.
     */
    public GsonTypeAdapter setDefaultId(long defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultOrderID(long defaultOrderID) {
      this.defaultOrderID = defaultOrderID;
      return this;
    }

    public GsonTypeAdapter setDefaultMerchantID(long defaultMerchantID) {
      this.defaultMerchantID = defaultMerchantID;
      return this;
    }

    public GsonTypeAdapter setDefaultSubProductID(long defaultSubProductID) {
      this.defaultSubProductID = defaultSubProductID;
      return this;
    }

    public GsonTypeAdapter setDefaultUserID(long defaultUserID) {
      this.defaultUserID = defaultUserID;
      return this;
    }

    public GsonTypeAdapter setDefaultRefID(long defaultRefID) {
      this.defaultRefID = defaultRefID;
      return this;
    }

    public GsonTypeAdapter setDefaultRefKind(int defaultRefKind) {
      this.defaultRefKind = defaultRefKind;
      return this;
    }

    public GsonTypeAdapter setDefaultText(String defaultText) {
      this.defaultText = defaultText;
      return this;
    }

    public GsonTypeAdapter setDefaultCreateTime(long defaultCreateTime) {
      this.defaultCreateTime = defaultCreateTime;
      return this;
    }

    public GsonTypeAdapter setDefaultUpdateTime(long defaultUpdateTime) {
      this.defaultUpdateTime = defaultUpdateTime;
      return this;
    }

    /**
     * The list is stored by reference and handed unchanged to every FeedBack read without a usable
     * score key, so all those results share one list instance.
     */
    public GsonTypeAdapter setDefaultScores(List<Score> defaultScores) {
      this.defaultScores = defaultScores;
      return this;
    }

    public GsonTypeAdapter setDefaultTags(List<Tag> defaultTags) {
      this.defaultTags = defaultTags;
      return this;
    }

    public GsonTypeAdapter setDefaultImages(List<String> defaultImages) {
      this.defaultImages = defaultImages;
      return this;
    }

    /**
     * A null FeedBack becomes a JSON null. Otherwise every key is written even when its value is
     * null, and the delegate adapter decides how that null is written; the long and int accessors
     * are boxed for the delegates.
     */
    @Override
    public void write(final JsonWriter jsonWriter, final FeedBack object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      this.idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("order_id");
      this.orderIDAdapter.write(jsonWriter, object.orderID());
      jsonWriter.name("merchant_id");
      this.merchantIDAdapter.write(jsonWriter, object.merchantID());
      jsonWriter.name("sub_product_id");
      this.subProductIDAdapter.write(jsonWriter, object.subProductID());
      jsonWriter.name("user_id");
      this.userIDAdapter.write(jsonWriter, object.userID());
      jsonWriter.name("ref_id");
      this.refIDAdapter.write(jsonWriter, object.refID());
      jsonWriter.name("ref_kind");
      this.refKindAdapter.write(jsonWriter, object.refKind());
      jsonWriter.name("text");
      this.textAdapter.write(jsonWriter, object.text());
      jsonWriter.name("create_time");
      this.createTimeAdapter.write(jsonWriter, object.createTime());
      jsonWriter.name("update_time");
      this.updateTimeAdapter.write(jsonWriter, object.updateTime());
      // Plural properties map to singular keys here: scores to score, tags to tag and images to
      // image. read matches the same singular names, so a rename must change both methods.
      jsonWriter.name("score");
      this.scoresAdapter.write(jsonWriter, object.scores());
      jsonWriter.name("tag");
      this.tagsAdapter.write(jsonWriter, object.tags());
      jsonWriter.name("image");
      this.imagesAdapter.write(jsonWriter, object.images());
      jsonWriter.endObject();
    }

    /**
     * Mirrors write: a top-level JSON null returns null; otherwise the object's members are
     * scanned one by one, in whatever order they arrive.
     */
    @Override
    public FeedBack read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the current defaults, so missing keys keep them; a duplicate key simply
      // overwrites, so its last occurrence wins.
      long id = this.defaultId;
      long orderID = this.defaultOrderID;
      long merchantID = this.defaultMerchantID;
      long subProductID = this.defaultSubProductID;
      long userID = this.defaultUserID;
      long refID = this.defaultRefID;
      int refKind = this.defaultRefKind;
      String text = this.defaultText;
      long createTime = this.defaultCreateTime;
      long updateTime = this.defaultUpdateTime;
      List<Score> scores = this.defaultScores;
      List<Tag> tags = this.defaultTags;
      List<String> images = this.defaultImages;
      while (jsonReader.hasNext()) {
        final String name = jsonReader.nextName();
        // A JSON null is consumed and skipped rather than assigned, so "text": null yields
        // defaultText. With Gson's built-in number adapters, this also means the long and int
        // locals never receive a null that would fail unboxing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          // Each case reads exactly one value and moves on. Because the switch is the last
          // statement of the loop, continue here behaves the same as the break used by the sibling
          // adapters.
          case "id": {
            id = this.idAdapter.read(jsonReader);
            continue;
          }
          case "order_id": {
            orderID = this.orderIDAdapter.read(jsonReader);
            continue;
          }
          case "merchant_id": {
            merchantID = this.merchantIDAdapter.read(jsonReader);
            continue;
          }
          case "sub_product_id": {
            subProductID = this.subProductIDAdapter.read(jsonReader);
            continue;
          }
          case "user_id": {
            userID = this.userIDAdapter.read(jsonReader);
            continue;
          }
          case "ref_id": {
            refID = this.refIDAdapter.read(jsonReader);
            continue;
          }
          case "ref_kind": {
            refKind = this.refKindAdapter.read(jsonReader);
            continue;
          }
          case "text": {
            text = this.textAdapter.read(jsonReader);
            continue;
          }
          case "create_time": {
            createTime = this.createTimeAdapter.read(jsonReader);
            continue;
          }
          case "update_time": {
            updateTime = this.updateTimeAdapter.read(jsonReader);
            continue;
          }
          case "score": {
            scores = this.scoresAdapter.read(jsonReader);
            continue;
          }
          case "tag": {
            tags = this.tagsAdapter.read(jsonReader);
            continue;
          }
          case "image": {
            images = this.imagesAdapter.read(jsonReader);
            continue;
          }
          // An unrecognised key has its whole value skipped, nested objects and arrays included,
          // so extra fields in the JSON do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // endObject needs every member to have been consumed, which the loop ensures. The result is
      // built from whatever mix of parsed values and defaults remains.
      jsonReader.endObject();
      return new AutoValue_FeedBack(id, orderID, merchantID, subProductID, userID, refID, refKind, text, createTime, updateTime, scores, tags, images);
    }
  }

}
