/*
 * Lets presenters push loaded data of type DATA to a view.
 */
package com.garrorix.highgarden.ui.content.loacalman.list

import com.garrorix.highgarden.ui.mvp.MessageView

interface LocalManView<in DATA> : MessageView {

    fun showData(data: DATA)

}
