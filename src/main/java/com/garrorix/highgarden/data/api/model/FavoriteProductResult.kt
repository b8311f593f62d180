/*
 * Wraps a nullable list of SimpleProduct items, so null and empty differ.
 */
package com.garrorix.highgarden.data.api.model

data class FavoriteProductResult(
    val list: List<SimpleProduct>?
)
