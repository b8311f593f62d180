/*
 * Binds the layout's viewPager and pageIndicator to the views with the matching ids under source,
 * failing through findRequiredView if either is absent, and reset sets both back to null.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.IconPageIndicator;

public class WelcomeProductsLayout$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, WelcomeProductsLayout target, Object source) {
        target.viewPager = (ViewPager) finder.findRequiredView(source, R.id.ibeacon_welcome_view_pager, "field 'viewPager'");
        target.pageIndicator = (IconPageIndicator) finder.findRequiredView(source, R.id.ibeacon_welcome_indicator, "field 'pageIndicator'");
    }

    public static void reset(WelcomeProductsLayout target) {
        target.viewPager = null;
        target.pageIndicator = null;
    }
}
