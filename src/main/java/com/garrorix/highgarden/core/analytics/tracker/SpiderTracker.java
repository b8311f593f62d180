/*
 * Forwards activity start and stop to the API context's page tracker. It does so only for
 * activities that extend BaseActivity and are not among four excluded screen classes. The
 * exclusion matches the exact class by canonical name, so a subclass of an excluded activity is
 * still tracked.
 */
package com.garrorix.highgarden.core.analytics.tracker;

import android.app.Activity;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.BaseActivity;
import com.garrorix.highgarden.ui.content.magazine.MagazineDetailActivity;
import com.garrorix.highgarden.ui.search.SearchActivity;
import com.garrorix.highgarden.ui.web.H5Activity;

import java.util.HashSet;
import java.util.Set;

public class SpiderTracker {

    private static final Set<String> excludedActivities = new HashSet<>();

    static {
        excludedActivities.add(HomeActivity.class.getCanonicalName());
        excludedActivities.add(SearchActivity.class.getCanonicalName());
        excludedActivities.add(H5Activity.class.getCanonicalName());
        excludedActivities.add(MagazineDetailActivity.class.getCanonicalName());
    }

    private final ApiContext apiContext;

    public SpiderTracker(ApiContext apiContext) {
        this.apiContext = apiContext;
    }

    private static boolean isTrackable(Activity activity) {
        return !excludedActivities.contains(activity.getClass().getCanonicalName())
                && activity instanceof BaseActivity;
    }

    /**
     * On start, a skipped activity is logged under the tag Spider, while trackStop skips it
     * without logging.
     */
    public void trackStart(Activity activity) {
        if (isTrackable(activity)) {
            apiContext.getPageTracker().onPageStart(activity);
        } else {
            timber.log.Timber.tag("Spider").d("Ignore: %s", activity.getClass().getCanonicalName());
        }
    }

    public void trackStop(Activity activity) {
        if (isTrackable(activity)) {
            apiContext.getPageTracker().onPageEnd(activity, null);
        }
    }
}
