/*
 * Holds the views of one article row and sends taps to the right screen: the play button opens the
 * video player, and the whole row opens the article's link. ArticleTabModel.bind passes itself in
 * through setArticleViewModel, and every click handler reads the current article from that model.
 * Listeners are set once in bindView and stay in place while the holder is reused for other
 * articles.
 */
package com.garrorix.highgarden.ui.content.loacalman.vm

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garrorix.highgarden.R
import com.garrorix.highgarden.ui.base.EpoxyViewHolder
import com.garrorix.highgarden.ui.base.bindViewById
import com.garrorix.highgarden.ui.living.PlayerActivity
import com.garrorix.highgarden.ui.widget.AvatarView

class ArticleTabHolder : EpoxyViewHolder() {

    val restImageView: ImageView by bindViewById(R.id.image_view)
    val playBackView: ImageView by bindViewById(R.id.play_back_view)
    val titleView: TextView by bindViewById(R.id.title_view)

    val avatarView: AvatarView by bindViewById(R.id.avatar_view)
    val profileDesc: TextView by bindViewById(R.id.profile_desc_view)
    val tagView: TextView by bindViewById(R.id.tag_view)

    /**
     * This is assigned on every bind; a tap before the first bind would throw, because the
     * lateinit property is still unset.
     */
    private lateinit var articleViewModel: ArticleTabModel

    override fun bindView(view: View) {
        super.bindView(view)
        playBackView.setOnClickListener {
            startPlayer()
        }
        restImageView.setOnClickListener {
            // A tap on the image plays the video when there is one, and otherwise opens the same
            // link as a tap on the row.
            if (articleViewModel.articleTab.video.isNullOrEmpty()) {
                openEnjoyLink()
            } else {
                startPlayer()
            }
        }

        itemView.setOnClickListener {
            openEnjoyLink()
        }
    }

    private fun startPlayer() {
        itemView.context.startActivity(PlayerActivity.createIntent(itemView.context, articleViewModel.articleTab.video))
        (itemView.context as Activity).overridePendingTransition(R.anim.search_fade_in, R.anim.dialog_fade_out)
    }

    private fun openEnjoyLink() {
        itemView.context.startActivity(articleViewModel.linkResolver.resolveDefault(articleViewModel.articleTab.enjoyUrl))
    }

    fun setArticleViewModel(articleTabModel: ArticleTabModel) {
        this.articleViewModel = articleTabModel
    }
}
