package com.garrorix.highgarden.ui.purchase;

/**
 * Posted, so the scroll runs after the current layout pass finishes.
 */
class PayActivity$4$1 implements Runnable {
    final PayActivity$4 outer;

    PayActivity$4$1(PayActivity$4 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.scrollView.fullScroll(130);
    }
}
