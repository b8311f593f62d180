/*
 * An Epoxy model that shows a title and a horizontal-style list of choices for one Condition, and
 * reports each change of choice. Condition and listener must be set before bind, which hands both
 * to a new FilterAdapter on the holder's RecyclerView. The adapter keeps the selected values
 * itself, redraws every row after a click and passes the condition and selection to the listener.
 * Because each bind creates a new adapter, selection state does not carry over from one bind to
 * the next.
 */
package com.garrorix.highgarden.ui.home.viewmodel

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garrorix.android.trace.ViewTracker
import com.garrorix.highgarden.R
import com.garrorix.highgarden.data.api.model.home.Condition
import com.garrorix.highgarden.data.api.model.home.Value
import com.garrorix.highgarden.extensions.inflate
import com.garrorix.highgarden.ui.base.EpoxyViewHolder
import com.garrorix.highgarden.ui.category.express.SpaceItemDecoration

abstract class ConditionFilterModel : EpoxyModelWithHolder<ConditionFilterModel.FilterHolder>() {

    @set:JvmName("condition") lateinit var condition: Condition

    @set:JvmName("listener") lateinit var listener: OnFilterChangedListener

    override fun bind(holder: FilterHolder) {
        holder.titleView.text = condition.name
        // A fresh adapter on each bind starts with an empty selection, so no choice is highlighted
        // after rebinding.
        holder.recyclerView.adapter = FilterAdapter(condition, listener)
    }

    class FilterHolder : EpoxyViewHolder() {

        override fun bindView(view: View) {
            super.bindView(view)
            // Spacing between items comes from the underline_space dimension, converted to a pixel
            // offset.
            recyclerView.addItemDecoration(SpaceItemDecoration(view.resources.getDimensionPixelOffset(R.dimen.underline_space)))
        }

        /**
         * Both views are looked up with findViewById on every access, not cached.
         */
        val titleView get() = itemView.findViewById<TextView>(R.id.text_filters_title)
        val recyclerView get() = itemView.findViewById<RecyclerView>(R.id.recycler_view)

    }

    class FilterAdapter(val condition: Condition, val listener: OnFilterChangedListener) :
            RecyclerView.Adapter<FilterItemHolder>() {

        /**
         * This list is handed to the listener as is, so the listener holds the same list that
         * later clicks change.
         */
        private val selectedValues = mutableListOf<Value>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemHolder {
            return FilterItemHolder(parent.inflate(id = R.layout.item_filters_category))
        }

        override fun getItemCount() = condition.values.size

        override fun onBindViewHolder(holder: FilterItemHolder, position: Int) {
            val value = condition.values[position]
            holder.fitlerView.let {
                it.text = value.name
                // Selection is matched by Value equality through contains.
                it.isSelected = selectedValues.contains(value)
                ViewTracker.track(it, value.traceMeta)

                it.setOnClickListener {
                    // CHECKBOX toggles each value on its own. RADIO keeps at most one: if A is
                    // selected, clicking B gives [B], and clicking B again gives []. Any other
                    // selectType leaves the selection as it was, but the rows are still redrawn
                    // and the listener is still called.
                    when (condition.selectType) {
                        "CHECKBOX" -> {
                            if (selectedValues.contains(value)) {
                                selectedValues.remove(value)
                            } else {
                                selectedValues.add(value)
                            }
                        }
                        "RADIO" -> {
                            if (selectedValues.contains(value)) {
                                selectedValues.remove(value)
                            } else {
                                selectedValues.clear()
                                selectedValues.add(value)
                            }
                        }
                    }

                    // Every row is redrawn, not just the clicked one, so the row that RADIO
                    // deselected also loses its highlight.
                    notifyDataSetChanged()
                    listener.onFilterChanged(condition, selectedValues)
                }
            }
        }
    }

    class FilterItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val fitlerView get() = itemView.findViewById<TextView>(R.id.text_filter_item)
    }

    interface OnFilterChangedListener {

        /**
         * 有条件被点击
         * @param condition
         * @param values 筛选的条件
         */
        fun onFilterChanged(condition: Condition, values: List<Value>)
    }
}
