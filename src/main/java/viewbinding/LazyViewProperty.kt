/*
 * Read-only delegate that runs its initializer on the first read and returns the stored result
 * after that; the Uninitialized sentinel lets a null result count as already computed.
 */
package viewbinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class LazyViewProperty<in T, out V>(
        private val initializer: (T, KProperty<*>) -> V
) : ReadOnlyProperty<T, V> {
    private object Uninitialized

    private var value: Any? = Uninitialized

    override fun getValue(
            thisRef: T,
            property: KProperty<*>
    ): V {
        if (value == Uninitialized) {
            value = initializer(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
