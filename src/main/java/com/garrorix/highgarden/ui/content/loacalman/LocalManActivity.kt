/*
 * Single-pane screen showing the list fragment from newFragment, which keeps the toolbar's
 * navigation icon; release injects this activity.
 */
package com.garrorix.highgarden.ui.content.loacalman

import android.support.v4.app.Fragment
import com.garrorix.highgarden.ui.base.SinglePaneActivity

class LocalManActivity : SinglePaneActivity() {

  override fun createFragment(): Fragment {
    return LocalManFragment.newFragment()
  }

  override fun release() {
    componentInstance.inject(this)
  }
}
