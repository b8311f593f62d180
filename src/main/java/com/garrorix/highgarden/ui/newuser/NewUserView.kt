/*
 * View contract for showing new-user results or an error state.
 */
package com.garrorix.highgarden.ui.newuser

import com.garrorix.highgarden.ui.mvp.MessageView

interface NewUserView<DATA> : MessageView {

    fun showResult(data: DATA)

    fun showError()
}
