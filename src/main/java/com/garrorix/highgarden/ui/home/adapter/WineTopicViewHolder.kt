/*
 * Binds one wine-topic section into a card: the section heading, the first tab's title, text,
 * avatar and tag, a link label with a right arrow icon, and a background picture. It holds no
 * loaders of its own and reads the context, icon loader and Glide request manager from its
 * WineTopicAdapter. The background bitmap goes through one target kept for the holder's lifetime,
 * which sets the container's background first to the placeholder and then to the decoded bitmap.
 */
package com.garrorix.highgarden.ui.home.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.garrorix.android.trace.ViewTracker
import com.garrorix.highgarden.R
import com.garrorix.highgarden.data.api.model.home.WineTopicStyledModel
import com.garrorix.highgarden.ui.base.BaseViewHolder
import com.garrorix.highgarden.ui.widget.AvatarView
import com.garrorix.highgarden.util.AppUtils
import kotterknife.bindView

class WineTopicViewHolder(itemView: View, private val delegate: WineTopicAdapter) : BaseViewHolder(itemView,delegate) {

    private val sectionTitleView: TextView by bindView(R.id.section_title_view)

    private val sectionDescView: TextView by bindView(R.id.section_desc_view)

    private val contentTitleView: TextView by bindView(R.id.content_title_view)

    private val contentDescView: TextView by bindView(R.id.content_desc_view)

    private val moreCommentView: TextView by bindView(R.id.more_comment_view)

    private val profileDescView: TextView by bindView(R.id.profile_desc_view)

    private val avatarView: AvatarView by bindView(R.id.avatar_view)

    private val aspectRatioContainer: AspectRatioFrameLayout by bindView(R.id.aspect_ratio_container)

    /**
     * One target per holder, so every bind loads its background into the same object.
     */
    private val backgroundTarget = object : SimpleTarget<Bitmap>() {
        override fun onLoadStarted(placeholder: Drawable?) {
            aspectRatioContainer.background = placeholder
        }

        override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
            // Wraps the bitmap with the adapter context's resources so it can serve as the
            // container's background.
            aspectRatioContainer.background = BitmapDrawable(delegate.context.resources, resource)
        }
    }

    /**
     * Only the first tab is shown; with no tab only the section's title and description are set.
     */
    fun bind(data: WineTopicStyledModel.WineTopicData) {
        sectionTitleView.text = data.groupSection()?.title()
        sectionDescView.text = data.groupSection()?.desc()
        val topicData = data.tabs().firstOrNull() ?: return
        contentTitleView.text = topicData.title()
        contentDescView.text = topicData.desc()
        moreCommentView.text = topicData.enjoyUrlText()

        // The avatar size is 20 dp passed through AppUtils.dpToPx and cut to an Int;
        // profile_avartar is the fallback image.
        avatarView.loadImage(topicData.imageUrl(), R.drawable.profile_avartar, AppUtils.dpToPx(itemView.resources, 20f).toInt())

        profileDescView.text = topicData.tag()
        // A ratio of 2 keeps the container twice as wide as it is tall.
        aspectRatioContainer.setAspectRatio(2f)
        delegate.drawableLoader.load(R.drawable.merchant_infos_arrow).intoTextViewRight(moreCommentView)
        // The background is fetched as a bitmap because it goes into backgroundTarget rather than
        // an ImageView.
        delegate.requestManager.load(topicData.backgroundUrl()).asBitmap().placeholder(R.drawable.image_placehold).into(backgroundTarget)

        ViewTracker.track(itemView, topicData.traceMeta())
        ViewTracker.track(itemView)
    }

    override fun release() {

    }
}
