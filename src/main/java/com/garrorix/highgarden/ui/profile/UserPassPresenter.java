/*
 * Loads the user's pass data through UserService, caches its pass list with UserPassCache and
 * hands the whole result to the view.
 */
package com.garrorix.highgarden.ui.profile;

import android.content.Context;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.profile.UserPass;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;
import com.garrorix.highgarden.ui.restaurant.UserPassCache;

public class UserPassPresenter extends BasePresenter<UserPassView, UserPass> {

    /**
     * Set by member injection after construction. loadUserPass reads it, so calling it before
     * injection throws a NullPointerException.
     */
    UserService userService;
    private final UserPassCache restaurantPresenter;


    public UserPassPresenter(ErrorHandler.ErrorContext errorContext,
                             CacheProvider cacheManager, Context context) {
        super(errorContext, context);
        restaurantPresenter = new UserPassCache(cacheManager);
    }

    public void loadUserPass() {
        execute(userService.getUserPass());
    }

    @Override
    public void onResult(UserPass userPass) {
        // A null result is ignored: nothing is cached and the view is not updated. Otherwise the
        // list is saved before the view sees it.
        if (userPass != null) {
            restaurantPresenter.save(userPass.passList);
            getView().showUserPass(userPass);
        }
    }
}
