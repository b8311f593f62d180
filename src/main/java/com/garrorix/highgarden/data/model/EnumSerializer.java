/*
 * A Gson deserializer that reads a JSON number and turns it into a GarrorixOrderStatus through
 * that type's index lookup.
 */
package com.garrorix.highgarden.data.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.garrorix.highgarden.data.api.model.GarrorixOrderStatus;

import java.lang.reflect.Type;

/**
 * 枚举特殊化反序列化
 */
public class EnumSerializer implements JsonDeserializer {

  /**
   * Every type this is registered for is decoded as GarrorixOrderStatus, whatever typeOfT asks
   * for.
   */
  @Override
  public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
    return deserializeOrderStatus(json, typeOfT, context);
  }

  public GarrorixOrderStatus deserializeOrderStatus(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {

    // getAsInt needs a JSON element that holds a number; typeOfT and context play no part in the
    // result.
    int index = json.getAsInt();

    return GarrorixOrderStatus.getOrderStatusByIndex(index);
  }
}
