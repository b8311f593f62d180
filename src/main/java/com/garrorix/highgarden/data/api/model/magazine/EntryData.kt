/*
 * Holds the tabs list that sits inside an entry item's data object.
 */
package com.garrorix.highgarden.data.api.model.magazine

data class EntryData(var tabs: List<EntryTab>)
