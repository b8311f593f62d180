package com.garrorix.highgarden.ui.purchase;

import android.view.View;

class OrderCreateActivity$9$1 implements Runnable {
    final OrderCreateActivity$9 outer;
    final View view;

    OrderCreateActivity$9$1(OrderCreateActivity$9 outer, View view) {
        this.outer = outer;
        this.view = view;
    }

    @Override
    public void run() {
        // Scrolls so the touched view's bottom plus 300 pixels is in view.
        outer.activity.scrollView.scrollTo(0, view.getBottom() + 300);
    }
}
