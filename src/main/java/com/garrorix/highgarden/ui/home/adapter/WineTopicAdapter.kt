/*
 * Delegate for "wine_topic" sections that builds WineTopicViewHolder cards and handles their
 * clicks. It hands itself to each holder, both as the click listener and as the owner of the
 * context, icon loader and Glide request manager that the holder reads while binding. Each bind
 * records the section's tabs under its list position, because a click delivers only the view and
 * position, and onItemClick uses that record to route the first tab's link.
 */
package com.garrorix.highgarden.ui.home.adapter

import android.content.Context
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.garrorix.android.base.adapter.AdapterDelegate
import com.garrorix.android.base.adapter.DisplayableItem
import com.garrorix.android.image.IconBuilder
import com.garrorix.highgarden.R
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.data.api.model.home.WineTopicStyledModel
import com.garrorix.highgarden.extensions.inflate
import com.garrorix.highgarden.ui.base.BaseViewHolder

class WineTopicAdapter(
    var context: Context,
    private var linkResolver: EnjoyLinkRouter,
    var drawableLoader: IconBuilder
) : AdapterDelegate<WineTopicStyledModel, WineTopicViewHolder>(), BaseViewHolder.OnItemClickListener {

    /**
     * Built once from the constructor context and shared by every holder this delegate creates.
     */
    var requestManager: RequestManager = Glide.with(context)

    /**
     * The tabs of each bound section by its list position; a position's entry is replaced on
     * every bind.
     */
    private val tabs = SparseArray<List<WineTopicStyledModel.WineTopic>>()

    override fun isForViewType(identifier: DisplayableItem): Boolean {
        return TextUtils.equals("wine_topic", identifier.identifier())
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_wine_topic
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater
    ): WineTopicViewHolder {
        // Passing this lets BaseViewHolder report clicks to onItemClick and lets the holder reach
        // the shared loaders.
        val viewHolder = WineTopicViewHolder(
            parent.inflate(layoutInflater, R.layout.layout_wine_topic),
            this
        )
        return viewHolder
    }

    override fun onBindViewHolder(
        holder: WineTopicViewHolder,
        model: WineTopicStyledModel,
        position: Int
    ) {
        // Stored before binding so a later click at this position finds this model's tabs; entries
        // are overwritten, never removed.
        tabs.put(position, model.data().tabs())
        holder.bind(model.data())
    }

    /**
     * Opens the first tab's link of the clicked section; a section without tabs opens nothing.
     */
    override fun onItemClick(itemView: View, position: Int) {
        val tab = tabs[position]?.firstOrNull() ?: return
        itemView.context.startActivity(linkResolver.resolveDefault(tab.enjoyUrl()))
    }

    companion object
}
