/*
 * Pairs one OrderListBanner with a list of GarrorixOrder, both declared non-null.
 */
package com.garrorix.highgarden.data.api.model

data class OrderListWithBanner(
    var banner: OrderListBanner,
    var orders: List<GarrorixOrder>
)
