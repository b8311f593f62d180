/*
 * Defines a style model whose data object carries two attribute lists, attributes and
 * menu_attributes. attributes and menuAttributes read through to that nested AttributeData on each
 * call, and iteration walks both lists as one sequence, attributes first.
 */
package com.garrorix.highgarden.lib.api.model.product;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ProductAttributeStyleModel extends ProductStyleModel implements Iterable<ProductAttribute> {

  public static TypeAdapter<ProductAttributeStyleModel> typeAdapter(Gson gson) {
    return new AutoValue_ProductAttributeStyleModel.GsonTypeAdapter(gson);
  }

  public List<ProductAttribute> attributes() {
    return attributeData().attributes();
  }

  public List<ProductAttribute> menuAttributes() {
    return attributeData().menuAttributes();
  }

  /**
   * Copies attributes and then menuAttributes into a fresh list. With two attributes and one menu
   * attribute, the iterator yields three items in that order, and removing through it leaves the
   * model's own lists unchanged. Both lists must be non-null, because ArrayList.addAll throws on a
   * null argument.
   */
  @Override
  public Iterator<ProductAttribute> iterator() {
    final List<ProductAttribute> data = new ArrayList<>();
    data.addAll(attributes());
    data.addAll(menuAttributes());
    return data.iterator();
  }

  @SerializedName(value = "data")
  public abstract AttributeData attributeData();

  /**
   * Holds the nested data object, with its own typeAdapter so the outer adapter can parse the
   * inner object; it is Parcelable, as is each ProductAttribute it holds.
   */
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
