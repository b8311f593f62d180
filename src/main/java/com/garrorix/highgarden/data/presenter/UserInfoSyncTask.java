/*
 * Reloads the user whose id is in UserSession's user state, saves the returned GarrorixUser back
 * into the session, and posts a ProfilePlaceholder on the Otto bus. Injection runs in the
 * constructor, so every field is set before createObservable reads the session.
 */
package com.garrorix.highgarden.data.presenter;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.task.SubscriberTask;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.di.DataEntityProcessor;
import com.garrorix.highgarden.data.api.model.GarrorixUser;
import com.garrorix.highgarden.data.api.service.OAuthService;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.ui.profile.ProfilePlaceholder;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.Observable;

public class UserInfoSyncTask extends SubscriberTask<GarrorixUser> {
  @Inject OAuthService oAuthService;
  @Inject UserSession sessionManager;
  @Inject UserService userService;
  @Inject Bus bus;

  private final DataEntityProcessor processor;

  public UserInfoSyncTask(DataEntityProcessor processor) {
    this.processor = Preconditions.checkNotNull(processor);
    processor.inject(this);
  }

  @Override
  public Observable<GarrorixUser> createObservable() {
    // The id is read when the observable is built; if getUserState() returned null, this call
    // would throw.
    return userService.getUserInfo(sessionManager.getUserState().getUserId());
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onSuccess(GarrorixUser garrorixUser) {
    if (garrorixUser != null) {
      sessionManager.saveUser(garrorixUser);
      // Posted after saveUser, so a subscriber that reads the session on this event sees the new
      // user.
      bus.post(new ProfilePlaceholder());
    }
  }

  @Override
  public void onError(Throwable e) {
    timber.log.Timber.e(e, "sync user info failed");
  }
}
