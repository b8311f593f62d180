/*
 * Pairs an id and a style string with tab data, and returns both through the HomeStyledModel
 * overrides.
 */
package com.garrorix.highgarden.data.api.model.home

data class ActivityZoneStyleModel(val id: Int, val style: String, val data: ActivityZoneData) : HomeStyledModel() {

    override fun style() = style

    override fun styleId() = id
}
