/*
 * Declares injection entry points for the three home fragments, plus a builder that needs a
 * HomeModule.
 */
package com.garrorix.highgarden.ui.home;

public interface HomeFragmentComponent {
    void injectHomeCategoryFragment(HomeCategoryFragment fragment);

    void injectHomeFeaturedFragment(HomeFeaturedFragment fragment);

    void injectHomeFragment(HomeFragment fragment);

    interface HomeFragmentComponentBuilder {
        /**
         * The HomeModule carries the RecyclerView and the adapter setup used by these fragments.
         */
        HomeFragmentComponentBuilder module(HomeModule module);

        HomeFragmentComponent build();
    }

}
