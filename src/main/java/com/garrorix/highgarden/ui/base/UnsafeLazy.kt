/*
 * Read-only delegate that runs its initializer on the first read, caches the value and has no
 * locking.
 */
package com.garrorix.highgarden.ui.base

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class UnsafeLazy<T, out R>(private val initializer: (T, KProperty<*>) -> R) : ReadOnlyProperty<T, R> {
  private var value: Any? = UNINITIALIZED

  override fun getValue(thisRef: T, property: KProperty<*>): R {
    if (value == UNINITIALIZED) {
      value = initializer(thisRef, property)
    }
    @Suppress("UNCHECKED_CAST")
    return value as R
  }

  /**
   * A private sentinel is used so that a null from the initializer still counts as computed.
   */
  private object UNINITIALIZED
}
