/*
 * A restaurant tip model pairing Data with a style string that style() returns.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt

import com.garrorix.highgarden.data.api.model.product.Data

data class NewUserTipStyleModel(val data: Data, var style: String): RestaurantProductStyleModel() {

    override fun style(): String = style
}
