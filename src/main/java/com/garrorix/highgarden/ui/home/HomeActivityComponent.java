/*
 * Declares the injection entry points for the home activity and three of its fragments. It also
 * declares a builder for the component and a way to reach HomeFragmentComponent's builder.
 */
package com.garrorix.highgarden.ui.home;

import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.category.tab.TabCategoryFragment;
import com.garrorix.highgarden.ui.content.magazine.MagazineFragment;
import com.garrorix.highgarden.ui.profile.ProfileFragment;

public interface HomeActivityComponent {

    /**
     * Gives the builder for HomeFragmentComponent, which must be given a HomeModule before build.
     */
    HomeFragmentComponent.HomeFragmentComponentBuilder builder();

    void injectHomeActivity(HomeActivity activity);

    void injectTabCategoryFragment(TabCategoryFragment fragment);

    void injectMagazineFragment(MagazineFragment magazineFragment);

    void injectProfileFragment(ProfileFragment profileFragment);

    /**
     * Takes a HomeActivityModule, which supplies the activity as the Context.
     */
    interface HomeActivityComponentBuilder {
        HomeActivityComponentBuilder module(HomeActivityModule module);

        HomeActivityComponent build();
    }

}
