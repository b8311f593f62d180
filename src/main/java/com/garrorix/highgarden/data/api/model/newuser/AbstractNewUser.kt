/*
 * Builds a Gson TypeAdapterFactory that reads the JSON "style" field to choose a concrete class
 * for AbstractNewUser.
 */
package com.garrorix.highgarden.data.api.model.newuser

import com.google.gson.TypeAdapterFactory
import com.garrorix.highgarden.data.json.RuntimeTypeAdapterFactory

abstract class AbstractNewUser {
  companion object {
    @JvmStatic
    fun createTypeAdapterFactory(): TypeAdapterFactory {
      // The four labels match the constants in NewUserApiResult.kt, and each of them maps to
      // TabDetail.
      return RuntimeTypeAdapterFactory
              .of(AbstractNewUser::class.java, "style")
              .registerSubtype(TabDetail::class.java, "LOCAL_SINGLE_LINE_ONE")
              .registerSubtype(TabDetail::class.java, "EXPRESS_SINGLE_LINE_ONE")
              .registerSubtype(TabDetail::class.java, "LOCAL_SINGLE_LINE_ONE_FEEDBACK")
              .registerSubtype(TabDetail::class.java, "EXPRESS_SINGLE_LINE_ONE_FEEDBACK")
    }
  }
}
