/*
 * Builds one TopicListFragment per tab title, using the title as that fragment's topic tag. Only
 * the tab at selectedIndex receives the preloaded topics. The others get an empty list and load
 * their own first page.
 */
package com.garrorix.highgarden.ui.content.topic

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.garrorix.highgarden.data.api.model.magazine.TopicItem

class TopicPagerAdapter(private val selectedIndex: Int,
                        private val tabTitles: List<String>?,
                        private val topics: List<TopicItem>,
                        fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(i: Int): Fragment {
        // Example: with selectedIndex 1 and three titles, tab 1 starts filled, while tabs 0 and 2
        // each fetch page 0.
        return if (selectedIndex == i) {
            TopicListFragment.newInstance(tabTitles!![i], topics)
        } else TopicListFragment.newInstance(tabTitles!![i], ArrayList())
    }

    override fun getCount(): Int {
        // A null title list yields zero pages, so getItem and getPageTitle are never asked for
        // one.
        return tabTitles?.size ?: 0

    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles!![position]
    }
}
