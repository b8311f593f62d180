package com.garrorix.highgarden.lib.api.model.restaurant.detail;

import android.os.Parcelable;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.util.List;

public abstract class RestaurantAttribute extends RestaurantStyledModel {

  public static w<RestaurantAttribute> typeAdapter(final f_2 gson) {
    return new AutoValue_RestaurantAttribute.GsonTypeAdapter(gson);
  }

  /**
   * Entries are nested under data, then list, the same layout as RestaurantAbout.
   */
  @c_2(a = "data")
  public abstract AttributeData data();

  public abstract static class AttributeData {

    public static w<AttributeData> typeAdapter(final f_2 gson) {
      return new AutoValue_RestaurantAttribute_AttributeData.GsonTypeAdapter(gson);
    }

    @c_2(a = "list")
    public abstract List<AttributeList> list();
  }

  /**
   * Uses the same three keys as RestaurantAbout.AboutList (img, title, desc). Its adapter also
   * comes from the $AutoValue_ class.
   */
  public abstract static class AttributeList implements Parcelable {

    public static w<AttributeList> typeAdapter(final f_2 gson) {
      return new $AutoValue_RestaurantAttribute_AttributeList.GsonTypeAdapter(gson);
    }

    @c_2(a = "img")
    public abstract String imageUrl();

    @c_2(a = "title")
    public abstract String title();

    @c_2(a = "desc")
    public abstract String desc();
  }
}
