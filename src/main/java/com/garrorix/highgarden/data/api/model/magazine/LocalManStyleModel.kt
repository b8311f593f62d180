/*
 * Holds the id and style key shared by every local-man module; Gson fills both from the JSON names
 * shown, leaving 0 and null when absent.
 */
package com.garrorix.highgarden.data.api.model.magazine

import com.google.gson.annotations.SerializedName

/**
 * Base of the local-man page modules; LocalMan's factory picks the subtype from "style", and the
 * lists tell modules apart by id.
 */
abstract class LocalManStyleModel {

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("style")
    var style: String? = null
}
