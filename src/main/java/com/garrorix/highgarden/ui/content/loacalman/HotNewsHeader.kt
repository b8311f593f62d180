/*
 * Title of the hot-news section and the list index it precedes.
 */
package com.garrorix.highgarden.ui.content.loacalman

data class HotNewsHeader(val position: Int = -1, val title: String = "")
