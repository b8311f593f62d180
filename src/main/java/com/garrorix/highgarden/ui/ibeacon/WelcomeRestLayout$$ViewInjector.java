/*
 * Binds WelcomeRestLayout's six view fields by casting the value the finder returns for each
 * resource id, then attaches click listeners to four of them, each built with the layout. inject
 * must run once the layout's children exist, and the layout calls it from onFinishInflate. reset
 * sets every field back to null; layout methods that touch those views would then throw
 * NullPointerException.
 */
package com.garrorix.highgarden.ui.ibeacon;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class WelcomeRestLayout$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, WelcomeRestLayout layout, Object source) {
        layout.pager = ((ViewPager) finder.a(source, 2131689825, "field 'viewPager'"));
        View leftView = finder.a(source, 2131689826, "field 'leftView' and method 'onLeftClicked'");
        layout.leftView = ((ImageView) leftView);
        // This listener's doClick calls layout.previousPage.
        leftView.setOnClickListener(new WelcomeRestPreviousPageClickListener(layout));
        View rightView = finder.a(source, 2131689827, "field 'rightView' and method 'onRightClicked'");
        layout.rightView = ((ImageView) rightView);
        rightView.setOnClickListener(new WelcomeRestNextPageClickListener(layout));
        // numberView gets no listener; the layout only writes the quantity text into it.
        layout.numberView = ((TextView) finder.a(source, 2131689828, "field 'numberView'"));
        View minusView = finder.a(source, 2131689829, "field 'minusView' and method 'onNumberMinusClicked'");
        layout.minusView = ((ImageView) minusView);
        minusView.setOnClickListener(new WelcomeRestNumberMinusClickListener(layout));
        View addView = finder.a(source, 2131689830, "field 'addView' and method 'onNumberAddClicked'");
        layout.addView = ((ImageView) addView);
        addView.setOnClickListener(new WelcomeRestNumberAddClickListener(layout));
    }

    /**
     * Only the fields are cleared; listeners already set on the views stay attached.
     */
    public static void reset(WelcomeRestLayout layout) {
        layout.pager = null;
        layout.leftView = null;
        layout.rightView = null;
        layout.numberView = null;
        layout.minusView = null;
        layout.addView = null;
    }
}
