/*
 * Base presenter that runs one request Observable at a time: execute subscribes on the io
 * scheduler, delivers on the main thread, drops results once the view is gone and passes each
 * result to onResult. Errors are logged by onError and then routed through an ApiErrorHandler
 * built from apiContext. That handler sends USER_IS_BLOCKED out as a broadcast and gives other API
 * errors, response-body errors, IO errors and unexpected errors to the overridable hooks. Messages
 * reach the view's showMessage only while it is attached, and detaching cancels the pending
 * request.
 */
package com.garrorix.highgarden.ui.mvp;

import android.content.Context;
import android.content.Intent;

import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ApiErrorHandler;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.network.http.error.ErrorParser;
import com.garrorix.android.network.rx.action.ErrorAction;
import com.garrorix.highgarden.data.ErrorCode;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter 基类
 */
public abstract class BasePresenter<V extends MessageView, M> extends WeakViewPresenter<V> {

  /**
   * Holds the current request's subscription; it is cleared, not unsubscribed, so it stays usable
   * for later adds.
   */
  private final CompositeSubscription subscriptions;
  /**
   * Wraps the caller's context so that its message sink forwards to this presenter's view.
   */
  private final ErrorHandler.ErrorContext apiContext;
  private final Context context;

  // error handler
  private final ErrorHandler errorHandler = new ErrorHandler() {
    @Override
    public boolean handleApiError(ErrorHandler.ErrorContext context, ApiError apiError) {
      // A blocked user is handled with a global broadcast and never reaches onApiError; returning
      // true marks the error as handled.
      if (apiError.getErrorCode() == ErrorCode.USER_IS_BLOCKED.getCode()) {
        BasePresenter.this.context.sendBroadcast(new Intent("com.garrorix.highgarden.action.USER_BLOCKED"));
        return true;
      } else {
        return onApiError(context, apiError);
      }
    }

    @Override
    public boolean handleResponseBody(ErrorHandler.ErrorContext context, ResponseBody responseBody) {
      return onResponseError(context, responseBody);
    }
  };

  /**
   * Used in doOnError, so it sees every error, including ones that are handled later.
   */
  private final Action1<Throwable> throwableAction = new ErrorAction<Throwable>() {
    @Override
    public void accept(Throwable throwable) {
      onError(throwable);
    }
  };

  private final Action1<IOException> ioErrorAction = new Action1<IOException>() {
    @Override
    public void call(IOException throwable) {
      onNetworkError(throwable);
    }
  };

  private final Action1<Throwable> unhandledErrorAction = new Action1<Throwable>() {
    @Override
    public void call(Throwable throwable) {
      onUnhandledError(throwable);
    }
  };

  private final ErrorHandler.MessageSink messageAction = new ErrorHandler.MessageSink() {
    @Override
    public void show(String message) {
      // Messages that arrive after the view is gone are dropped.
      if (isViewAttached()) {
        getView().showMessage(message);
      }
    }
  };

  protected BasePresenter(ErrorHandler.ErrorContext apiContext, Context context) {
    this.subscriptions = new CompositeSubscription();
    this.apiContext = new ApiContextDelegate(messageAction, apiContext);
    this.context = context;
  }

  /**
   * 执行一个异步数据的请求
   *
   * @param observable Observable
   */
  protected void execute(Observable<M> observable) {
    // Starting a request cancels the previous one, so only the latest result is delivered.
    unsubscribe();
    // observeOn comes before the filter, so the attached-view check and onResult both run on the
    // main thread, and items that arrive after a detach are discarded.
    Subscription subscription = observable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .filter(new ViewAttachedFilter<>(BasePresenter.this))
        .doOnError(throwableAction)
        .subscribe(new Action1<M>() {
          @Override
          public void call(M m) {
            BasePresenter.this.onResult(m);
          }
        }, createErrorAction(apiContext));
    subscriptions.add(subscription);
  }

  /**
   * Called when execute runs, not when the error occurs: if the view is already detached at that
   * moment, later errors are only logged.
   */
  protected Action1<Throwable> createErrorAction(ErrorHandler.ErrorContext defaultContext) {
    return isViewAttached()
        ? ApiErrorHandler.newBuilder(defaultContext)
        .setNetworkErrorAction(ioErrorAction)
        .setUnexpectedErrorAction(unhandledErrorAction)
        .addErrorHandler(errorHandler)
        .build() : ViewDetachedLogger.getInstance();
  }

  /**
   * 解除 subscription 绑定
   */
  private void unsubscribe() {
    subscriptions.clear();
  }

  @Override
  public void detachView(boolean retainInstance) {
    super.detachView(retainInstance);
    unsubscribe();
  }

  /**
   * 接口返回的结果
   *
   * @param result 返回的模型，或者 void
   */
  public abstract void onResult(M result);

  /**
   * call API 时发生的错误
   *
   * @param context  调用api上下文
   * @param apiError api错误
   * @return error是否被处理
   */
  protected boolean onApiError(ErrorHandler.ErrorContext context, ApiError apiError) {
    return false;
  }

  /**
   * response 错误
   *
   * @param context      调用api上下文
   * @param responseBody response
   * @return error是否被处理
   */
  protected boolean onResponseError(ErrorHandler.ErrorContext context, ResponseBody responseBody) {
    return false;
  }

  /**
   * IOException
   *
   * @param throwable throwable
   */
  protected void onNetworkError(IOException throwable) {
    // Goes through the delegate's sink, so the text appears only if the view is attached.
    apiContext.getMessageSink().show("网络连接不可用");
  }

  /**
   * unexpected exception
   *
   * @param throwable throwable
   */
  protected void onUnhandledError(Throwable throwable) {
  }

  /**
   * 未知错误
   *
   * @param throwable 未知错误
   */
  protected void onError(Throwable throwable) {
    timber.log.Timber.e(throwable, "error");
  }


  /**
   * Uses the same Retrofit and error parser as the wrapped context, but supplies the presenter's
   * view-aware message sink.
   */
  private static class ApiContextDelegate implements ErrorHandler.ErrorContext {
    private final ErrorHandler.MessageSink messageSink;
    private final ErrorHandler.ErrorContext delegate;

    ApiContextDelegate(ErrorHandler.MessageSink messageSink, ErrorHandler.ErrorContext delegate) {
      this.messageSink = messageSink;
      this.delegate = delegate;
    }

    @Override
    public Retrofit getRetrofit() {
      return delegate.getRetrofit();
    }

    @Override
    public ErrorHandler.MessageSink getMessageSink() {
      return messageSink;
    }

    @Override
    public ErrorParser getErrorParser() {
      return delegate.getErrorParser();
    }
  }

  private static class ViewAttachedFilter<M> implements Func1<M, Boolean> {
    private final BasePresenter presenter;

    private ViewAttachedFilter(BasePresenter presenter) {
      this.presenter = presenter;
    }

    @Override
    public Boolean call(M m) {
      // execute always passes a non-null presenter; the null check only guards the filter itself.
      return presenter != null && presenter.isViewAttached();
    }
  }


}
