/*
 * Gives the topic header's views typed access by looking each one up in itemView by id on every
 * read, with no caching, so repeated reads repeat the lookup.
 */
package com.garrorix.highgarden.ui.content.topic

import android.view.View
import android.widget.TextView
import com.garrorix.highgarden.R
import com.garrorix.highgarden.ui.base.EpoxyViewHolder

class TopicHeaderHolder : EpoxyViewHolder() {
    val titleView: TextView
        get() { return itemView.findViewById(R.id.title_view) }

    val descView: TextView
        get() { return itemView.findViewById(R.id.desc_view) }

    val logoContainer: TopicLogoLayout
        get() { return itemView.findViewById(R.id.topic_logo_container) }

    val countView: TextView
        get() { return itemView.findViewById(R.id.count_view) }

    val commentListView: View
        get() { return itemView.findViewById(R.id.comment_list_view) }

    /**
     * Adds nothing beyond the base binding.
     */
    override fun bindView(view: View) { super.bindView(view) }
}
