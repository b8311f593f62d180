/*
 * Wraps product Data with a mutable style string that style() returns; desc() always returns null,
 * so no model description is given.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail

import com.garrorix.highgarden.data.api.model.product.Data

data class NewUserTipStyleModel(val data: Data, var style: String) : RestaurantStyledModel() {
    override fun style(): String {
        return style
    }

    override fun desc(): RestaurantStyledModel.ModelDesc? {
        return null
    }
}
