/*
 * Builds ExpressProductCategory values and maps them to a JSON object whose keys differ from the
 * field names. filterLists is stored under "faceless", filterItems under "shortcut", sorts under
 * "sort", products under "list" and title under "title". Each list field has an adapter for its
 * exact List element type, so nested FilterList, FilterItem, Sort and StyleModel objects are
 * parsed by whichever adapters this Gson supplies for those classes. On read, a list key that is
 * missing or null leaves an empty list, while a missing title leaves null.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.ui.category.model.StyleModel;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ExpressProductCategory extends $AutoValue_ExpressProductCategory {

  AutoValue_ExpressProductCategory(
      List<ExpressProductCategory.FilterList> filterLists,
      List<ExpressProductCategory.FilterItem> filterItems,
      List<Sort> sorts,
      List<StyleModel> products,
      String title) {
    super(filterLists, filterItems, sorts, products, title);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ExpressProductCategory> {

    private final TypeAdapter<List<ExpressProductCategory.FilterList>> filterListsAdapter;
    private final TypeAdapter<List<ExpressProductCategory.FilterItem>> filterItemsAdapter;
    private final TypeAdapter<List<Sort>> sortsAdapter;
    private final TypeAdapter<List<StyleModel>> productsAdapter;
    private final TypeAdapter<String> titleAdapter;
    /**
     * The list defaults are the shared immutable Collections.emptyList(). A list taken from a
     * reply that lacked its key therefore throws UnsupportedOperationException if a caller tries
     * to add to it.
     */
    private List<ExpressProductCategory.FilterList> defaultFilterLists = Collections.emptyList();
    private List<ExpressProductCategory.FilterItem> defaultFilterItems = Collections.emptyList();
    private List<Sort> defaultSorts = Collections.emptyList();
    private List<StyleModel> defaultProducts = Collections.emptyList();
    private String defaultTitle = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      
      // TypeToken.getParameterized returns a token of unknown type, so getAdapter gives a
      // wildcard-typed adapter. The unchecked cast holds because the token describes exactly a
      // List of FilterList.
      filterListsAdapter = (TypeAdapter<List<ExpressProductCategory.FilterList>>) gson.getAdapter(TypeToken.getParameterized(List.class, ExpressProductCategory.FilterList.class));
      filterItemsAdapter = (TypeAdapter<List<ExpressProductCategory.FilterItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, ExpressProductCategory.FilterItem.class));
      sortsAdapter = (TypeAdapter<List<Sort>>) gson.getAdapter(TypeToken.getParameterized(List.class, Sort.class));
      productsAdapter = (TypeAdapter<List<StyleModel>>) gson.getAdapter(TypeToken.getParameterized(List.class, StyleModel.class));
      titleAdapter = gson.getAdapter(String.class);
    }

    /**
     * Passing null here makes a missing or null "faceless" key read as null instead of an empty
     * list. The other list setters behave the same way for their keys.
     */
    public GsonTypeAdapter setDefaultFilterLists(List<ExpressProductCategory.FilterList> defaultFilterLists) {
      this.defaultFilterLists = defaultFilterLists;
      return this;
    }

    public GsonTypeAdapter setDefaultFilterItems(List<ExpressProductCategory.FilterItem> defaultFilterItems) {
      this.defaultFilterItems = defaultFilterItems;
      return this;
    }

    public GsonTypeAdapter setDefaultSorts(List<Sort> defaultSorts) {
      this.defaultSorts = defaultSorts;
      return this;
    }

    public GsonTypeAdapter setDefaultProducts(List<StyleModel> defaultProducts) {
      this.defaultProducts = defaultProducts;
      return this;
    }

    public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ExpressProductCategory object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written under the same names that the read switch matches, so read accepts the
      // output of write.
      jsonWriter.beginObject();
      jsonWriter.name("faceless");
      filterListsAdapter.write(jsonWriter, object.filterLists());
      jsonWriter.name("shortcut");
      filterItemsAdapter.write(jsonWriter, object.filterItems());
      jsonWriter.name("sort");
      sortsAdapter.write(jsonWriter, object.sorts());
      jsonWriter.name("list");
      productsAdapter.write(jsonWriter, object.products());
      jsonWriter.name("title");
      titleAdapter.write(jsonWriter, object.title());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ExpressProductCategory read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      JsonToken jsonToken = jsonReader.peek();
      if (jsonToken == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Example: input {"title": "Express", "list": null, "extra": 1} gives empty lists for all
      // four list fields and title "Express". The null "list" is skipped, and "extra" is skipped
      // as unknown.
      List<ExpressProductCategory.FilterList> filterLists = defaultFilterLists;
      List<ExpressProductCategory.FilterItem> filterItems = defaultFilterItems;
      List<Sort> sorts = defaultSorts;
      List<StyleModel> products = defaultProducts;
      String title = defaultTitle;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
            case "faceless": {
            filterLists = filterListsAdapter.read(jsonReader);
            break;
          }
            case "shortcut": {
            filterItems = filterItemsAdapter.read(jsonReader);
            break;
          }
            case "sort": {
            sorts = sortsAdapter.read(jsonReader);
            break;
          }
            case "list": {
            products = productsAdapter.read(jsonReader);
            break;
          }
            case "title": {
            title = titleAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped along with its whole value, nested content included.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ExpressProductCategory(filterLists, filterItems, sorts, products, title);
    }
  }
}
