/*
 * Marker type: a page indicator is a ViewPager page-change listener and adds no methods.
 */
package com.garrorix.highgarden.ui.widget;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
}
