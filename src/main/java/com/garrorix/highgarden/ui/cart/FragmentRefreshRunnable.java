/*
 * Runnable that calls the held fragment's onRefresh each time it runs. It keeps a strong reference
 * to the fragment for as long as the runnable itself is held.
 */
package com.garrorix.highgarden.ui.cart;

final class FragmentRefreshRunnable implements Runnable {

    private final CartFragment fragment;

    private FragmentRefreshRunnable(CartFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(CartFragment fragment) {
        return new FragmentRefreshRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.onRefresh();
    }
}
