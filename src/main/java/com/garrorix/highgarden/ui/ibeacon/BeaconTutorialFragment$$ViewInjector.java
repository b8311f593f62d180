/*
 * Binds BeaconTutorialFragment's pager and page indicator from its inflated view by resource id,
 * and reset nulls both fields so the fragment drops its references to that view.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;

public class BeaconTutorialFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BeaconTutorialFragment target, Object source) {
    target.viewPager = (ViewPager) finder.a(source, R.id.view_pager, "field 'viewPager'");
    target.indicator = (IconPageIndicator) finder.a(source, R.id.view_page_indicator, "field 'indicator'");
  }

  public static void reset(BeaconTutorialFragment target) {
    target.viewPager = null;
    target.indicator = null;
  }
}
