/*
 * Describes one tab of a rule group: rule and tab ids, a name, a topic, a more-products object, a
 * display type and a product list. It converts this tab to and from JSON. The nested adapter gets
 * a Gson adapter for each field, including a parameterized one for the list, so the nested
 * MoreProducts, ProductDisplayType and list elements are handled by whatever adapters Gson has for
 * those types. read begins from configurable defaults, among which the product list starts empty
 * rather than null, and builds a new instance from the keys it finds.
 */
package com.garrorix.highgarden.data.api.model.aggregation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_RuleGroup_TabConfig extends $AutoValue_RuleGroup_TabConfig {

  AutoValue_RuleGroup_TabConfig(
      final long ruleID,
      final long tabID,
      final String tabName,
      final String tabTopic,
      final MoreProducts moreProducts,
      final ProductDisplayType productDisplayType,
      final List<RuleGroupSingleProduct> products) {
    super(ruleID, tabID, tabName, tabTopic, moreProducts, productDisplayType, products);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RuleGroup.TabConfig> {
    private long defaultRuleID;
    private long defaultTabID;
    private String defaultTabName;
    private String defaultTabTopic;
    private MoreProducts defaultMoreProducts;
    private ProductDisplayType defaultProductDisplayType;
    private List<RuleGroupSingleProduct> defaultProducts;
    private final TypeAdapter<Long> ruleIDAdapter;
    private final TypeAdapter<Long> tabIDAdapter;
    private final TypeAdapter<String> tabNameAdapter;
    private final TypeAdapter<String> tabTopicAdapter;
    private final TypeAdapter<MoreProducts> moreProductsAdapter;
    private final TypeAdapter<ProductDisplayType> productDisplayTypeAdapter;
    private final TypeAdapter<List<RuleGroupSingleProduct>> productsAdapter;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      this.defaultRuleID = 0L;
      this.defaultTabID = 0L;
      this.defaultTabName = null;
      this.defaultTabTopic = null;
      this.defaultMoreProducts = null;
      this.defaultProductDisplayType = null;
      // Unlike the other reference defaults, this one is an empty list. An object with no
      // product_list key, or with product_list set to null, therefore yields an empty list instead
      // of null.
      this.defaultProducts = Collections.emptyList();
      this.ruleIDAdapter = gson.getAdapter(Long.class);
      this.tabIDAdapter = gson.getAdapter(Long.class);
      this.tabNameAdapter = gson.getAdapter(String.class);
      this.tabTopicAdapter = gson.getAdapter(String.class);
      this.moreProductsAdapter = gson.getAdapter(MoreProducts.class);
      this.productDisplayTypeAdapter = gson.getAdapter(ProductDisplayType.class);
      // The cast is unchecked because a TypeToken built by getParameterized is wildcard-typed. The
      // token does describe List of RuleGroupSingleProduct, so the cast matches the adapter Gson
      // returns.
      this.productsAdapter = (TypeAdapter<List<RuleGroupSingleProduct>>) gson.getAdapter(TypeToken.getParameterized(List.class, RuleGroupSingleProduct.class));
    }

    public GsonTypeAdapter setDefaultRuleID(long defaultRuleID) {
      this.defaultRuleID = defaultRuleID;
      return this;
    }

    public GsonTypeAdapter setDefaultTabID(long defaultTabID) {
      this.defaultTabID = defaultTabID;
      return this;
    }

    public GsonTypeAdapter setDefaultTabName(String defaultTabName) {
      this.defaultTabName = defaultTabName;
      return this;
    }

    public GsonTypeAdapter setDefaultTabTopic(String defaultTabTopic) {
      this.defaultTabTopic = defaultTabTopic;
      return this;
    }

    public GsonTypeAdapter setDefaultMoreProducts(MoreProducts defaultMoreProducts) {
      this.defaultMoreProducts = defaultMoreProducts;
      return this;
    }

    public GsonTypeAdapter setDefaultProductDisplayType(ProductDisplayType defaultProductDisplayType) {
      this.defaultProductDisplayType = defaultProductDisplayType;
      return this;
    }

    /**
     * The list is kept by reference and passed unchanged to the constructor of every instance read
     * without a non-null product_list.
     */
    public GsonTypeAdapter setDefaultProducts(List<RuleGroupSingleProduct> defaultProducts) {
      this.defaultProducts = defaultProducts;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RuleGroup.TabConfig model) throws IOException {
      // A null model is written as JSON null, and read turns a JSON null back into null.
      if (model == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("rule_id");
      this.ruleIDAdapter.write(jsonWriter, model.ruleID());
      jsonWriter.name("tab_id");
      this.tabIDAdapter.write(jsonWriter, model.tabID());
      jsonWriter.name("tab_name");
      this.tabNameAdapter.write(jsonWriter, model.tabName());
      jsonWriter.name("tab_topic");
      this.tabTopicAdapter.write(jsonWriter, model.tabTopic());
      jsonWriter.name("more_products");
      this.moreProductsAdapter.write(jsonWriter, model.moreProducts());
      jsonWriter.name("product_display_type");
      this.productDisplayTypeAdapter.write(jsonWriter, model.productDisplayType());
      // The products go under the key product_list, not products, and read matches the same key.
      // Changing one of the two requires changing the other.
      jsonWriter.name("product_list");
      this.productsAdapter.write(jsonWriter, model.products());
      jsonWriter.endObject();
    }

    @Override
    public RuleGroup.TabConfig read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The defaults are copied into locals so that a read never mutates the adapter.
      long defaultRuleID = this.defaultRuleID;
      long defaultTabID = this.defaultTabID;
      String defaultTabName = this.defaultTabName;
      String defaultTabTopic = this.defaultTabTopic;
      MoreProducts defaultMoreProducts = this.defaultMoreProducts;
      ProductDisplayType defaultProductDisplayType = this.defaultProductDisplayType;
      List<RuleGroupSingleProduct> defaultProducts = this.defaultProducts;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON nulls are consumed and skipped with continue, so the default is kept. For example,
        // {"tab_id": null} leaves the tab id at 0 unless setDefaultTabID changed it.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "rule_id": {
            // JSON nulls never reach the switch, so the unboxing here has a value. A repeated key
            // overwrites the earlier one.
            defaultRuleID = this.ruleIDAdapter.read(jsonReader).longValue();
            break;
          }
          case "tab_id": {
            defaultTabID = this.tabIDAdapter.read(jsonReader).longValue();
            break;
          }
          case "tab_name": {
            defaultTabName = this.tabNameAdapter.read(jsonReader);
            break;
          }
          case "tab_topic": {
            defaultTabTopic = this.tabTopicAdapter.read(jsonReader);
            break;
          }
          case "more_products": {
            // The nested object is handed to the adapter Gson provides for MoreProducts, so that
            // adapter's own null and unknown-key handling applies inside it.
            defaultMoreProducts = this.moreProductsAdapter.read(jsonReader);
            break;
          }
          case "product_display_type": {
            defaultProductDisplayType = this.productDisplayTypeAdapter.read(jsonReader);
            break;
          }
          case "product_list": {
            // A present list replaces the default entirely. An empty JSON array gives whatever the
            // list adapter returns for it, not the default list.
            defaultProducts = this.productsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped together with their whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RuleGroup_TabConfig(defaultRuleID, defaultTabID, defaultTabName, defaultTabTopic, defaultMoreProducts, defaultProductDisplayType, defaultProducts);
    }

  }

}
