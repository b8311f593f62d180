/*
 * Builds ExpressProductCategory.FilterListData values and converts them to and from a JSON object
 * with the keys "name", "select_type" for selectedType and "cells" for filterItems. The cells
 * array is parsed through a parameterized List adapter, so each element goes to the adapter Gson
 * supplies for FilterItem. selectedType goes to the adapter Gson supplies for CategorySelectType.
 * On read, missing or null keys leave name and selectedType null and filterItems an empty list.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ExpressProductCategory_FilterListData extends $AutoValue_ExpressProductCategory_FilterListData {

  AutoValue_ExpressProductCategory_FilterListData(
      String name,
      CategorySelectType selectedType,
      List<ExpressProductCategory.FilterItem> filterItems) {
    super(name, selectedType, filterItems);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ExpressProductCategory.FilterListData> {

    private final TypeAdapter<String> nameAdapter;
    /**
     * How selectedType appears in JSON is decided by the CategorySelectType adapter, not by this
     * class.
     */
    private final TypeAdapter<CategorySelectType> selectedTypeAdapter;
    private final TypeAdapter<List<ExpressProductCategory.FilterItem>> filterItemsAdapter;
    private String defaultName = null;
    private CategorySelectType defaultSelectedType = null;
    /**
     * The default is the shared immutable empty list, so callers must not add to the list of a
     * value read without "cells".
     */
    private List<ExpressProductCategory.FilterItem> defaultFilterItems = Collections.emptyList();

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      
      nameAdapter = gson.getAdapter(String.class);
      selectedTypeAdapter = gson.getAdapter(CategorySelectType.class);
      // The cast is unchecked because getParameterized returns a wildcard TypeToken. It holds
      // because the token describes exactly a List of FilterItem.
      filterItemsAdapter = (TypeAdapter<List<ExpressProductCategory.FilterItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, ExpressProductCategory.FilterItem.class));
    }

    public GsonTypeAdapter setDefaultName(String defaultName) {
      this.defaultName = defaultName;
      return this;
    }

    public GsonTypeAdapter setDefaultSelectedType(CategorySelectType defaultSelectedType) {
      this.defaultSelectedType = defaultSelectedType;
      return this;
    }

    public GsonTypeAdapter setDefaultFilterItems(List<ExpressProductCategory.FilterItem> defaultFilterItems) {
      this.defaultFilterItems = defaultFilterItems;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ExpressProductCategory.FilterListData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("name");
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("select_type");
      selectedTypeAdapter.write(jsonWriter, object.selectedType());
      jsonWriter.name("cells");
      filterItemsAdapter.write(jsonWriter, object.filterItems());
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public ExpressProductCategory.FilterListData read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String name = defaultName;
      CategorySelectType selectedType = defaultSelectedType;
      // Example: {"name": "Size", "cells": [{"id": 3}]} gives name "Size", selectedType null, and
      // a single FilterItem whose id is 3.
      List<ExpressProductCategory.FilterItem> filterItems = defaultFilterItems;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key, "cells" included, is consumed and ignored, so the defaults
        // above survive it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
            case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
            case "select_type": {
            selectedType = selectedTypeAdapter.read(jsonReader);
            break;
          }
            case "cells": {
            filterItems = filterItemsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped along with their whole value.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ExpressProductCategory_FilterListData(name, selectedType, filterItems);
    }
  }
}
