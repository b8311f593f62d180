/*
 * Task that loads the signed-in user's profile from userService and saves it into userState; the
 * task subscribes as its own observer and ignores errors and completion.
 */
package com.garrorix.highgarden.task;

import com.garrorix.highgarden.core.UserState;
import com.garrorix.highgarden.core.library.Task;
import com.garrorix.highgarden.lib.api.model.GarrorixUser;
import com.garrorix.highgarden.lib.api.service.UserService;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;

public class SyncUserProfileTask implements Task<GarrorixUser>, Observer<GarrorixUser> {

    @Inject
    UserService userService;

    @Inject
    UserState userState;

    @Override
    public void execute() {
        // do nothing
    }

    @Override
    public Observable<GarrorixUser> getObservable() {
        // The user id is read from userState at call time, so an account must already be present
        // there.
        return userService.getUserInfo(userState.getAccount().getUserId());
    }

    @Override
    public Observer<GarrorixUser> getObserver() {
        return this;
    }

    @Override
    public void onCompleted() {
        // do nothing
    }

    @Override
    public void onError(Throwable e) {
        // do nothing
    }

    @Override
    public void onNext(GarrorixUser user) {
        // update user state
        if (user != null) {
            userState.saveUser(user);
        }
    }

}
