/*
 * Turns one JSON object into a DealMenuItem, taking the title from "sub_title" and the content
 * lines from the "text" array. deserialize only forwards to parseDealMenuItem. Both branches of
 * the "text" check set a list, so the item's content is set to a list on every successful parse,
 * even when "text" is absent.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.data.api.model.DealMenuItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DealMenuItemDeserializer implements JsonDeserializer {
  @Override
  public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {
    return parseDealMenuItem(json, typeOfT, context);
  }

  public DealMenuItem parseDealMenuItem(
      JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    // getAsJsonObject throws when the element is not a JSON object, so arrays or primitives fail
    // the whole parse.
    JsonObject jsonObject = json.getAsJsonObject();
    DealMenuItem dealMenuItem = new DealMenuItem();
    JsonElement labelTitle = jsonObject.get("sub_title");
    // The null checks keep getAsString off a missing field and off an explicit JSON null. Both
    // cases hand null to defaultIfEmpty, with "" as its default.
    dealMenuItem.setItemTitle(StringUtils.defaultIfEmpty(
        labelTitle != null && !labelTitle.isJsonNull() ? labelTitle.getAsString() : null, ""));

    JsonElement labelTexts = jsonObject.get("text");
    if (labelTexts != null && labelTexts.isJsonArray()) {
      JsonArray labelTextArray = labelTexts.getAsJsonArray();
      List<String> labelTextList = new ArrayList<>();
      if (labelTextArray.size() > 0) {
        for (JsonElement jsonElement : labelTextArray) {
          // Each element goes through getAsString, so numbers keep their text (for example 12
          // becomes "12"). A nested object or array element makes getAsString throw.
          labelTextList.add(StringUtils.defaultIfEmpty(jsonElement.getAsString(), ""));
        }
      }
      dealMenuItem.setContent(labelTextList);
    } else {
      // A "text" field that is missing, null or not an array (for example a plain string) gives an
      // empty content list.
      dealMenuItem.setContent(new ArrayList<>());
    }
    return dealMenuItem;
  }
}
