/*
 * Hosts a single LocalManListFragment, created by its companion's newInstance, and injects this
 * activity's dependencies through activityComponent().
 */
package com.garrorix.highgarden.ui.content.loacalman

import android.support.v4.app.Fragment

import com.garrorix.highgarden.ui.base.BaseSingleFragmentActivity

class LocalManListActivity : BaseSingleFragmentActivity() {

  override fun createFragment(): Fragment = LocalManListFragment.Companion.newInstance()

  override fun setupComponent() {
    activityComponent().inject(this)
  }
}
