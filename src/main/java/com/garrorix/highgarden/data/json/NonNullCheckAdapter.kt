/*
 * Provides a Gson adapter factory that wraps the adapter of each class annotated with
 * kotlin.Metadata, leaving out platform packages. On read, the wrapped adapter parses through the
 * delegate and then walks the Kotlin properties, looking for null in non-nullable ones. Writes go
 * straight to the delegate.
 */
package com.garrorix.highgarden.data.json

import com.google.gson.JsonParseException
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

class NonNullCheckAdapter<T : Any>(private val kotlinClass: KClass<T>,
                                   private val delegate: TypeAdapter<T>) : TypeAdapter<T>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): T? {
        val t = delegate.read(reader)
        return validateNonNull(t)
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, value: T) = delegate.write(writer, value)

    @Suppress("UNCHECKED_CAST")
    private fun validateNonNull(value: T?): T? {
        if (value == null) return null
        try {
            (kotlinClass.memberProperties as Collection<KProperty1<T, *>>).forEach { prop ->
                prop.isAccessible = true
                // A property typed String? passes; a String property holding null hits the throw.
                if (!prop.returnType.isMarkedNullable && prop.invoke(value) == null) {
                    throw JsonParseException("Property `${prop.name}` is marked Non-null, but found null value.")
                }
            }
        } catch (ignore: Exception) {
            // Any failure during the check, including a missing non-null value, is ignored.
        } catch (e: Error) {
        }

        return value
    }

    class Factory : TypeAdapterFactory {
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            val rawType = type.rawType
            // Returning null makes Gson try the next factory. For example, java.util.Date fails
            // the name check and is skipped.
            if (isPlatformClass(rawType) || !rawType.isAnnotationPresent(getMetadataClass())) return null
            @Suppress("UNCHECKED_CAST")
            val kotlinClass = (rawType as Class<Any>).kotlin
            @Suppress("UNCHECKED_CAST")
            val adapter = gson.getDelegateAdapter(this,type) as TypeAdapter<Any>
            @Suppress("UNCHECKED_CAST")
            return NonNullCheckAdapter(kotlinClass, adapter).nullSafe() as TypeAdapter<T>
        }

        private fun isPlatformClass(c: Class<*>): Boolean {
            val name = c.name
            return name.startsWith("android.") || name.startsWith("java.")
                    || name.startsWith("javax.") || name.startsWith("kotlin.")
                    || name.startsWith("scala.")
        }
    }
}
