/*
 * Holds a hot news header plus tabs, each typed as LocalManStyleModel, so a tab can be any
 * registered style.
 */
package com.garrorix.highgarden.data.api.model.magazine

import com.google.gson.annotations.SerializedName

data class HotNewsData(@SerializedName("header") var header: HotNewsHeader,
                       @SerializedName("tabs") var tabs: List<LocalManStyleModel>)
