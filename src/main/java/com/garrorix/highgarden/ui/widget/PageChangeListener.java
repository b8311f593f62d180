/*
 * Declares no members beyond ViewPager.OnPageChangeListener, which it extends unchanged.
 */
package com.garrorix.highgarden.ui.widget;

import android.support.v4.view.ViewPager;

public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
