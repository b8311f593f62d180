/*
 * Gives EntryTabsModel one LinearLayout to fill with child views at bind time; nothing else is
 * bound here.
 */
package com.garrorix.highgarden.ui.content.loacalman.vm

import android.view.View
import android.widget.LinearLayout
import com.garrorix.highgarden.R
import com.garrorix.highgarden.ui.base.EpoxyViewHolder
import com.garrorix.highgarden.ui.base.bindViewById

class ContainerHolder : EpoxyViewHolder() {

    val container: LinearLayout by bindViewById(R.id.container_layout)

    override fun bindView(view: View) {
        super.bindView(view)
    }
}
