/*
 * Requests counter data from the user service and reposts it on the Otto bus wrapped in a
 * CounterResultHolder, which is the event type subscribers receive. Injection runs in the
 * constructor, so userService and bus are set before the task can start.
 */
package com.garrorix.highgarden.data.presenter;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.task.SubscriberTask;
import com.garrorix.highgarden.core.di.DataEntityProcessor;
import com.garrorix.highgarden.data.api.model.CounterResult;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.ui.profile.CounterResultHolder;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.Observable;

public class CounterTask extends SubscriberTask<CounterResult> {
  @Inject UserService userService;
  @Inject Bus bus;
  private final DataEntityProcessor processor;

  public CounterTask(DataEntityProcessor processor) {
    this.processor = Preconditions.checkNotNull(processor);
    // Must run before createObservable, which reads userService.
    processor.inject(this);
  }

  @Override
  public void onStart() {

  }

  @Override
  public Observable<CounterResult> createObservable() {
    return userService.getCounter();
  }

  @Override
  public void onError(Throwable e) {
    timber.log.Timber.e(e, "get counter failed");
  }

  @Override
  public void onSuccess(CounterResult counterResult) {
    // A null result posts no event at all.
    if (counterResult != null) {
      CounterResultHolder ch = new CounterResultHolder(counterResult);
      bus.post(ch);
    }
  }
}
