/*
 * Connects DealBuyLayout's view fields to its child views by numeric id and attaches two click
 * targets. The buy button calls onBuyClicked, and a separate container view calls onBuy. Both use
 * DebouncingOnClickListener, so rapid repeat taps are ignored. reset clears the seven view fields
 * but leaves the listeners in place.
 */
package com.garrorix.highgarden.ui.deal.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrorix.highgarden.ui.widget.BetterViewAnimator;

public class DealBuyLayout$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final DealBuyLayout target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131689961, "field 'dealEntryView'");
        target.dealEntryView = (TextView) view;
        // The buy button is stored in a field and also gets a listener, so tapping it in either
        // its enabled or disabled display goes through onBuyClicked.
        view = finder.findRequiredView(source, 2131689965, "field 'buyButtonView' and method 'onBuyClicked'");
        target.buyButtonView = (Button) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onBuyClicked and onBuy both end in the same postBuyEvent in the layout, so the
                // two targets behave alike.
                target.onBuyClicked(p0);
            }
        });
        view = finder.findRequiredView(source, 2131689958, "field 'originalPriceView'");
        target.originalPriceView = (TextView) view;
        view = finder.findRequiredView(source, 2131689960, "field 'priceView'");
        target.priceView = (TextView) view;
        view = finder.findRequiredView(source, 2131689963, "field 'dealCountView'");
        target.dealCountView = (TextView) view;
        view = finder.findRequiredView(source, 2131689962, "field 'originalPriceViewSameLine'");
        target.originalPriceViewSameLine = (TextView) view;
        view = finder.findRequiredView(source, 2131689957, "field 'buyOrPayContainer'");
        target.buyOrPayContainer = (BetterViewAnimator) view;
        // This view is looked up only to attach a listener and has no matching field, so reset has
        // nothing to clear for it.
        view = finder.findRequiredView(source, 2131689964, "method 'onBuy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBuy(p0);
            }
        });
    }

    /**
     * Nulls only the fields. The views keep listeners that reference target.
     */
    public static void reset(DealBuyLayout target) {
        target.dealEntryView = null;
        target.buyButtonView = null;
        target.originalPriceView = null;
        target.priceView = null;
        target.dealCountView = null;
        target.originalPriceViewSameLine = null;
        target.buyOrPayContainer = null;
    }
}
