/*
 * Binds one ArticleTab into an ArticleTabHolder. It first registers itself with the holder so the
 * click handlers can see the article. It then loads the cover image through the shared Glide
 * request builder with a placeholder and fills the title, profile text and tag.
 */
package com.garrorix.highgarden.ui.content.loacalman.vm

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.DrawableTypeRequest
import com.garrorix.highgarden.R
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.data.api.model.magazine.ArticleTab
import com.garrorix.highgarden.extensions.dpToPx
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable

abstract class ArticleTabModel : EpoxyModelWithHolder<ArticleTabHolder>() {

    @EpoxyAttribute
    lateinit var requestBuilder: DrawableTypeRequest<String>

    @EpoxyAttribute
    lateinit var linkResolver: EnjoyLinkRouter

    @EpoxyAttribute
    lateinit var articleTab: ArticleTab


    override fun bind(holder: ArticleTabHolder) {
        holder.setArticleViewModel(this)
        requestBuilder.load(articleTab.url).placeholder(PlaceholderDrawable.create(holder.itemView.context)).into(holder.restImageView)

        // The play button shows only when the video URL has non-whitespace text; a blank string
        // hides it.
        holder.playBackView.visibility = if (articleTab.video.isNullOrBlank()) View.GONE else View.VISIBLE
        holder.titleView.text = articleTab.title

        // A missing or blank avatar URL hides the avatar view. Otherwise the view loads the image
        // with the selector drawable and a size of 20 dp converted to pixels.
        if (articleTab.avatar.isNullOrBlank()) {
            holder.avatarView.visibility = View.GONE
        } else {
            holder.avatarView.loadImage(articleTab.avatar, R.drawable.profile_avatar_icon_selector,
                    holder.itemView.context.dpToPx(20))
            holder.avatarView.visibility = View.VISIBLE
        }
        holder.profileDesc.text = articleTab.desc
        holder.tagView.text = articleTab.tag
    }
}
