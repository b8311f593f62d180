/*
 * Looks up the kotlin.Metadata annotation class once, for annotation checks.
 */
package com.garrorix.highgarden.data.json

@Suppress("UNCHECKED_CAST")
private val METADATA_CLASS : Class<out Annotation> =
        Class.forName("kotlin.Metadata") as Class<out Annotation>

fun getMetadataClass(): Class<out Annotation> {
    return METADATA_CLASS
}
