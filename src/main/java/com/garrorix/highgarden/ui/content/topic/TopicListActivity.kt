/*
 * Screen that shows topics in tabs, one ViewPager page per tag, and switches between loading,
 * error and content states. Once EnjoyLinkBinder has bound the optional tag query into topicTag,
 * the callback attaches the activity to the presenter, sets up the views and requests the first
 * load. The presenter answers through showTopics, showError or showMessage, and tapping the error
 * view retries.
 */
package com.garrorix.highgarden.ui.content.topic

import android.os.Bundle
import android.os.Handler
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import android.view.View

import com.garrorix.android.enjoylink.EnjoyLinkQuery
import com.garrorix.android.common.toast.Toaster
import com.garrorix.highgarden.R
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder
import com.garrorix.highgarden.data.api.model.magazine.TopicModel
import com.garrorix.highgarden.ui.base.ComponentActivity
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar
import com.garrorix.highgarden.util.ViewAnimUtils

import kotterknife.bindView

class TopicListActivity : ComponentActivity(), View.OnClickListener, TopicView<TopicModel> {

    /**
     * Filled from the link's optional tag parameter. It may stay null, and then the first tab is
     * shown.
     */
    @JvmField
    @EnjoyLinkQuery(optional = true, value = "tag")
    public var topicTag: String? = null

    internal lateinit  var toasts: Toaster

    internal lateinit  var listPresenter: TopicListPresenter

    private val toolbar: Toolbar by bindView(R.id.toolbar)

    private val viewPager: ViewPager by bindView(R.id.view_pager)

    private val tabLayout: TabLayout by bindView(R.id.tab_layout)

    override fun release() {
        componentInstance.inject(this)
    }

    private val errorView: View by bindView(R.id.network_error_layout)

    private val loadingBar: EnjoyProgressbar by bindView(R.id.loading_bar)

    private val coordinatorLayout: CoordinatorLayout by bindView(R.id.coordinator_layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_topic)

        EnjoyLinkBinder.bind(this)
            .setCallback(object : EnjoyLinkBinder.BindCallback {
                override fun onBound() {
                    // All of this waits for binding, so topicTag is already set when loadTopics
                    // passes it to the presenter.
                    listPresenter.attachView(this@TopicListActivity)
                    setupViews()
                    showLoading()
                    loadTopics()
                }
            })
            .start()
    }

    private fun setupViews() {
        setupToolbar()
        tabLayout.setupWithViewPager(viewPager)
        errorView.setOnClickListener(this)
    }

    private fun setupToolbar() {
        toolbar.setTitle("热议")
        toolbar.setNavigationOnClickListener { view -> finish() }
    }

    private fun loadTopics() {
        listPresenter.loadTopics(topicTag, 0)
    }

    override fun showTopics(data: TopicModel) {
        // indexOf returns -1 for a tag that is missing, and both that case and 0 become 0. For
        // example, tags [a, b, c] with topicTag b give 1.
        var tagIndex = data.tags.indexOf(topicTag)
        if (tagIndex <= 0) {
            tagIndex = 0
        }

        viewPager.setAdapter(TopicPagerAdapter(tagIndex, data.tags, data.topics, supportFragmentManager))
        if (tagIndex != 0) {
            // The tab is selected 100 ms after the adapter is set. Index 0 is the pager's default
            // page, so it needs no call.
            Handler().postDelayed({ viewPager.setCurrentItem(tagIndex) }, 100)
        }
        showContent()
    }

    override fun showError() {
        ViewAnimUtils.showAndHideOthers(errorView, coordinatorLayout, loadingBar)
    }

    override fun showMessage(message: String) {
        toasts.show(message)
    }

    private fun showLoading() {
        ViewAnimUtils.showAndHideOthers(loadingBar, coordinatorLayout, errorView)
    }

    private fun showContent() {
        ViewAnimUtils.showAndHideOthers(coordinatorLayout, loadingBar, errorView)
    }

    /**
     * This listener is set only on the error view, so any click is a retry: the spinner is shown
     * again and the topics are reloaded.
     */
    override fun onClick(view: View?) {
        showLoading()
        loadTopics()
    }
}
