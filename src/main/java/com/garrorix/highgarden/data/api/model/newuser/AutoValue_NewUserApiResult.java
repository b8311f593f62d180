/*
 * Converts NewUserApiResult values to and from JSON objects whose keys are list, content and info,
 * with the Java field lists stored under list. The nested GsonTypeAdapter fetches the list,
 * coupon-content and info adapters from Gson once, in its constructor, and hands each field to
 * them. Nested objects are therefore handled by whatever adapters that Gson instance has for those
 * types. Defaults set through the chained setters seed every read, and the list default is an
 * empty list, so a response without list gives an empty list rather than null.
 */
package com.garrorix.highgarden.data.api.model.newuser;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_NewUserApiResult extends $AutoValue_NewUserApiResult {

  AutoValue_NewUserApiResult(
      List<NewUserProductStyleModel> lists,
      CouponContent content,
      NewUserInfo info) {
    super(lists, content, info);
  }

  /**
   * TypeAdapter for {@link NewUserApiResult}
   *
   */
  public static final class GsonTypeAdapter extends TypeAdapter<NewUserApiResult> {

    private final TypeAdapter<List<NewUserProductStyleModel>> listsAdapter;
    private final TypeAdapter<CouponContent> contentAdapter;
    private final TypeAdapter<NewUserInfo> infoAdapter;

    /**
     * Collections.emptyList() is an immutable shared instance, so callers must not add to a lists
     * value that came from this default.
     */
    private List<NewUserProductStyleModel> defaultLists = Collections.emptyList();
    private CouponContent defaultContent = null;
    private NewUserInfo defaultInfo = null;

    public GsonTypeAdapter(Gson gson) {
      // The parameterized token makes Gson pick an adapter for a List of NewUserProductStyleModel,
      // so each element is converted by that element type's adapter; getAdapter returns a
      // wildcard-typed adapter, hence the cast.
      this.listsAdapter = (TypeAdapter<List<NewUserProductStyleModel>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, NewUserProductStyleModel.class));
      this.contentAdapter = gson.getAdapter(CouponContent.class);
      this.infoAdapter = gson.getAdapter(NewUserInfo.class);
    }

    public GsonTypeAdapter setDefaultLists(List<NewUserProductStyleModel> defaultLists) {
      this.defaultLists = defaultLists;
      return this;
    }

    public GsonTypeAdapter setDefaultContent(CouponContent defaultContent) {
      this.defaultContent = defaultContent;
      return this;
    }

    public GsonTypeAdapter setDefaultInfo(NewUserInfo defaultInfo) {
      this.defaultInfo = defaultInfo;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NewUserApiResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // lists is written under the key list, which matches the key read looks for.
      jsonWriter.name("list");
      listsAdapter.write(jsonWriter, object.lists());
      jsonWriter.name("content");
      contentAdapter.write(jsonWriter, object.content());
      jsonWriter.name("info");
      infoAdapter.write(jsonWriter, object.info());
      jsonWriter.endObject();
    }

    @Override
    public NewUserApiResult read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<NewUserProductStyleModel> lists = defaultLists;
      CouponContent content = defaultContent;
      NewUserInfo info = defaultInfo;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped, so {"list": null} still gives the default empty list rather
        // than null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Unknown keys are skipped with their whole value, and a repeated key overwrites the
        // earlier value.
        switch (_name) {
          case "list": {
            lists = listsAdapter.read(jsonReader);
            break;
          }
          case "content": {
            content = contentAdapter.read(jsonReader);
            break;
          }
          case "info": {
            info = infoAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_NewUserApiResult(lists, content, info);
    }
  }

}
