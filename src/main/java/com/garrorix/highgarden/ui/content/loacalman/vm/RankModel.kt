/*
 * Renders one Rank item. Text fields are copied straight into the holder, and the avatar appears
 * only when its URL is not empty. The picture loads center-cropped with a placeholder through the
 * shared Glide builder.
 */
package com.garrorix.highgarden.ui.content.loacalman.vm

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.DrawableTypeRequest
import com.garrorix.android.common.util.StringUtils
import com.garrorix.highgarden.R
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.data.api.model.magazine.Rank
import com.garrorix.highgarden.util.AppUtils

abstract class RankModel : EpoxyModelWithHolder<RankHolder>() {

    @EpoxyAttribute
    @set:JvmName("rank")
    lateinit var rank: Rank

    @EpoxyAttribute
    @set:JvmName("requestBuilder")
    lateinit var requestBuilder: DrawableTypeRequest<String>

    @EpoxyAttribute
    @set:JvmName("linkResolver")
    lateinit var linkResolver: EnjoyLinkRouter

    override fun bind(holder: RankHolder) {

        holder.titleView.text = rank.title
        holder.underlineView.text = rank.desc
        if (!StringUtils.isEmpty(rank.avatar)) {
            holder.avatarView.loadImage(rank.avatar, R.drawable.profile_avatar_icon_selector, AppUtils.dpToPx(holder.itemView.resources, 20f).toInt())
            holder.avatarView.visibility = View.VISIBLE
        } else {
            holder.avatarView.visibility = View.GONE
        }
        holder.profileView.text = rank.profileDesc
        requestBuilder.load(rank.url).placeholder(R.drawable.image_placehold).centerCrop().into(holder.imageView)

        // The listener is replaced on every bind, so a reused row always opens the link of the
        // rank it currently shows.
        holder.itemView.setOnClickListener { holder.itemView.context.startActivity(linkResolver.resolveDefault(rank.enjoyUrl)) }
        holder.tagView.text = rank.tag
    }
}
