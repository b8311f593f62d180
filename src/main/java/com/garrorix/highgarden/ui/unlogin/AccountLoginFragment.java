/*
 * Runs the sign-in screen for email or phone with a password, for Weibo and for Weixin. Every
 * route ends in requestLogin, which calls the access-token endpoint with a numeric login type: 1
 * for account, 2 for Weibo, 4 for Weixin. A success saves the token and finishes, or may open a
 * coupon screen. An unknown SNS account posts a UserNotExistsEvent that this fragment receives
 * itself; it then loads the profile and avatar and posts a SignUpEvent that drives signUp. The bus
 * is registered only between onResume and onPause, and fields such as user carry state across
 * these asynchronous steps.
 */
package com.garrorix.highgarden.ui.unlogin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.garrorix.android.core.error.ErrorInfo;
import com.garrorix.android.core.location.Location;
import com.garrorix.android.core.location.LocationProvider;
import com.garrorix.android.ui.toast.MessageDisplayer;
import com.garrorix.android.util.text.StringUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.ApiSubscriber;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.analytics.EventBuilder;
import com.garrorix.highgarden.core.di.EventRegistry;
import com.garrorix.highgarden.core.sns.SinaBindActivity;
import com.garrorix.highgarden.core.sns.SnsManager;
import com.garrorix.highgarden.data.AccessTokenRequestBuilder;
import com.garrorix.highgarden.data.AuthToken;
import com.garrorix.highgarden.data.ImageUtils;
import com.garrorix.highgarden.data.exception.ApiErrorResult;
import com.garrorix.highgarden.data.exception.NetworkError;
import com.garrorix.highgarden.data.exception.UnexpectedError;
import com.garrorix.highgarden.lib.api.model.AccessTokenResult;
import com.garrorix.highgarden.lib.api.model.OpenPlatFormConfirmResult;
import com.garrorix.highgarden.lib.api.model.GarrorixCoupon;
import com.garrorix.highgarden.lib.api.model.GarrorixUser;
import com.garrorix.highgarden.lib.api.model.sns.WeiboUser;
import com.garrorix.highgarden.lib.api.model.sns.WeixinTokenResult;
import com.garrorix.highgarden.lib.api.model.sns.WeixinUser;
import com.garrorix.highgarden.lib.api.service.OAuthService;
import com.garrorix.highgarden.lib.api.service.UserService;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.lib.api.service.sns.WeixinService;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.unlogin.event.SignUpEvent;
import com.garrorix.highgarden.ui.unlogin.event.UserNotExistsEvent;
import com.garrorix.highgarden.ui.unlogin.forget.ForgetPasswordMainActivity;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.util.AppConfig;
import com.garrorix.highgarden.util.InputUtils;
import com.garrorix.highgarden.util.KeyboardHelper;
import com.garrorix.highgarden.util.ToolbarMenuBuilder;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AccountLoginFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.login_email_edittext)
    EditText loginEmailEdittext;
    @BindView(R.id.login_password_edittext)
    EditText loginPasswordEdittext;
    @BindView(R.id.login_forget_password_textview)
    TextView loginForgetPasswordTextview;

    /**
     * All injected fields stay null until injectDependencies runs; analytics and analyticsReporter
     * share a type and feed the two parallel events in trackLoginStatus, while eventTracker only
     * serves trackClick.
     */
    @Inject
    Context context;
    @Inject
    AccountManager accountManager;
    @Inject
    OAuthService oAuthService;
    @Inject
    com.squareup.otto.Bus eventBus;
    @Inject
    SnsManager snsStore;
    @Inject
    UserService userService;
    @Inject
    WeixinService weixinService;
    @Inject
    Picasso imageLoader;
    @Inject
    LocationProvider locationProvider;
    @Inject
    MessageDisplayer toast;
    @Inject
    WeiboService weiboService;
    @Inject
    AppConfig eventTracker;
    @Inject
    AnalyticsTracker analytics;
    @Inject
    AnalyticsTracker analyticsReporter;

    /**
     * Set in onCreateView and used in onDestroyView; it must be the object returned by that same
     * bind call.
     */
    private Unbinder unbinder;
    private com.tencent.mm.sdk.openapi.IWXAPI weixinApi;
    /**
     * Created lazily by showProgress and dropped by hideProgress, so these two methods keep at
     * most one dialog.
     */
    private Dialog progressDialog;
    /**
     * Profile built from the Weibo or Weixin user before sign-up; signUp and the
     * RegistrationSNSActivity intent both read it, so it must be set before a SignUpEvent arrives.
     */
    private GarrorixUser user;
    /**
     * Records 2 or 4 when the token call reports an unknown SNS user, and is forwarded as
     * registration_type if sign-up moves on to the registration screen.
     */
    private int registrationType;
    /**
     * Cached by the Weixin code exchange so prepareWeixinSignUp can skip a second profile request.
     */
    private WeixinUser weixinUser;
    /**
     * Read from the launching intent, 0 when absent, and forwarded to the registration and coupon
     * screens.
     */
    private int loginFromType;
    /**
     * Set to sina or wechat by the SNS click handlers and read by handleAccessToken. It is
     * separate from the int loginType parameter of requestLogin, and an account login leaves it at
     * whatever the last SNS click set.
     */
    private String loginType;

    public static AccountLoginFragment newInstance() {
        return new AccountLoginFragment();
    }

    @Override
    public void injectDependencies() {
        getComponent(EventRegistry.class).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_login, container, false);
        // View fields are valid only from here until unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loginFromType = getActivity().getIntent().getIntExtra("extra_to_login_from_type", 0);

        // weixinBind depends on weixinApi, which is assigned only here, after the views already
        // exist.
        weixinApi = com.tencent.mm.sdk.openapi.WXAPIFactory.a(context, "YOUR_WEIXIN_APP_ID", true);
        weixinApi.a("YOUR_WEIXIN_APP_ID");

        toolbar.setNavigationIcon(R.drawable.nav_icon_back);
        ToolbarMenuBuilder toolbarMenuBuilder = new ToolbarMenuBuilder(toolbar);
        // The navigation icon acts like the back key.
        toolbarMenuBuilder.setNavigationListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        }).build();
        toolbar.setTitle("登录");
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        setupViews(rootView);
    }

    private void showProgress() {
        // Reuses the cached dialog when one exists; after hideProgress clears it, the next call
        // builds a fresh one.
        if (progressDialog == null) {
            progressDialog = new ProgressDialogBuilder(getActivity()).setMessage("登录中").build();
            progressDialog.show();
        } else {
            progressDialog.show();
        }
    }

    private void hideProgress() {
        // Only a dialog that is showing is dismissed and forgotten; a cached dialog that is not
        // showing stays for reuse.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Turns a Weixin authorization code into a login through two chained calls. The code is
     * exchanged for an access token and openid, then the Weixin user is fetched, saved to snsStore
     * and passed to requestLogin with type 4. An empty code does nothing, and errors at either
     * step only hide the progress dialog.
     */
    public void loginWithWeixinCode(String token) {
        if (!TextUtils.isEmpty(token)) {
            showProgress();
            rxBinder().bind(this, weixinService.getToken("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET", token, "authorization_code"))
                    .a(new ApiSubscriber<WeixinTokenResult>() {
                        @Override
                        public void onApiError(ApiErrorResult apiError) {
                            hideProgress();
                        }

                        @Override
                        public void onNetworkError(NetworkError networkError) {
                            hideProgress();
                        }

                        @Override
                        public void onNext(WeixinTokenResult weixinTokenResult) {
                            handleWeixinToken(weixinTokenResult);
                        }

                        // Nested inside the first subscriber so resultToken stays available to the
                        // profile request and the login call.
                        private void handleWeixinToken(final WeixinTokenResult resultToken) {
                            AccountLoginFragment.this.rxBinder().bind(AccountLoginFragment.this, weixinService.getUser(resultToken.getAccessToken(), resultToken.getOpenid()))
                                    .a(new ApiSubscriber<WeixinUser>() {
                                        @Override
                                        public void onApiError(ApiErrorResult apiError) {
                                            hideProgress();
                                        }

                                        @Override
                                        public void onNetworkError(NetworkError networkError) {
                                            hideProgress();
                                        }

                                        @Override
                                        public void onNext(WeixinUser weixinUser) {
                                            handleWeixinUser(weixinUser);
                                        }

                                        private void handleWeixinUser(WeixinUser user) {
                                            if (user != null) {
                                                weixinUser = user;
                                                // Saving first matters: if the account turns out to
                                                // be unknown, the sign-up path reads uid, openid and
                                                // token back from snsStore.
                                                snsStore.saveWeixinAuth(user.getUid(), resultToken.getOpenid(), resultToken.getAccessToken());
                                                // Argument order is oauthToken, uid, openId,
                                                // matching the parameters of requestLogin.
                                                requestLogin(4, resultToken.getAccessToken(), user.getUid(), resultToken.getOpenid());
                                            }
                                        }
                                    });
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so UserNotExistsEvent and SignUpEvent reach
        // this fragment only while it is resumed.
        eventBus.register(this);
        // A user who is already logged in leaves the screen at once.
        if (accountManager.isLoggedIn()) {
            getActivity().finish();
        } else {
            // A Weixin code left in snsStore starts the code login; it is then reset to empty so
            // the next resume does not reuse it.
            String code = snsStore.getWeixinCode();
            if (!StringUtils.isEmpty(code)) {
                loginWithWeixinCode(code);
                snsStore.setWeixinCode("");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    private void setupViews(final View layout) {
        // Both inputs start blank on every view creation.
        loginEmailEdittext.setText("");
        loginPasswordEdittext.setText("");
        loginForgetPasswordTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity().getApplicationContext(), ForgetPasswordMainActivity.class));
            }
        });
        loginPasswordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard Done action runs the same account login as the button but without
                // trackClick; other actions return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardHelper.hideKeyboard(loginPasswordEdittext);
                    requestLogin(1, null, null, null);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Opens the Weibo binding screen without binding to the service; request code 13 is matched in
     * onActivityResult.
     */
    @OnClick(R.id.regist_weibo_textview)
    void sinaBind() {
        loginType = "sina";
        trackClick(loginType);
        Intent intent = new Intent(getActivity().getApplicationContext(), SinaBindActivity.class);
        intent.putExtra("is_need_bind_to_service", false);
        startActivityForResult(intent, 13);
    }

    @OnClick(R.id.regist_qq_textview)
    void weixinBind() {
        loginType = "wechat";
        trackClick(loginType);
        com.tencent.mm.sdk.modelmsg.SendAuth.Req req = new com.tencent.mm.sdk.modelmsg.SendAuth.Req();
        req.c = "snsapi_userinfo";
        req.d = "login";
        // No result arrives here; onResume later picks up any code stored in snsStore.
        weixinApi.a(req);
    }

    @OnClick(R.id.login_button)
    public void loginWithAccount() {
        // trackClick runs after requestLogin, so even an attempt that fails validation counts as a
        // login click.
        KeyboardHelper.hideKeyboard(loginPasswordEdittext);
        requestLogin(1, null, null, null);
        trackClick("login");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        timber.log.Timber.a("onActivityResult=======%d,%d", requestCode, resultCode);
        // Request 13 with RESULT_OK logs in with type 2 using the stored Weibo token and uid, but
        // only if Weibo is bound; otherwise nothing happens. Request 10 with RESULT_OK comes back
        // from registration and finishes the screen. Every other pairing, including a cancelled
        // Weibo bind, shows the login-failed toast.
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            if (snsStore.isWeiboBound()) {
                String uid = snsStore.getWeiboUid();
                String token = snsStore.getWeiboToken();
                timber.log.Timber.a("onActivityResult=========%s", uid);
                requestLogin(2, token, uid, null);
            }
        } else if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            finishWithResult();
        } else {
            toast.show("登录失败");
        }
    }

    /**
     * Builds and sends the access-token request. For type 1 the account and password come from the
     * input fields; for other types the caller supplies the oauth token, uid and openId.
     */
    private void requestLogin(final int loginType, String oauthToken, String uid, String openId) {
        String mobile = null;
        String email = null;
        String password = null;
        if (loginType == 1) {
            String account = loginEmailEdittext.getText().toString();
            password = loginPasswordEdittext.getText().toString();
            // Checks run in order: empty account, bad format, empty password. Each shows its own
            // toast and returns before any dialog appears.
            if (TextUtils.isEmpty(account)) {
                toast.show("请输入邮箱或者手机号");
                return;
            }
            if (!InputUtils.isEmail(account) && !InputUtils.isPhone(account)) {
                toast.show("请输入正确的邮箱格式或者手机号");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                toast.show("请输入密码");
                return;
            }
            // An account passing isPhone is sent as the phone even if it also passes isEmail; any
            // other valid account is sent as email.
            if (InputUtils.isPhone(account)) {
                mobile = account;
            } else {
                email = account;
            }
        }

        // The dialog appears only after validation passes, so the early returns never leave it
        // open.
        showProgress();
        // Unused credentials stay null: email, phone and password for SNS types, and oauthToken,
        // openId and uid for type 1.
        rxBinder().bind(this, oAuthService
                .accessTokenRx(
                        new AccessTokenRequestBuilder().clientId("YOUR_CLIENT_ID")
                                .clientSecret("YOUR_CLIENT_SECRET")
                                .email(email)
                                .phone(mobile)
                                .password(password)
                                .loginType(loginType)
                                .oauthToken(oauthToken)
                                .openId(openId)
                                .uid(uid)
                                .build())
        ).a(new ApiSubscriber<AccessTokenResult>() {

            @Override
            public void onApiError(ApiErrorResult apiError) {
                // A null errorInfo falls through to the last branch, which uses the error's own
                // message.
                ErrorInfo errorInfo = apiError.getErrorInfo();
                String loginFailReason = "";
                String loginFailMsg = "";
                // For code 4040004 with type 2 or 4, the dialog stays up and the posted
                // UserNotExistsEvent continues into sign-up through userNotExists; other types
                // show a toast and hide the dialog.
                if (errorInfo != null && errorInfo.getCode() == 4040004L) {
                    if (loginType == 2) {
                        registrationType = 2;
                        eventBus.post(new UserNotExistsEvent(2));
                        loginFailMsg = "不存在此用户";
                    } else if (loginType == 4) {
                        registrationType = 4;
                        eventBus.post(new UserNotExistsEvent(4));
                        loginFailMsg = "不存在此用户";
                    } else if (loginType == 5) {
                        toast.show("该手机号尚未注册");
                        hideProgress();
                        loginFailMsg = "该手机号尚未注册";
                    } else if (loginType == 1) {
                        toast.show("该邮箱尚未注册");
                        hideProgress();
                        loginFailMsg = "该邮箱尚未注册";
                    } else {
                        toast.show("不存在此用户");
                        hideProgress();
                        loginFailMsg = "不存在此用户";
                    }
                    // For example, code 4040004 gives the reason text error_code: 4040004.
                    loginFailReason = "error_code: " + errorInfo.getCode();

                } else if (errorInfo != null && (errorInfo.getCode() == 4000001L
                        || errorInfo.getCode() == 4030001L)) {
                    // Both of these codes show the same wrong-credentials toast.
                    toast.show("用户名或密码错误");
                    hideProgress();
                    loginFailReason = "error_code: " + errorInfo.getCode();
                    loginFailMsg = "用户名或密码错误";
                } else {
                    timber.log.Timber.c(apiError, " oAuthService.accessTokenRx=============");
                    hideProgress();
                    loginFailReason = apiError.getMessage();
                    loginFailMsg = apiError.getMessage();
                }
                // Every branch is tracked as a failure under the int login type.
                trackLoginStatus("fail", loginType, loginFailReason, loginFailMsg);

            }

            @Override
            public void onNetworkError(NetworkError networkError) {
                showNetworkError();
                trackLoginStatus("fail", loginType, "net work error", "网络不给力，请稍后再试");
            }

            @Override
            public void onUnexpectedError(UnexpectedError unexpectedError) {
                // The base handling runs first, then the dialog is hidden and the network toast
                // shown.
                super.onUnexpectedError(unexpectedError);
                showNetworkError();
                trackLoginStatus("fail", loginType, "UnExpectedException", "UnExpectedException");
            }

            @Override
            public void onNext(AccessTokenResult accessTokenResult) {
                // A null result only hides the dialog; in both cases the attempt is tracked as a
                // success.
                if (accessTokenResult != null) {
                    handleAccessToken(accessTokenResult);
                } else {
                    hideProgress();
                }
                trackLoginStatus("success", loginType, "", "");

            }
        });
    }

    /**
     * Sends one outcome to two trackers. analytics gets fail_reason from failReason and
     * analyticsReporter gets it from failMessage; on success neither event carries a fail_reason.
     */
    private void trackLoginStatus(String status, int fromType, String failReason, String failMessage) {
        EventBuilder eventBuilder = analytics.event("LOGIN_STATUS")
                .put("login_status", status)
                .put("from", fromType);
        if (status.equals("fail")) {
            eventBuilder.put("fail_reason", failReason);
        }
        eventBuilder.send();
        //track2
        EventBuilder eventEntry = analyticsReporter
                .newEvent("登录状态")
                .addProperty(AnalyticsParam.key("login_status").value(status))
                .addProperty(AnalyticsParam.key("from").value(fromType));
        if (status.equals("fail")) {
            eventEntry.addProperty(AnalyticsParam.key("fail_reason").value(failMessage));
        }
        eventEntry.send();
    }

    /**
     * Shared by network, unexpected and sign-up failures, and it also closes the progress dialog.
     */
    private void showNetworkError() {
        hideProgress();
        toast.show("网络不给力，请稍后再试");
    }

    /**
     * Receives the UserNotExistsEvent that requestLogin posts: type 2 prepares a Weibo sign-up,
     * type 4 a Weixin one, and any other type is ignored.
     */
    @com.squareup.otto.Subscribe
    public void userNotExists(UserNotExistsEvent bindEvent) {
        switch (bindEvent.getType()) {
            case 2:
                prepareWeiboSignUp();
                break;
            case 4:
                prepareWeixinSignUp();
                break;
            default:
                break;
        }
    }

    /**
     * Registers a new account from the SNS profile. Credentials are read from snsStore by event
     * type: type 2 gives Weibo uid and token, and type 4 gives Weixin uid, token and the openid
     * sent as union id. The field user supplies nickname and gender, so it must already be set.
     * The avatar is encoded only when present, and the location supplies latitude and longitude.
     */
    @com.squareup.otto.Subscribe
    public void signUp(SignUpEvent event) {
        showProgress();
        String accessToken = null;
        String uid = null;
        String unionId = null;
        Bitmap avatarBitmap = event.getAvatar();
        if (event.getType() == 2) {
            uid = snsStore.getWeiboUid();
            accessToken = snsStore.getWeiboToken();
        } else if (event.getType() == 4) {
            uid = snsStore.getWeixinUid();
            unionId = snsStore.getWeixinOpenId();
            accessToken = snsStore.getWeixinToken();
        }
        Location location = locationProvider.getLocation();
        rxBinder().bind(this,
                oAuthService.signUpRx(
                        "YOUR_CLIENT_ID",
                        "YOUR_CLIENT_SECRET",
                        null,
                        user.getNickName(),
                        avatarBitmap == null ? null : ImageUtils.encode(avatarBitmap),
                        String.valueOf(user.getGender()),
                        String.valueOf(location.latitude),
                        String.valueOf(location.longitude),
                        String.valueOf(event.getType()),
                        null,
                        accessToken,
                        uid,
                        null,
                        unionId
                )
        ).a(new ApiSubscriber<OpenPlatFormConfirmResult>() {
            @Override
            public void onApiError(ApiErrorResult apiError) {
                ErrorInfo errorInfo = apiError.getErrorInfo();
                timber.log.Timber.a("api error:%s", errorInfo == null ? "NULL" : errorInfo.getMessage());
                assert errorInfo != null;
                // Code 4040006 hands off to RegistrationSNSActivity with the profile; its
                // RESULT_OK under request 10 finishes this screen through onActivityResult. Any
                // other error, including a null errorInfo, shows the network toast.
                if (errorInfo != null && errorInfo.getCode() == 4040006L) {
                    hideProgress();
                    Intent intent = new Intent(getActivity(), RegistrationSNSActivity.class);
                    intent.putExtra("registration_type", registrationType);
                    intent.putExtra("extra_user", user);
                    intent.putExtra("extra_to_login_from_type", loginFromType);
                    startActivityForResult(intent, 10);
                } else {
                    timber.log.Timber.d("signUp=====");
                    showNetworkError();
                }
            }

            @Override
            public void onNetworkError(NetworkError networkError) {
                showNetworkError();
            }

            @Override
            public void onNext(OpenPlatFormConfirmResult openPlatFormConfirmResult) {
                handleSignUpResult(openPlatFormConfirmResult);
            }

            private void handleSignUpResult(final OpenPlatFormConfirmResult result) {
                // The dialog is hidden first; the login is recorded and the token saved only while
                // the fragment is still attached.
                hideProgress();
                if (getActivity() != null) {
                    EnjoyApplication.onLogin(getActivity());
                    accountManager.saveToken(new AuthToken(result.getUserId(), result.getAccessToken()));
                    finishWithResult();
                }
            }

        });
    }

    /**
     * A user id of 0 counts as no login and only hides the dialog. Otherwise the token is saved,
     * REGISTER_SUCCESS is sent when the String loginType field is set, and coupon amounts are
     * summed. Amounts 5 and 10 give 15, which the coupon screen receives as the text 15. A zero
     * sum, or an empty or null list, finishes with RESULT_OK instead.
     */
    private void handleAccessToken(AccessTokenResult accessTokenResult) {
        if (accessTokenResult.getUserId() == 0) {
            hideProgress();
        } else {
            accountManager.saveToken(new AuthToken(accessTokenResult.getUserId(), accessTokenResult.getAccessToken()));
            if (!StringUtils.isEmpty(loginType)) {
                analytics.event("REGISTER_SUCCESS")
                        .put("type", loginType)
                        .send();
            }
            //update user and see if we have coupon
            int amount = 0;
            if (accessTokenResult.getCoupons() != null && accessTokenResult.getCoupons().size() > 0) {
                for (GarrorixCoupon coupon : accessTokenResult.getCoupons()) {
                    amount += coupon.getAmount();
                }
                if (amount == 0) {
                    hideProgress();
                    finishWithResult();
                } else {
                    final String finalAmount = "" + amount;
                    // Any failure here still finishes with RESULT_OK, since the token is already
                    // saved.
                    rxBinder().bind(this, userService.getUserInfo(accessTokenResult.getUserId())).a(new ApiSubscriber<GarrorixUser>() {

                        @Override
                        public void onApiError(ApiErrorResult apiError) {
                            timber.log.Timber.a(apiError, "login===info=onServerException=======");
                            hideProgress();
                            finishWithResult();
                        }

                        @Override
                        public void onNetworkError(NetworkError networkError) {
                            timber.log.Timber.a(networkError, "login==info==onNetworkException=======");
                            hideProgress();
                            finishWithResult();
                        }

                        @Override
                        public void onNext(GarrorixUser garrorixUser) {
                            handleUserInfo(garrorixUser);
                        }

                        private void handleUserInfo(GarrorixUser garrorixUser) {
                            hideProgress();
                            //Keep the cached share code when the fetched user has none
                            GarrorixUser cachedUser = accountManager.getUser();
                            // With no cached user, a blank GarrorixUser supplies the share code.
                            if (cachedUser == null) {
                                cachedUser = new GarrorixUser();
                            }
                            if (StringUtils.isEmpty(garrorixUser.getShareCode())) {
                                garrorixUser.setShareCode(cachedUser.getShareCode());
                            }

                            accountManager.saveUser(garrorixUser);
                            Intent intent = new Intent(getActivity().getApplicationContext(), LoginShowCouponActivity.class);
                            intent.putExtra("extra_to_login_from_type", loginFromType);
                            intent.putExtra("extra_user", garrorixUser);
                            intent.putExtra("extra_amount", finalAmount);
                            startActivity(intent);
                            // This path finishes without setting a result, unlike
                            // finishWithResult.
                            getActivity().finish();
                        }
                    });
                }
            } else {
                hideProgress();
                finishWithResult();
            }
        }
    }

    /**
     * Needs a stored Weixin uid, else shows the rebind toast. With weixinUser cached, the profile
     * is converted and the avatar loaded on a new thread, and a type 4 SignUpEvent is posted even
     * when the bitmap stays null. Otherwise the profile is fetched with the stored token and
     * openid and passed to loadAvatar.
     */
    private void prepareWeixinSignUp() {
        if (TextUtils.isEmpty(snsStore.getWeixinUid())) {
            toast.show("绑定异常，请重新绑定");
            return;
        }
        if (weixinUser != null) {
            user = GarrorixUser.transformationWeixinUser(weixinUser);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = null;
                    try {
                        bitmap = imageLoader.load(user.getAvatarUrl()).f();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    eventBus.post(new SignUpEvent(user, 4, bitmap));
                }
            }).start();
        } else {
            rxBinder().bind(this, weixinService.getUser(snsStore.getWeixinToken(), snsStore.getWeixinOpenId())).a(new ApiSubscriber<WeixinUser>() {
                @Override
                public void onApiError(ApiErrorResult apiError) {
                    showNetworkError();
                }

                @Override
                public void onNetworkError(NetworkError networkError) {
                    showNetworkError();
                }

                @Override
                public void onNext(WeixinUser weixinUser) {
                    handleWeixinUser(weixinUser);
                }

                private void handleWeixinUser(WeixinUser user) {
                    if (user != null) {
                        AccountLoginFragment.this.user = GarrorixUser.transformationWeixinUser(user);
                        // Type 4 marks the coming SignUpEvent as Weixin.
                        loadAvatar(AccountLoginFragment.this.user.getAvatarUrl(), 4);
                    }
                }

            });
        }
    }

    /**
     * Loads the avatar and posts a SignUpEvent with the field user and the given type. The
     * parameter loginFromType shadows the field of that name and holds 2 or 4. A null bitmap,
     * including one left by a failed load, hides the dialog and posts nothing, so sign-up stops
     * there.
     */
    private void loadAvatar(final String avatarUrl, final int loginFromType) {
        rxBinder().bind(this, rx.Observable.a(avatarUrl)
                .d(new rx.functions.Func1() {
                    @Override
                    public Object call(Object o) {
                        Bitmap bitmap = null;
                        try {
                            bitmap = imageLoader.load(avatarUrl)
                                    .f();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return bitmap;
                    }
                })
        ).b(rx.schedulers.Schedulers.b()).a(rx.android.schedulers.AndroidSchedulers.mainThread()).c(new rx.functions.Action1() {
            @Override
            public void call(Object bitmap) {
                if (bitmap != null) {
                    SignUpEvent event = new SignUpEvent(user, loginFromType, (Bitmap) bitmap);
                    eventBus.post(event);
                } else {
                    hideProgress();
                }
            }
        });
    }

    private void prepareWeiboSignUp() {
        // A uid that parses to 0, with 0 as the fallback, is treated as a broken bind.
        if (InputUtils.parseLong(snsStore.getWeiboUid(), 0L) == 0L) {
            toast.show("绑定异常，请重新绑定");
            return;
        }

        rxBinder().bind(this, weiboService.getUserInfo(Long.valueOf(snsStore.getWeiboUid()), snsStore.getWeiboToken())).a(new h.d_2<WeiboUser>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors here are only logged.
                timber.log.Timber.c(e, "onException----weibo_getinfo");
            }

            @Override
            public void onNext(WeiboUser weiboUser) {
                handleWeiboUser(weiboUser);
            }

            private void handleWeiboUser(WeiboUser weiboUser) {
                if (weiboUser != null) {
                    user = GarrorixUser.transformationWeiboUser(weiboUser);
                    // Type 2 marks the coming SignUpEvent as Weibo.
                    loadAvatar(user.getAvatarUrl(), 2);
                }
            }
        });
    }

    /**
     * RESULT_OK tells the launching activity that login succeeded.
     */
    private void finishWithResult() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * 点击事件
     *
     * @param type login, sina or wechat
     */
    private void trackClick(final String type) {
        // The provider builds a fresh map for each event, holding only the type key.
        eventTracker.trackEvent(getActivity(), "view_login_click", new AppConfig.ParamsProvider() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("type", type);
                return map;
            }
        });
    }

}
