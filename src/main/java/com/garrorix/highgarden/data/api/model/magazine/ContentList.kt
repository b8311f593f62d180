/*
 * Groups a title with LocalManStyleModel items whose concrete subtypes may differ.
 */
package com.garrorix.highgarden.data.api.model.magazine

data class ContentList(val title: String,
                       var list: List<LocalManStyleModel>)
