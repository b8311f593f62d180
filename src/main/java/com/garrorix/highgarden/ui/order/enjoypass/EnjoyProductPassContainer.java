/*
 * A pass list for the product pass page. It reuses RestaurantPassContainer but supplies its own
 * item layout and arrow icon, turns dividers off, and reports pass clicks tagged with the current
 * product ids. The constructor injects both trackers from the application component. setProductIds
 * should be called before users can click, because trackPassClick reads those ids.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import android.content.Context;
import android.util.AttributeSet;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.analytics.AnalyticsEvent;
import com.garrorix.highgarden.core.analytics.PropertyFactory;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.analytics.Property;
import com.garrorix.highgarden.ui.product.RestaurantPassContainer;

public class EnjoyProductPassContainer extends RestaurantPassContainer {
    AnalyticsTracker analytics;
    AnalyticsEvent eventTracker;

    private long productId;
    private long subProductId;

    public EnjoyProductPassContainer(Context context) {
        this(context, null);
    }

    public EnjoyProductPassContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnjoyProductPassContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDividerPadding(0);
        setShowDividers(SHOW_DIVIDER_NONE);
        // Injection runs in the constructor, so both trackers are set before any click can reach
        // trackPassClick.
        EnjoyApplication.get(context)
                .getAppComponent()
                .inject(this);
    }

    @Override
    protected int getRightArrowRes() {
        return R.drawable.enjoy_pass_arrow_right_icon;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_enjoy_exclusive_pass;
    }

    public void setProductIds(long productId, long subProductId) {
        this.productId = productId;
        this.subProductId = subProductId;
    }

    @Override
    protected void trackPassClick(long passId) {
        // The three properties are built once and the same set goes to both trackers. If
        // setProductIds was never called, the product and subproduct ids are sent as 0.
        Property pass = PropertyFactory.passId(passId);
        Property product = PropertyFactory.productId(productId);
        Property subproduct = PropertyFactory.subProductId(subProductId);
        analytics.track("ENJOY_PASS_PAGE_PASS")
                .property(pass)
                .property(product)
                .property(subproduct)
                .send();
        eventTracker.log("enjoy pass 关联 pass 的点击")
                .property(pass)
                .property(product)
                .property(subproduct)
                .send();
    }
}
