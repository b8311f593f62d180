/*
 * Gson fills useCondition from the usage_condition key, which may be null.
 */
package com.garrorix.highgarden.data.api.model.order

import com.google.gson.annotations.SerializedName

class CouponUseCondition(@SerializedName("usage_condition") val useCondition: String?)
