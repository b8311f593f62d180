/*
 * Holds the views of one feedback comment row, each looked up lazily by id. `FeedBackCommentModel`
 * reads these fields to fill the row.
 */
package com.garrorix.highgarden.ui.feedback.list

import android.view.View
import android.widget.GridView
import android.widget.TextView

import com.garrorix.highgarden.R
import com.garrorix.highgarden.ui.base.EpoxyViewHolder
import com.garrorix.highgarden.ui.base.bindViewById
import com.garrorix.highgarden.ui.widget.AvatarView
import com.garrorix.highgarden.ui.widget.FlowLayout

class FeedBackCommentHolder : EpoxyViewHolder() {

    val avatarView: AvatarView by bindViewById(R.id.avatar_view)
    val userNameView: TextView by bindViewById(R.id.user_name_view)
    val serviceQualityView: TextView by bindViewById(R.id.service_quality_view)
    val contentView: TextView by bindViewById(R.id.content_view)
    val gridView: GridView by bindViewById(R.id.grid_view)
    val flowLayout: FlowLayout by bindViewById(R.id.flow_layout)

    /**
     * Adds nothing beyond the base binding. Each field above finds its view in the bound view the
     * first time it is read.
     */
    override fun bindView(view: View) {
        super.bindView(view)

    }
}
