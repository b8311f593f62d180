/*
 * Gives Views, Activities, Fragments and ViewHolders property delegates that find a child view by
 * ID on first read and cache it through LazyViewProperty. If the view is missing, the read throws
 * IllegalStateException naming the ID and the property.
 */
package viewbinding

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

private fun notFound(id: Int, property: KProperty<*>): Nothing =
        throw IllegalStateException("View ID $id for '${property.name}' not found.")

fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> =
        bindView(id, viewFinder)

fun <V : View> Activity.bindActivityView(id: Int): ReadOnlyProperty<Activity, V> =
        bindView(id, viewFinder)

fun <V : View> Fragment.bindFragmentView(id: Int): ReadOnlyProperty<Fragment, V> =
        bindView(id, viewFinder)

fun <V : View> RecyclerView.ViewHolder.bindHolderView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
        bindView(id, viewFinder)

private val View.viewFinder: View.(Int) -> View?
    get() = { findViewById(it) }

private val Activity.viewFinder: Activity.(Int) -> View?
    get() = { findViewById(it) }

/**
 * Because of view!!, reading such a property before the fragment has a view throws
 * NullPointerException.
 */
private val Fragment.viewFinder: Fragment.(Int) -> View?
    get() = { view!!.findViewById(it) }

private val RecyclerView.ViewHolder.viewFinder: RecyclerView.ViewHolder.(Int) -> View?
    get() = { itemView.findViewById(it) }

/**
 * A null lookup falls through the Elvis operator to notFound, so the delegate never returns null.
 */
private fun <T, V : View> bindView(id: Int, finder: T.(Int) -> View?): ReadOnlyProperty<T, V> =
        LazyViewProperty { thisRef: T, property -> thisRef.finder(id) as V? ?: notFound(id, property) }
