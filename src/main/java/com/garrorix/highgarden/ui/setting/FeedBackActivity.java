/*
 * Collects free-text feedback and an optional contact, builds an HTML-style message joined with
 * "</br>" breaks, and posts it through UserService.feedback. For a signed-in user the message also
 * carries profile fields and the names of bound Weixin and Weibo accounts, fetched on the io
 * scheduler before sending. For anyone else it is sent straight away. Both paths end in
 * appendSystemInfo and then sendFeedback, and both Rx subscriptions are kept in fields so
 * onDestroy can cancel them.
 */
package com.garrorix.highgarden.ui.setting;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ApiErrorHandler;
import com.garrorix.android.network.http.error.ApiErrorInterceptor;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.sns.SnsPreferences;
import com.garrorix.highgarden.data.api.model.GarrorixUser;
import com.garrorix.highgarden.data.api.model.sns.WeiboUser;
import com.garrorix.highgarden.data.api.model.sns.WeixinUser;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.data.api.service.sns.WeiboService;
import com.garrorix.highgarden.data.api.service.sns.WeixinService;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.util.ToolbarHelper;

import java.io.IOException;
import java.util.List;

public class FeedBackActivity extends ComponentActivity {

  @BindView(R.id.bottom_edittext)
  EditText bottomEdittext;
  @BindView(R.id.edittext)
  EditText edittext;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  /**
   * Created on each submit and dismissed in every outcome handler of sendFeedback; it is null
   * until the first submit, hence the null checks.
   */
  Dialog progressDialog;

  SnsPreferences snsPreferences;
  UserService userService;
  WeixinService weixinService;
  WeiboService weiboService;
  UserSession userSession;
  Toaster toaster;
  ErrorHandler.ErrorContext errorContext;
  /**
   * Stored so onDestroy can cancel a request still in flight when the screen closes.
   */
  private rx.Subscription submitSubscription;
  private rx.Subscription userInfoSubscription;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting_feedback);
    ButterKnife.bind(this);
    toolbar.setTitle("反馈意见");
    // Only the submit item triggers work; returning false leaves the menu event unconsumed.
    new ToolbarHelper(toolbar).setMenu(
        R.menu.menu_submit_font, item -> {
          if (item.getItemId() == R.id.action_submit) {
            submitFeedback();
          }
          return false;
        }
    ).setNavigationClickListener(
        view -> confirmExit()
    ).apply();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    RxUtils.unsubscribe(submitSubscription);
    RxUtils.unsubscribe(userInfoSubscription);
  }

  @Override
  public void onBackPressed() {
    // Routes the hardware back key through the same unsent-text check as the toolbar's navigation
    // button.
    confirmExit();
  }

  /**
   * Only the main feedback field counts; a filled contact field alone leaves without asking.
   */
  final void confirmExit() {
    if (!StringUtils.isEmpty(edittext.getText().toString())) {
      // The positive button calls super.onBackPressed() to skip this class's override, which would
      // run confirmExit again and reopen the dialog while text remains. The negative button has no
      // listener and only closes the dialog.
      new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle).setMessage(
          "确认要放弃反馈吗？"
      ).setPositiveButton(
          "确认", (dialog, which) -> super.onBackPressed()
      ).setNegativeButton("取消", null).show();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Focus returns to the feedback field on every resume, not only after creation.
    edittext.requestFocus();
  }

  final void submitFeedback() {

    final String content = edittext.getText().toString();
    final String contact = bottomEdittext.getText().toString();

    // Empty content stops here with a hint, before any dialog or request is created.
    if (TextUtils.isEmpty(content)) {
      toaster.show("写点什么吧~");
      return;
    }

    progressDialog = new ProgressDialogBuilder(this).setTitle("").create();

    // Final so the anonymous subscriber below can keep appending to the same buffer after this
    // method has returned.
    final StringBuffer buffer = new StringBuffer();
    GarrorixUser user = userSession.getUser();
    // A missing user or a user id of 0 is treated as signed out, and the message gets no profile
    // or SNS section.
    if (user == null || user.getUserId() == 0) {
      buffer.append(content).append("</br>").append("</br>");
      if (!StringUtils.isEmpty(contact)) {
        buffer.append("联系方式：").append(contact).append("</br>");
      }
      appendSystemInfo(buffer);
      sendFeedback("Enjoy - 来自未登录反馈", buffer.toString());

    } else {
      final String title = "Enjoy - 来自" + user.getNickName() + "的反馈";
      buffer.append(content).append("</br>").append("</br>");
      buffer.append("用户名：").append(user.getNickName()).append("（").append("）</br>");
      buffer.append("用户ID：").append(user.getUserId()).append("</br>");
      buffer.append("所在城市：").append(user.getCityName()).append("</br>");
      // Sending waits until the SNS lookup ends, so the message order is content, profile, SNS
      // lines, contact, then system info.
      userInfoSubscription = loadSnsBindings().subscribeOn(rx.schedulers.Schedulers.io())
          .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new TextSubscriber() {
            // Here content is the SNS text from TextSubscriber, shadowing the outer feedback text.
            // This runs on both completion and error, so feedback is still sent when the lookup
            // fails, just without SNS lines.
            @Override
            public void onContent(String content) {
              buffer.append(content).append("</br>");
              if (!StringUtils.isEmpty(contact)) {
                buffer.append("联系方式：").append(contact).append("</br>");
              }
              appendSystemInfo(buffer);
              sendFeedback(title, buffer.toString());
            }
          });

    }
  }

  /**
   * Each line sits in its own try block, so a failure on one still lets the later lines be
   * appended.
   */
  private void appendSystemInfo(StringBuffer buffer) {
    buffer.append("</br>").append("系统相关").append("</br>");
    try {
      buffer.append("应用版本：").append("2.5.6").append("</br>");
    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      // Manufacturer and model each pass through StringUtils.truncate with a limit of 20 before
      // being joined by a space.
      buffer.append("机型：")
          .append(StringUtils.truncate(Build.MANUFACTURER, 20))
          .append(" ")
          .append(StringUtils.truncate(Build.MODEL, 20))
          .append("</br>");
    } catch (Exception e) {
      e.printStackTrace();
    }

    try {
      buffer.append("系统版本：").append(Build.VERSION.RELEASE).append("</br>");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void sendFeedback(String title, String content) {
    // Network errors (cast to IOException) and API errors both dismiss the progress dialog and
    // show the same failure toast. Neither calls finish, so the screen stays open with its text
    // for another try.
    ApiErrorHandler errorHandler = ApiErrorHandler.newBuilder(errorContext)
        .setNetworkErrorAction(new rx.functions.Action1() {
          @Override
          public void call(Object throwable) {
            showNetworkError((IOException) throwable);
          }

          public void showNetworkError(IOException networkError) {
            if (progressDialog != null) {
              progressDialog.dismiss();
            }
            toaster.show("发送失败");
          }
        })
        .addErrorHandler(new ApiErrorInterceptor() {
          @Override
          public boolean onApiError(ErrorHandler.ErrorContext errorContext, ApiError apiError) {
            if (progressDialog != null) {
              progressDialog.dismiss();
            }
            toaster.show("发送失败");
            return false;
          }
        }).build();

    // Only success finishes the activity; the result value itself is not read.
    submitSubscription = userService.feedback(title, content)
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(result -> {
          if (progressDialog != null) {
            progressDialog.dismiss();
          }
          toaster.show("发送成功");
          finish();
        }, errorHandler);
  }

  /**
   * Buffers each non-empty string from onNext and calls onContent once per terminal event. On
   * completion it passes the collected entries under a fixed header. On error it passes an empty
   * string, discarding anything already collected.
   */
  private abstract static class TextSubscriber implements rx.Observer {

    private StringBuilder info = new StringBuilder();

    @Override
    public void onNext(Object string) {
      appendText((String) string);
    }

    @Override
    public void onCompleted() {
      onContent("已绑定微博：</br>" + info.toString() + "</br>");
    }

    @Override
    public void onError(Throwable throwable) {
      onContent("");
    }

    public abstract void onContent(String content);

    public void appendText(String string) {
      if (!StringUtils.isEmpty(string)) {
        info.append(string);
      }
    }
  }

  /**
   * Builds one lookup per bound account, Weixin first and Weibo second, each mapped to one
   * "</br>"-terminated line. concat subscribes to them one after another, so the lines keep that
   * order. With nothing bound the array is empty and the stream completes at once, giving
   * onCompleted only the header.
   */
  public rx.Observable<String> loadSnsBindings() {
    // 加载微信、微博的绑定
    rx.Observable<String> weixinObservable = null;
    if (snsPreferences.isWeixinBound()) {
      weixinObservable = weixinService.getUser(
          snsPreferences.getWeixinToken(), snsPreferences.getWeixinOpenid()
      ).map(new rx.functions.Func1<WeixinUser, String>() {
        @Override
        public String call(WeixinUser weixinUser) {
          return describeWeixin(weixinUser);
        }

        public String describeWeixin(WeixinUser user) {
          return "微信 - " + user.getNickName() + "</br>";
        }
      });
    }

    rx.Observable<String> weiboObservable = null;
    if (snsPreferences.isSinaBound()) {
      weiboObservable = weiboService.getUserInfo(Long.parseLong(snsPreferences.getSinaUid()), snsPreferences.getSinaToken())
          .map(new rx.functions.Func1<WeiboUser, String>() {
            @Override
            public String call(WeiboUser weiboUser) {
              return describeWeibo(weiboUser);
            }

            public String describeWeibo(WeiboUser user) {
              String name = "";
              // If getUrl throws, the link falls back to the bare base address; the visible name
              // still comes from getName.
              try {
                name = user.getUrl();
              } catch (Exception e) {
                e.printStackTrace();
              }

              return "新浪微博 - <a href='http://www.weibo.com/"
                  + name
                  + "' target='_blank'>"
                  + user.getName()
                  + "</a></br>";
            }
          });
    }

    List<rx.Observable<String>> snsObservables = CollectionUtils.newArrayList();
    if (weixinObservable != null) {
      snsObservables.add(weixinObservable);
    }
    if (weiboObservable != null) {
      snsObservables.add(weiboObservable);
    }
    // The list becomes a raw Observable array, hence the unchecked suppression, so Observable.from
    // can feed it to concat.
    @SuppressWarnings("unchecked")
    rx.Observable<String>[] snsArray = snsObservables.toArray(new rx.Observable[snsObservables.size()]);
    rx.Observable<rx.Observable<String>> snsObservable = rx.Observable.from(snsArray);
    return rx.Observable.concat(snsObservable);
  }

  @Override
  public void release() {
    getComponentInstance().inject(this);
  }
}
