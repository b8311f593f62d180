/*
 * Inflates a layout resource with this ViewGroup as its parent.
 */
package com.garrorix.highgarden.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * id follows a defaulted parameter, so callers usually pass it by name, as in inflate(id =
 * layout).
 */
fun ViewGroup.inflate(
        inflater: LayoutInflater = LayoutInflater.from(context),
        id: Int,
        attach: Boolean = false): View {
    return inflater.inflate(id, this, attach)
}
