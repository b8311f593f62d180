/*
 * Single-pane screen that hosts LocalManListFragment. Its release override injects dependencies
 * through the application component.
 */
package com.garrorix.highgarden.ui.content.loacalman.list

import android.support.v4.app.Fragment
import com.garrorix.highgarden.ui.base.SinglePaneActivity
import com.garrorix.highgarden.extensions.applicationComponent

class LocalManListActivity : SinglePaneActivity() {

    public override fun release() {
        applicationComponent.inject(this)
    }

    override fun createFragment(): Fragment {
        return LocalManListFragment()
    }
}
