package com.garrorix.highgarden.lib.api.model.product;

import android.os.Parcelable;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ProductAttributeStyleModel extends ProductStyleModel implements Iterable<ProductAttribute> {

  public static w<ProductAttributeStyleModel> typeAdapter(f_2 gson) {
    return new AutoValue_ProductAttributeStyleModel.GsonTypeAdapter(gson);
  }

  /**
   * Delegates to attributeData(), which must be non-null.
   */
  public List<ProductAttribute> attributes() {
    return attributeData().attributes();
  }

  public List<ProductAttribute> menuAttributes() {
    return attributeData().menuAttributes();
  }

  /**
   * Returns a fresh list with attributes first, then menu attributes. Both lists must be non-null,
   * and removing through the iterator leaves the model unchanged.
   */
  @Override
  public Iterator<ProductAttribute> iterator() {
    final List<ProductAttribute> data = new ArrayList<>();
    data.addAll(attributes());
    data.addAll(menuAttributes());
    return data.iterator();
  }

  @c_2(a = "data")
  public abstract AttributeData attributeData();

  public abstract static class AttributeData implements Parcelable {
    public static w<AttributeData> typeAdapter(f_2 gson) {
      return new $AutoValue_ProductAttributeStyleModel_AttributeData.GsonTypeAdapter(gson);
    }

    @c_2(a = "attributes")
    public abstract List<ProductAttribute> attributes();

    @c_2(a = "menu_attributes")
    public abstract List<ProductAttribute> menuAttributes();
  }

}
