/*
 * Holds one activity zone tab read by Gson, where the SerializedName annotations map snake_case
 * JSON keys such as sub_title and enjoy_url onto camelCase properties.
 */
package com.garrorix.highgarden.data.api.model.home

import com.google.gson.annotations.SerializedName

data class ActivityZoneTab(val title: String, @SerializedName("sub_title") val subTitle: String,
                           @SerializedName("enjoy_url") val enjoyUrl: String,
                           val url: String,
                           @SerializedName("trace_meta") val traceMeta: String?) : BaseStyledModelTab() {

    override fun enjoyUrl(): String? {
        return enjoyUrl
    }

    /**
     * This tab type has no URL type, so it always returns null.
     */
    override fun urlType(): String? {
        return null
    }

    /**
     * The image address comes from the plain url field, not from enjoyUrl.
     */
    override fun imageUrl(): String {
        return url
    }

    override fun traceMeta(): String? {
        return traceMeta
    }

}
