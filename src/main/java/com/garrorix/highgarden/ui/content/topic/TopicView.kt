/*
 * Callbacks a presenter uses to deliver loaded topics of type DATA or to signal a failure.
 */
package com.garrorix.highgarden.ui.content.topic

import com.garrorix.highgarden.ui.mvp.MessageView

interface TopicView<DATA : Any> : MessageView{

    fun showTopics(data: DATA)
    
    fun showError()
}
