/*
 * A style model holding product attributes under the JSON "data" object, which carries two lists:
 * regular attributes and menu attributes. The convenience getters reach through that nested
 * object, and iteration walks both lists as one sequence.
 */
package com.garrorix.highgarden.data.api.model.product;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 属性
 */
public abstract class ProductAttributeStyleModel extends ProductStyleModel implements Iterable<ProductAttribute> {

  public static TypeAdapter<ProductAttributeStyleModel> typeAdapter(Gson gson) {
    return new AutoValue_ProductAttributeStyleModel.GsonTypeAdapter(gson);
  }

  @SerializedName("data")
  public abstract AttributeData attributeData();

  /**
   * Delegates to the nested data, so attributeData must be non-null here, as it must be for
   * menuAttributes and iterator.
   */
  public List<ProductAttribute> attributes() {
    return attributeData().attributes();
  }

  public List<ProductAttribute> menuAttributes() {
    return attributeData().menuAttributes();
  }

  @Override
  public Iterator<ProductAttribute> iterator() {
    // Copies both lists into a new one, regular attributes first and then menu attributes; for
    // example, 2 and 1 entries give 3 in that order. Both lists must be non-null, since addAll
    // throws on null.
    List<ProductAttribute> productAttributes = new ArrayList<>();
    productAttributes.addAll(attributes());
    productAttributes.addAll(menuAttributes());
    return productAttributes.iterator();
  }

  public abstract static class AttributeData implements Parcelable {

    public static TypeAdapter<AttributeData> typeAdapter(Gson gson) {
      return new $AutoValue_ProductAttributeStyleModel_AttributeData.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "attributes")
    public abstract List<ProductAttribute> attributes();

    @SerializedName(value = "menu_attributes")
    public abstract List<ProductAttribute> menuAttributes();
  }
}
