// Stand-in for KotterKnife (kotterknife.bindView), which no registry serves: a view property that is
// looked up by id on its first read and kept; a missing view throws.
package kotterknife

import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> =
    ViewProperty(id) { findViewById<View>(it) }

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> =
    ViewProperty(id) { view?.findViewById<View>(it) }

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
    ViewProperty(id) { itemView.findViewById<View>(it) }

private class ViewProperty<T, V : View>(private val id: Int, private val find: T.(Int) -> View?) :
    ReadOnlyProperty<T, V> {

    private var view: V? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        val found = view ?: (thisRef.find(id) as V?
            ?: throw IllegalStateException("View ID $id for '${property.name}' not found."))
        view = found
        return found
    }
}
