/*
 * Fills a `FeedBackCommentHolder` from one comment: avatar with a default image, nickname, a line
 * of scores, body text, an image grid and a row of tag views. Both `lateinit` fields must be set
 * before `bind` runs, or reading them throws. The text, grid and tag row are hidden when their
 * data is empty, so a recycled row does not show an earlier comment's images or tags.
 */
package com.garrorix.highgarden.ui.feedback.list

import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.garrorix.android.common.util.StringUtils
import com.garrorix.android.image.IconBuilder
import com.garrorix.android.util.CollectionUtils
import com.garrorix.highgarden.R
import com.garrorix.highgarden.data.api.model.feedback.list.CommentModel
import com.garrorix.highgarden.extensions.dpToPx
import com.garrorix.highgarden.ui.product.detail.adapter.ProductCommentViewHolder
import com.garrorix.highgarden.ui.widget.FlowLayout

abstract class FeedBackCommentModel : EpoxyModelWithHolder<FeedBackCommentHolder>() {

    lateinit var commentModel: CommentModel
    lateinit var drawableLoader: IconBuilder

    override fun bind(holder: FeedBackCommentHolder) {
        var avatarView = holder.avatarView
        avatarView.loadImage(commentModel.avatar(), R.drawable.public_default_avatar)
        holder.userNameView.text = commentModel.nickName()
        val scores = commentModel.scores()
        val serviceQuality = StringBuilder()
        if (!CollectionUtils.isNullOrEmpty(scores)) {
            // Each score is written as its name followed by the score to one decimal in the
            // default locale, then a separator. For example, names A and B with scores 4.5 and 3
            // give "A4.5 | B3.0 | ".
            scores!!.forEach {
                val text = String.format("%s%.1f", it.name(), it.score())
                serviceQuality.append(text)
                serviceQuality.append(" | ")
            }
            // Deletes the bar of the last separator, so the example above ends as "A4.5 | B3.0"
            // followed by two spaces.
            serviceQuality.deleteCharAt(serviceQuality.lastIndex - 1)
        }
        holder.serviceQualityView.text = serviceQuality
        holder.contentView.text = commentModel.text()
        holder.contentView.visibility = if (StringUtils.isEmpty(commentModel.text())) View.GONE else View.VISIBLE
        if (CollectionUtils.isNullOrEmpty(commentModel.images())) {
            holder.gridView.visibility = View.GONE
        } else {
            holder.gridView.setAdapter(ProductCommentViewHolder.ProductCommentImageAdapter(holder.itemView.context, drawableLoader, commentModel.images(),
                    Integer.MAX_VALUE))
            holder.gridView.visibility = View.VISIBLE
        }
        // 10 dp converted to pixels, used as both `FlowLayoutParams` arguments for every tag.
        val margin = holder.itemView.context.dpToPx(10)
        val params = holder.flowLayout.layoutParams as ConstraintLayout.LayoutParams
        params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
        params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        holder.flowLayout.layoutParams = params
        holder.flowLayout.visibility = View.GONE
        if (!CollectionUtils.isNullOrEmpty(commentModel.tags())) {
            // Old tags are cleared before adding, so a rebound row does not collect tags from
            // earlier comments.
            holder.flowLayout.removeAllViews()
            commentModel.tags()!!.forEach {
                // Each tag is inflated without a parent and gets its layout from the params passed
                // to `addView`.
                val tagView = View.inflate(holder.itemView.context, R.layout.item_feed_back_tag, null) as TextView
                tagView.text = it.name()
                val flowLayoutParams = FlowLayout.FlowLayoutParams(margin, margin)
                holder.flowLayout.addView(tagView, flowLayoutParams)
            }
            holder.flowLayout.visibility = View.VISIBLE
        }
    }
}
