/*
 * Callbacks a lifestyle screen receives: loaded data, or a failure.
 */
package com.garrorix.highgarden.ui.restaurant.lifestyle

import com.garrorix.highgarden.ui.mvp.MessageView

interface LifeStyleView<DATA : Any> : MessageView {
    fun showLifeStyle(data: DATA)
    fun showError(throwable: Throwable)
}
