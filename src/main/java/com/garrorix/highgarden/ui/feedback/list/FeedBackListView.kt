/*
 * Callbacks the presenter uses to return a loaded page or a failure.
 */
package com.garrorix.highgarden.ui.feedback.list

import com.garrorix.highgarden.ui.mvp.MessageView

interface FeedBackListView<DATA> : MessageView {
    fun showData(data: DATA)
    fun showError()
}
