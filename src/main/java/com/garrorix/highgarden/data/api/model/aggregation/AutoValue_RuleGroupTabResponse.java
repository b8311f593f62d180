/*
 * Converts RuleGroupTabResponse values, meaning a tab's name, banner, topic, share info, sort
 * groups and product list, to and from JSON through a nested Gson TypeAdapter. The constructor
 * obtains one delegate per member from the Gson instance. Nested share_info, sort group and
 * product entries are handled by whatever adapters that instance returns for those types. Reading
 * fills each member from a configurable default and then overwrites it with each recognised
 * non-null key. Writing emits the six keys in fixed order, using the same names that read accepts.
 */
package com.garrorix.highgarden.data.api.model.aggregation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.SimpleProduct;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The constructor is package-private and only forwards its arguments to the superclass.
 */
final class AutoValue_RuleGroupTabResponse extends $AutoValue_RuleGroupTabResponse {

  AutoValue_RuleGroupTabResponse(
      final String tabName,
      final String tabBannerUrl,
      final String tabTopic,
      final RuleGroupShareInfo shareInfo,
      final List<RuleGroupTabResponse.SortTypeGroup> sortTypeGroups,
      final List<SimpleProduct> products) {
    // tabName, tabBannerUrl and tabTopic are all Strings, so their order here has to match the
    // superclass parameters exactly.
    super(tabName, tabBannerUrl, tabTopic, shareInfo, sortTypeGroups, products);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroupTabResponse> {
    private final TypeAdapter<String> tabNameAdapter;
    private final TypeAdapter<String> tabBannerUrlAdapter;
    private final TypeAdapter<String> tabTopicAdapter;
    private final TypeAdapter<RuleGroupShareInfo> shareInfoAdapter;
    private final TypeAdapter<List<RuleGroupTabResponse.SortTypeGroup>> sortTypeGroupsAdapter;
    private final TypeAdapter<List<SimpleProduct>> productsAdapter;
    private String defaultTabName = null;
    private String defaultTabBannerUrl = null;
    private String defaultTabTopic = null;
    private RuleGroupShareInfo defaultShareInfo = null;
    /**
     * Both list defaults are empty lists, not null, so a response without "sort_type_groups" or
     * "product_list" still gives lists that can be iterated. Those empty lists are immutable.
     */
    private List<RuleGroupTabResponse.SortTypeGroup> defaultSortTypeGroups = Collections.emptyList();
    private List<SimpleProduct> defaultProducts = Collections.emptyList();

    /**
     * The list adapters need unchecked casts, because TypeToken.getParameterized yields a
     * wildcard-typed token.
     */
    public GsonTypeAdapter(Gson gson) {
      this.tabNameAdapter = gson.getAdapter(String.class);
      this.tabBannerUrlAdapter = gson.getAdapter(String.class);
      this.tabTopicAdapter = gson.getAdapter(String.class);
      this.shareInfoAdapter = gson.getAdapter(RuleGroupShareInfo.class);
      this.sortTypeGroupsAdapter = (TypeAdapter<List<RuleGroupTabResponse.SortTypeGroup>>) gson.getAdapter(TypeToken.getParameterized(List.class, RuleGroupTabResponse.SortTypeGroup.class));
      this.productsAdapter = (TypeAdapter<List<SimpleProduct>>) gson.getAdapter(TypeToken.getParameterized(List.class, SimpleProduct.class));
    }

    /**
     * The setters return this for chaining and change the defaults for every later read on this
     * adapter instance.
     */
    public GsonTypeAdapter setDefaultTabName(String defaultTabName) {
      this.defaultTabName = defaultTabName;
      return this;
    }

    public GsonTypeAdapter setDefaultTabBannerUrl(String defaultTabBannerUrl) {
      this.defaultTabBannerUrl = defaultTabBannerUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultTabTopic(String defaultTabTopic) {
      this.defaultTabTopic = defaultTabTopic;
      return this;
    }

    public GsonTypeAdapter setDefaultShareInfo(RuleGroupShareInfo defaultShareInfo) {
      this.defaultShareInfo = defaultShareInfo;
      return this;
    }

    public GsonTypeAdapter setDefaultSortTypeGroups(List<RuleGroupTabResponse.SortTypeGroup> defaultSortTypeGroups) {
      this.defaultSortTypeGroups = defaultSortTypeGroups;
      return this;
    }

    public GsonTypeAdapter setDefaultProducts(List<SimpleProduct> defaultProducts) {
      this.defaultProducts = defaultProducts;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroupTabResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("tab_name");
      tabNameAdapter.write(jsonWriter, object.tabName());
      jsonWriter.name("tab_banner_url");
      tabBannerUrlAdapter.write(jsonWriter, object.tabBannerUrl());
      jsonWriter.name("tab_topic");
      tabTopicAdapter.write(jsonWriter, object.tabTopic());
      jsonWriter.name("share_info");
      shareInfoAdapter.write(jsonWriter, object.shareInfo());
      jsonWriter.name("sort_type_groups");
      sortTypeGroupsAdapter.write(jsonWriter, object.sortTypeGroups());
      // The products member is stored under the JSON key "product_list", not "products". The read
      // switch uses the same key, so the names have to be changed together.
      jsonWriter.name("product_list");
      productsAdapter.write(jsonWriter, object.products());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroupTabResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String tabName = defaultTabName;
      String tabBannerUrl = defaultTabBannerUrl;
      String tabTopic = defaultTabTopic;
      RuleGroupShareInfo shareInfo = defaultShareInfo;
      List<RuleGroupTabResponse.SortTypeGroup> sortTypeGroups = defaultSortTypeGroups;
      List<SimpleProduct> products = defaultProducts;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and treated as absent. For example, {"product_list": null} gives
        // the empty default list rather than null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "tab_name": {
            tabName = tabNameAdapter.read(jsonReader);
            break;
          }
          case "tab_banner_url": {
            tabBannerUrl = tabBannerUrlAdapter.read(jsonReader);
            break;
          }
          case "tab_topic": {
            tabTopic = tabTopicAdapter.read(jsonReader);
            break;
          }
          case "share_info": {
            shareInfo = shareInfoAdapter.read(jsonReader);
            break;
          }
          case "sort_type_groups": {
            sortTypeGroups = sortTypeGroupsAdapter.read(jsonReader);
            break;
          }
          // The key must stay "product_list" to match write. A payload that uses "products" would
          // fall through to the default branch and be skipped.
          case "product_list": {
            products = productsAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with their full nested value, so the reader stays aligned for
          // the next key.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Defaults are passed by reference, so results that fell back to a default share one list
      // instance.
      return new AutoValue_RuleGroupTabResponse(tabName, tabBannerUrl, tabTopic, shareInfo, sortTypeGroups, products);
    }

  }

}
