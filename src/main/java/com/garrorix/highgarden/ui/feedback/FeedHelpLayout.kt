/*
 * Shows a tappable help line for a feed. `bind` hides the whole layout when there is no help or
 * its text is blank. Otherwise it sets the text with a left icon and makes a click start the
 * activity that the router resolves from the help's link.
 */
package com.garrorix.highgarden.ui.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.garrorix.android.image.IconBuilder
import com.garrorix.android.ui.widget.base.BaseLayout
import com.garrorix.highgarden.R
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter
import com.garrorix.highgarden.data.api.model.feedback.FeedHelp
import viewbinding.bindView

class FeedHelpLayout : BaseLayout {

    private val feedHelpTextView: TextView by bindView(R.id.text_feed_help)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun bind(feedHelp: FeedHelp?, resolver: EnjoyLinkRouter, drawableLoader: IconBuilder) {
        if (feedHelp == null || feedHelp.text().isNullOrBlank()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        feedHelpTextView.text = feedHelp.text()
        drawableLoader.load(R.drawable.ic_feed_help).intoTextViewLeft(feedHelpTextView)

        // A new listener replaces the old one on every visible bind and captures this `feedHelp`,
        // so a click always opens the link of the latest bound help.
        setOnClickListener {
            context.startActivity(resolver.resolveDefault(feedHelp.enjoyUrl()
            ))
        }
    }
}
