/*
 * Supplies the concrete FeedBackModel class and a Gson TypeAdapter for the top-level object, whose
 * "conditions" and "list" keys hold the condition and comment arrays. The constructor obtains list
 * adapters whose element types are Condition and CommentModel, so each element is converted by
 * whatever adapter Gson returns for that type. read falls back to empty lists, overwrites them
 * from the two recognised keys, and skips all others. write always emits both keys in that order.
 */
package com.garrorix.highgarden.data.api.model.feedback.list;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Only forwards to the superclass constructor, where both lists are null-checked.
 */
final class AutoValue_FeedBackModel extends $AutoValue_FeedBackModel {

  AutoValue_FeedBackModel(
      List<Condition> conditions,
      List<CommentModel> commentModels) {
    super(conditions, commentModels);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FeedBackModel> {
    private final TypeAdapter<List<Condition>> conditionsAdapter;
    private final TypeAdapter<List<CommentModel>> commentModelsAdapter;

    /**
     * The empty-list defaults let a response without "conditions" or "list", or with a null value
     * for either, still build a model instead of reaching the constructor's NullPointerException.
     * Collections.emptyList() returns an immutable list, so a model built this way cannot have
     * elements added to that list.
     */
    private List<Condition> defaultConditions = Collections.emptyList();
    private List<CommentModel> defaultCommentModels = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      // getParameterized carries the element type, so the list adapter asks Gson for the element
      // adapter; the cast to the List-typed adapter is unchecked.
      this.conditionsAdapter = (TypeAdapter<List<Condition>>) gson.getAdapter(TypeToken.getParameterized(List.class, Condition.class));
      this.commentModelsAdapter = (TypeAdapter<List<CommentModel>>) gson.getAdapter(TypeToken.getParameterized(List.class, CommentModel.class));
    }

    /**
     * Passing null here brings back the NullPointerException on input that lacks the key, because
     * the constructor rejects null lists.
     */
    public GsonTypeAdapter setDefaultConditions(List<Condition> defaultConditions) {
      this.defaultConditions = defaultConditions;
      return this;
    }

    public GsonTypeAdapter setDefaultCommentModels(List<CommentModel> defaultCommentModels) {
      this.defaultCommentModels = defaultCommentModels;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeedBackModel object) throws IOException {
      // A null model is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("conditions");
      conditionsAdapter.write(jsonWriter, object.conditions());
      // The comment list is written under "list", matching the key that read recognises.
      jsonWriter.name("list");
      commentModelsAdapter.write(jsonWriter, object.commentModels());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public FeedBackModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The defaults are copied into locals for each call, so the adapter's fields keep their
      // configured values.
      List<Condition> defaultConditions = this.defaultConditions;
      List<CommentModel> defaultCommentModels = this.defaultCommentModels;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value keeps the default empty list, for example {"conditions":null,"list":[]}
        // gives empty conditions.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
            
          case "conditions": {
            defaultConditions = conditionsAdapter.read(jsonReader);
            break;
          }
          
          case "list": {
            // The whole array is parsed here, one CommentModel per element, and any element
            // failure propagates out of this read.
            defaultCommentModels = commentModelsAdapter.read(jsonReader);
            break;
          }
          
          default:
            // Other top-level keys are skipped whole, nested content included.
            jsonReader.skipValue();
        }
      }
      // After the closing brace is consumed, the model is built from whichever lists were read or
      // defaulted.
      jsonReader.endObject();
      return new AutoValue_FeedBackModel(defaultConditions, defaultCommentModels);
    }
  }

}
