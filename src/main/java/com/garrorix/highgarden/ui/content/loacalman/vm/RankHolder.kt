/*
 * Finds the title, underlined description, avatar, profile text, image and tag views through
 * bindViewById delegates on the item view. RankModel fills these views on each bind. bindView only
 * calls the base implementation.
 */
package com.garrorix.highgarden.ui.content.loacalman.vm

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garrorix.highgarden.R
import com.garrorix.highgarden.ui.base.EpoxyViewHolder
import com.garrorix.highgarden.ui.base.bindViewById
import com.garrorix.highgarden.ui.widget.AvatarView
import com.garrorix.highgarden.ui.widget.UnderLineTextView

class RankHolder : EpoxyViewHolder() {

    val titleView: TextView by bindViewById(R.id.title_view)
    val underlineView: UnderLineTextView by bindViewById(R.id.underline_view)
    val avatarView: AvatarView by bindViewById(R.id.avatar_view)
    val profileView: TextView by bindViewById(R.id.profile_desc_view)
    val imageView: ImageView by bindViewById(R.id.image_view)
    val tagView: TextView by bindViewById(R.id.tag_view)

    override fun bindView(view: View) {
        super.bindView(view)
    }
}
