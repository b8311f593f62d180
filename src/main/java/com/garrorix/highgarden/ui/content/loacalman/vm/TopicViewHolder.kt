/*
 * Holds the four TextViews of one topic row, each looked up by id through the base holder's bind
 * delegate; TopicEpoxyModel writes the topic's text into them.
 */
package com.garrorix.highgarden.ui.content.loacalman.vm

import android.view.View
import android.widget.TextView

import com.garrorix.highgarden.R
import com.garrorix.highgarden.ui.base.EpoxyViewHolder
import com.garrorix.highgarden.ui.base.bind

class TopicViewHolder : EpoxyViewHolder() {

    val titleView: TextView by bind(R.id.title_view)

    val descView: TextView by bind(R.id.desc_view)

    val commentCountView: TextView by bind(R.id.comment_count_view)

    val destinationView: TextView by bind(R.id.destination_view)

    override fun bindView(view: View) {
        super.bindView(view)
    }
}
