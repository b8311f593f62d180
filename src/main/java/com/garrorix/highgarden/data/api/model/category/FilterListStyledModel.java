/*
 * Serves as the base for filter panels that identify themselves by their style string, both for
 * display and for choosing the Gson subtype.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.garrorix.android.base.adapter.DisplayableItem;
import com.garrorix.highgarden.data.json.RuntimeTypeAdapterFactory;

public abstract class FilterListStyledModel implements DisplayableItem {

  public static final String THREE_TEXT_FILTER = "no_title_three_text_filter";
  public static final String FOUR_TEXT_FILTER = "four_text_filter";

  @SerializedName("style")
  public abstract String style();

  @Override
  public String identifier() {
    return style();
  }

  /**
   * register sub type of {@link FilterListStyledModel}
   */
  public static TypeAdapterFactory createTypeAdapterFactory() {
    // Gson reads the style field to choose the subclass. Both THREE_TEXT_FILTER and
    // FOUR_TEXT_FILTER resolve to ExpressProductCategory.FilterList, so the two styles differ in
    // their style value but not in their type.
    return RuntimeTypeAdapterFactory.of(FilterListStyledModel.class, "style")
        .registerSubtype(ExpressProductCategory.FilterList.class, THREE_TEXT_FILTER)
        .registerSubtype(ExpressProductCategory.FilterList.class, FOUR_TEXT_FILTER);
  }
}
