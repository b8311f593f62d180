/*
 * Wraps the list of ActivityZoneTab entries read from an activity zone payload.
 */
package com.garrorix.highgarden.data.api.model.home

data class ActivityZoneData(
    val tabs: List<ActivityZoneTab>
)
