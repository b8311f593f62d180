/*
 * Supplies the concrete CommentModel class and a Gson TypeAdapter that converts it to and from a
 * JSON object with snake_case keys. The adapter's constructor fetches one Gson adapter per field.
 * The optional setters replace the fallback values. read starts every field from those fallbacks,
 * overwrites a field for each recognised key with a non-null value, skips unknown keys, and then
 * calls the constructor. write emits all ten keys in a fixed order through the same per-field
 * adapters.
 */
package com.garrorix.highgarden.data.api.model.feedback.list;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

/**
 * Only forwards to the superclass constructor, where the null-text check happens.
 */
final class AutoValue_CommentModel extends $AutoValue_CommentModel {

  AutoValue_CommentModel(
      long orderId,
      long subProductId,
      String nickName,
      List<Score> scores,
      String avatar,
      List<String> images,
      String text,
      long updateTime,
      String enjoyUrl,
      List<Tag> tags) {
    super(orderId, subProductId, nickName, scores, avatar, images, text, updateTime, enjoyUrl, tags);
  }

  /**
   * The default fields are mutable adapter state. read copies them at the start of every call, so
   * a setter changes only the reads that begin after it.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CommentModel> {
    private final TypeAdapter<Long> orderIdAdapter;
    private final TypeAdapter<Long> subProductIdAdapter;
    private final TypeAdapter<String> nickNameAdapter;
    private final TypeAdapter<List<Score>> scoresAdapter;
    private final TypeAdapter<String> avatarAdapter;
    private final TypeAdapter<List<String>> imagesAdapter;
    private final TypeAdapter<String> textAdapter;
    private final TypeAdapter<Long> updateTimeAdapter;
    private final TypeAdapter<String> enjoyUrlAdapter;
    private final TypeAdapter<List<Tag>> tagsAdapter;

    /**
     * Primitive defaults are 0 and reference defaults are null. Because defaultText is null,
     * reading {"order_id":1} with no "text" key ends in a NullPointerException from the
     * constructor, unless setDefaultText was given a non-null value.
     */
    private long defaultOrderId = 0L;
    private long defaultSubProductId = 0L;
    private String defaultNickName = null;
    private List<Score> defaultScores = null;
    private String defaultAvatar = null;
    private List<String> defaultImages = null;
    private String defaultText = null;
    private long defaultUpdateTime = 0L;
    private String defaultEnjoyUrl = null;
    private List<Tag> defaultTags = null;

    /**
     * The three list adapters are requested with TypeToken.getParameterized, so Gson knows the
     * element types Score, String and Tag; the casts back to List-typed adapters are unchecked.
     * Long fields use the boxed Long adapter.
     */
    public GsonTypeAdapter(Gson gson) {
      this.orderIdAdapter = gson.getAdapter(Long.class);
      this.subProductIdAdapter = gson.getAdapter(Long.class);
      this.nickNameAdapter = gson.getAdapter(String.class);
      this.scoresAdapter = (TypeAdapter<List<Score>>) gson.getAdapter(TypeToken.getParameterized(List.class, Score.class));
      this.avatarAdapter = gson.getAdapter(String.class);
      this.imagesAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
      this.textAdapter = gson.getAdapter(String.class);
      this.updateTimeAdapter = gson.getAdapter(Long.class);
      this.enjoyUrlAdapter = gson.getAdapter(String.class);
      this.tagsAdapter = (TypeAdapter<List<Tag>>) gson.getAdapter(TypeToken.getParameterized(List.class, Tag.class));
    }

    /**
     * Every setter returns this, so calls chain, for example new
     * GsonTypeAdapter(gson).setDefaultUpdateTime(-1L).setDefaultTags(tags).
     */
    public GsonTypeAdapter setDefaultOrderId(long defaultOrderId) {
      this.defaultOrderId = defaultOrderId;
      return this;
    }

    public GsonTypeAdapter setDefaultSubProductId(long defaultSubProductId) {
      this.defaultSubProductId = defaultSubProductId;
      return this;
    }

    public GsonTypeAdapter setDefaultNickName(String defaultNickName) {
      this.defaultNickName = defaultNickName;
      return this;
    }

    public GsonTypeAdapter setDefaultScores(List<Score> defaultScores) {
      this.defaultScores = defaultScores;
      return this;
    }

    public GsonTypeAdapter setDefaultAvatar(String defaultAvatar) {
      this.defaultAvatar = defaultAvatar;
      return this;
    }

    public GsonTypeAdapter setDefaultImages(List<String> defaultImages) {
      this.defaultImages = defaultImages;
      return this;
    }

    public GsonTypeAdapter setDefaultText(String defaultText) {
      this.defaultText = defaultText;
      return this;
    }

    public GsonTypeAdapter setDefaultUpdateTime(long defaultUpdateTime) {
      this.defaultUpdateTime = defaultUpdateTime;
      return this;
    }

    public GsonTypeAdapter setDefaultEnjoyUrl(String defaultEnjoyUrl) {
      this.defaultEnjoyUrl = defaultEnjoyUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultTags(List<Tag> defaultTags) {
      this.defaultTags = defaultTags;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, CommentModel object) throws IOException {
      // A null model is written as a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Keys are written in declaration order. The long values are boxed to pass to the Long
      // adapters, and null reference fields are handed to their adapters unchanged.
      jsonWriter.name("order_id");
      orderIdAdapter.write(jsonWriter, object.orderId());
      jsonWriter.name("sub_product_id");
      subProductIdAdapter.write(jsonWriter, object.subProductId());
      jsonWriter.name("nick_name");
      nickNameAdapter.write(jsonWriter, object.nickName());
      jsonWriter.name("scores");
      scoresAdapter.write(jsonWriter, object.scores());
      jsonWriter.name("avatar");
      avatarAdapter.write(jsonWriter, object.avatar());
      jsonWriter.name("images");
      imagesAdapter.write(jsonWriter, object.images());
      jsonWriter.name("text");
      textAdapter.write(jsonWriter, object.text());
      jsonWriter.name("update_time");
      updateTimeAdapter.write(jsonWriter, object.updateTime());
      jsonWriter.name("enjoy_url");
      enjoyUrlAdapter.write(jsonWriter, object.enjoyUrl());
      jsonWriter.name("tags");
      tagsAdapter.write(jsonWriter, object.tags());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CommentModel read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null model without reading further.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start from the adapter's defaults, so values parsed in one call never leak into the
      // adapter's fields or into later calls.
      long defaultOrderId = this.defaultOrderId;
      long defaultSubProductId = this.defaultSubProductId;
      String defaultNickName = this.defaultNickName;
      List<Score> defaultScores = this.defaultScores;
      String defaultAvatar = this.defaultAvatar;
      List<String> defaultImages = this.defaultImages;
      String defaultText = this.defaultText;
      long defaultUpdateTime = this.defaultUpdateTime;
      String defaultEnjoyUrl = this.defaultEnjoyUrl;
      List<Tag> defaultTags = this.defaultTags;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is null is handled like a missing key, and the default stays. This
        // also guards the unboxing assignments below, because a Long adapter never receives a null
        // token. For example, {"text":null} leaves text at its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
            
          case "order_id": {
            // Auto-unboxing the returned Long is safe because null tokens were consumed above. If
            // a key repeats, each read overwrites the local, so the last value wins.
            defaultOrderId = orderIdAdapter.read(jsonReader);
            break;
          }
          
          case "sub_product_id": {
            defaultSubProductId = subProductIdAdapter.read(jsonReader);
            break;
          }
          
          case "nick_name": {
            defaultNickName = nickNameAdapter.read(jsonReader);
            break;
          }
          
          case "scores": {
            defaultScores = scoresAdapter.read(jsonReader);
            break;
          }
          
          case "avatar": {
            defaultAvatar = avatarAdapter.read(jsonReader);
            break;
          }
          
          case "images": {
            defaultImages = imagesAdapter.read(jsonReader);
            break;
          }
          
          case "text": {
            defaultText = textAdapter.read(jsonReader);
            break;
          }
          
          case "update_time": {
            defaultUpdateTime = updateTimeAdapter.read(jsonReader);
            break;
          }
          
          case "enjoy_url": {
            defaultEnjoyUrl = enjoyUrlAdapter.read(jsonReader);
            break;
          }
          
          case "tags": {
            defaultTags = tagsAdapter.read(jsonReader);
            break;
          }
          
          // skipValue consumes the whole value, including nested objects or arrays, which keeps
          // the reader positioned at the next name.
          default:
            jsonReader.skipValue();
        }
      }
      // The object must be closed before construction, so the reader is left after this value for
      // the enclosing list or object.
      jsonReader.endObject();
      return new AutoValue_CommentModel(defaultOrderId, defaultSubProductId, defaultNickName, defaultScores, defaultAvatar, defaultImages, defaultText, defaultUpdateTime, defaultEnjoyUrl, defaultTags);
    }
  }

}
