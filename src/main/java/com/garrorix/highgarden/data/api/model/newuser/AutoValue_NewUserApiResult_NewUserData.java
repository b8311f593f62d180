/*
 * Converts NewUserApiResult.NewUserData to and from a JSON object with the keys trace_meta,
 * group_section and tabs. The products list is stored under tabs and the group section under
 * group_section. The section is converted by whatever adapter Gson supplies for
 * NewUserApiResult.GroupSection, and each product by the adapter for
 * NewUserApiResult.NewUserProduct. The nested GsonTypeAdapter fetches these adapters once in its
 * constructor and keeps per-field defaults, of which only products starts non-null, as an empty
 * list.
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

final class AutoValue_NewUserApiResult_NewUserData extends $AutoValue_NewUserApiResult_NewUserData {

  AutoValue_NewUserApiResult_NewUserData(
      String traceMeta,
      NewUserApiResult.GroupSection groupsection,
      List<NewUserApiResult.NewUserProduct> products) {
    super(traceMeta, groupsection, products);
  }

  /**
   * TypeAdapter for {@link NewUserApiResult.NewUserData}
   *
   */
  public static final class GsonTypeAdapter extends TypeAdapter<NewUserApiResult.NewUserData> {

    private final TypeAdapter<String> traceMetaAdapter;
    private final TypeAdapter<NewUserApiResult.GroupSection> groupsectionAdapter;
    private final TypeAdapter<List<NewUserApiResult.NewUserProduct>> productsAdapter;

    private String defaultTraceMeta = null;
    private NewUserApiResult.GroupSection defaultGroupsection = null;
    /**
     * With this default, JSON that lacks tabs or gives tabs as null yields an empty products list,
     * so callers can iterate without a null check unless setDefaultProducts(null) is called.
     */
    private List<NewUserApiResult.NewUserProduct> defaultProducts = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      this.traceMetaAdapter = gson.getAdapter(String.class);
      this.groupsectionAdapter = gson.getAdapter(NewUserApiResult.GroupSection.class);
      // The parameterized token asks Gson for an adapter of List of
      // NewUserApiResult.NewUserProduct; getAdapter returns a wildcard-typed adapter, hence the
      // unchecked cast.
      this.productsAdapter = (TypeAdapter<List<NewUserApiResult.NewUserProduct>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, NewUserApiResult.NewUserProduct.class));
    }

    public GsonTypeAdapter setDefaultTraceMeta(String defaultTraceMeta) {
      this.defaultTraceMeta = defaultTraceMeta;
      return this;
    }

    public GsonTypeAdapter setDefaultGroupsection(NewUserApiResult.GroupSection defaultGroupsection) {
      this.defaultGroupsection = defaultGroupsection;
      return this;
    }

    public GsonTypeAdapter setDefaultProducts(List<NewUserApiResult.NewUserProduct> defaultProducts) {
      this.defaultProducts = defaultProducts;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, NewUserApiResult.NewUserData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("trace_meta");
      traceMetaAdapter.write(jsonWriter, object.traceMeta());
      jsonWriter.name("group_section");
      groupsectionAdapter.write(jsonWriter, object.groupsection());
      // products goes out under tabs, the key read maps back to products; renaming only one side
      // would break round trips.
      jsonWriter.name("tabs");
      productsAdapter.write(jsonWriter, object.products());
      jsonWriter.endObject();
    }

    @Override
    public NewUserApiResult.NewUserData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String traceMeta = defaultTraceMeta;
      NewUserApiResult.GroupSection groupsection = defaultGroupsection;
      List<NewUserApiResult.NewUserProduct> products = defaultProducts;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Example: {"trace_meta":"t","tabs":null,"x":1} gives traceMeta t, the default group
        // section and the default products, and skips x.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "trace_meta": {
            traceMeta = traceMetaAdapter.read(jsonReader);
            break;
          }
          case "group_section": {
            groupsection = groupsectionAdapter.read(jsonReader);
            break;
          }
          case "tabs": {
            products = productsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_NewUserApiResult_NewUserData(traceMeta, groupsection, products);
    }
  }

}
