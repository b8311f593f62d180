/*
 * Gives Epoxy holders lazy view lookup. A property declared with bind(id) or bindViewById(id),
 * which behave identically, finds its view in itemView the first time it is read and caches it.
 * Reading one before bindView runs throws UninitializedPropertyAccessException.
 */
package com.garrorix.highgarden.ui.base

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Epoxy holder that keeps its item view; subclasses find their views with the bind/bindViewById
 * delegates, looked up on first use. A subclass overriding bindView calls super.bindView(view), or
 * itemView is never set.
 */
abstract class EpoxyViewHolder : EpoxyHolder() {

    lateinit var itemView: View

    override fun bindView(view: View) {
        itemView = view
    }
}

fun <V : View> EpoxyViewHolder.bindViewById(id: Int): ReadOnlyProperty<EpoxyViewHolder, V> = ViewById(id)

fun <V : View> EpoxyViewHolder.bind(id: Int): ReadOnlyProperty<EpoxyViewHolder, V> = ViewById(id)

private class ViewById<V : View>(private val id: Int) : ReadOnlyProperty<EpoxyViewHolder, V> {
    private var view: V? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: EpoxyViewHolder, property: KProperty<*>): V {
        // The cached view is kept for the life of the delegate and is not looked up again, even if
        // bindView later sets a different itemView.
        return view ?: (thisRef.itemView.findViewById<View>(id) as V?
                ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")).also { view = it }
    }
}
