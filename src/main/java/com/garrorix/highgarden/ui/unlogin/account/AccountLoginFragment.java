/*
 * Runs the login screen: password login with an email or phone number, plus Sina Weibo and WeChat
 * login, with sign-up when the SNS account has no user yet. login() builds the credential map and
 * sends it through AccessTokenPresenter, and the reply lands in onAccessTokenResult or
 * onLoginError. WeChat goes click, then auth request, then a code read from snsCache in onResume,
 * then token, then WeChat user, then login(). On USER_NOT_EXISTS for an SNS login the fragment
 * posts Otto events to its own @Subscribe handlers, downloads the avatar and signs up through
 * SignUpPresenter. loginType, garrorixUser and the loading dialog are shared across these
 * asynchronous steps.
 */
package com.garrorix.highgarden.ui.unlogin.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.core.location.CityLocation;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.network.http.ApiError;
import com.garrorix.highgarden.data.ErrorCode;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.common.ui.KeyboardUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.EventBuilder;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.di.ApplicationComponent;
import com.garrorix.highgarden.core.sns.SinaBindActivity;
import com.garrorix.highgarden.core.sns.SnsPreferences;
import com.garrorix.highgarden.data.AccessTokenMapBuilder;
import com.garrorix.highgarden.data.UserCredential;
import com.garrorix.highgarden.data.api.model.AccessTokenResult;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.OpenPlatFormConfirmResult;
import com.garrorix.highgarden.data.api.model.GarrorixUser;
import com.garrorix.highgarden.data.api.model.sns.WeiboUser;
import com.garrorix.highgarden.data.api.model.sns.WeixinTokenResult;
import com.garrorix.highgarden.data.api.model.sns.WeixinUser;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.bind.UserBindPhoneActivity;
import com.garrorix.highgarden.ui.unlogin.RegistrationSNSActivity;
import com.garrorix.highgarden.ui.unlogin.event.SignUpEvent;
import com.garrorix.highgarden.ui.unlogin.event.UserNotExistsEvent;
import com.garrorix.highgarden.ui.unlogin.forget.ForgetPasswordMainActivity;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.util.EventTracker;
import com.garrorix.highgarden.util.ValueUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountLoginFragment extends BaseFragment implements AccountLoginView,
        WeiboLoginView,
        BindPhoneView,
        OpenPlatformConfirmView,
        WeixinTokenView,
        WeixinUserView {

    /**
     * WECHAT_ID is both the app id registered with the WeChat SDK and the appid in the token
     * request; WECHAT_SECRET goes only to that token request.
     */
    private static final String WECHAT_ID = "YOUR_WECHAT_APP_ID";
    private static final String WECHAT_SECRET = "YOUR_WECHAT_APP_SECRET";
    /**
     * Sent with every access-token request in login() and with every sign-up in signUp().
     */
    private static final String RICE_CLIENT_KEY = "YOUR_CLIENT_KEY";
    private static final String RICE_CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    /**
     * Request codes matched in onActivityResult, each only together with a specific resultCode;
     * any other pair falls through to the failure toast.
     */
    private static final int REQUEST_SINA_LOGIN = 13;
    private static final int REQUEST_SNS_USER_LOGIN = 10;
    private static final int REQUEST_BIND_PHONE = 14;

    /**
     * Whatever loginType holds when login() runs is sent as the open-platform type and reported as
     * "from" in LOGIN_STATUS. Only LOGIN_TYPE_EMAIL makes login() read the text fields, and phone
     * numbers typed there also travel under it.
     */
    private static final int LOGIN_TYPE_EMAIL = 1;
    private static final int LOGIN_TYPE_SINA = 2;
    private static final int LOGIN_TYPE_WECHAT = 4;
    private static final int LOGIN_TYPE_PHONE = 5;

    /**
     * Numerically equal to the matching login types (Sina 2, WeChat 4). They are carried in
     * UserNotExistsEvent and SignUpEvent, and signUp sends them as a string, e.g. WeChat as "4".
     */
    private static final int REGISTRATION_TYPE_SINA = 2;
    private static final int REGISTRATION_TYPE_WECHAT = 4;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.login_email_edittext)
    EditText loginEmailEdittext;
    @BindView(R.id.login_password_edittext)
    EditText loginPasswordEdittext;
    /**
     * These collaborators are dereferenced without null checks from onActivityCreated onward, so
     * they must be non-null before it runs.
     */
    AccessTokenPresenter accessTokenPresenter;
    WeiboUserPresenter weiboUserPresenter;
    BindPhonePresenter bindPhonePresenter;
    WeixinTokenPresenter weixinTokenPresenter;
    WeixinUserPresenter weixinLoginPresenter;
    SignUpPresenter signUpPresenter;
    UserSession userSession;

    LocationSource locationSource;

    Toaster toaster;

    SessionTracker analyticsTracker;
    Context context;
    Bus eventBus;

    SnsPreferences snsCache;
    EventTracker eventTracker;

    /**
     * Profile built from a Weibo or WeChat user. signUp reads its nick name and gender, and
     * onConfirmError passes it to RegistrationSNSActivity.
     */
    GarrorixUser garrorixUser;

    /**
     * Null whenever no dialog is on screen: dismissLoading clears it after dismissing, so the next
     * showLoading builds a new one.
     */
    private Dialog loadingDialog;
    /**
     * Holds only the latest avatar download; onDestroyView unsubscribes it so no SignUpEvent is
     * posted after the view is gone.
     */
    private Subscription subscription;

    /**
     * Set just before each login() call and read again by the asynchronous callbacks, which branch
     * on whatever value it holds when they arrive.
     */
    int loginType;
    /**
     * "sina" or "wechat" once an SNS button is tapped. It is not reset here, and
     * onAccessTokenResult sends REGISTER_SUCCESS whenever it is non-empty.
     */
    private String snsType;
    /**
     * WeChat profile kept by onWeixinLogin so signUpSnsAccount can reuse it instead of asking
     * WeChat again.
     */
    private WeixinUser weixinUser;
    private IWXAPI wxApi;

    /**
     * Set by onLoginError on an SNS user-not-exists error and forwarded to
     * RegistrationSNSActivity.
     */
    private int registrationType;
    /**
     * Read from the host activity's intent (0 when absent) and passed on unchanged to
     * RegistrationSNSActivity.
     */
    private int loginFromType;
    private Unbinder unbinder;

    public static AccountLoginFragment newInstance() {
        return new AccountLoginFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and click handlers; the returned Unbinder is
        // kept so onDestroyView can release them.
        View rootView = inflater.inflate(R.layout.activity_login, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Reads the extra from the hosting activity's intent, not from fragment arguments.
        Intent intent = getActivity().getIntent();
        loginFromType = intent.getIntExtra("extra_to_login_from_type", 0);

        // The API is created and registered here, before any click can reach wxApi.sendReq.
        wxApi = WXAPIFactory.createWXAPI(context, WECHAT_ID, true);
        wxApi.registerApp(WECHAT_ID);

        initViews();

        // Each attach is paired with a detachView(false) in onDestroyView; the view must be
        // attached before any login call can deliver a result.
        accessTokenPresenter.attachView(this);
        weixinTokenPresenter.attachView(this);
        weixinLoginPresenter.attachView(this);
        signUpPresenter.attachView(this);
        weiboUserPresenter.attachView(this);
        bindPhonePresenter.attachView(this);


        // A session that is already logged in closes the screen at once, after the presenters were
        // attached.
        if (userSession.isLoggedIn()) {
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lets UserNotExistsEvent and SignUpEvent reach the @Subscribe methods below,
        // and only while the fragment is resumed.
        eventBus.register(this);

        // Any WeChat authorization code found in snsCache is exchanged on resume, then cleared so
        // a later resume does not exchange it again.
        String weixinCode = snsCache.getWeixinCode();
        if (!StringUtils.isEmpty(weixinCode)) {
            fetchWeixinToken(weixinCode);
            snsCache.setWeixinCode("");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here means events posted while paused are not delivered to this fragment.
        eventBus.unregister(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding, detaching the presenters, cancelling the avatar download and dismissing the
        // dialog keep late callbacks from touching the destroyed view.
        unbinder.unbind();
        accessTokenPresenter.detachView(false);
        weixinTokenPresenter.detachView(false);
        weixinLoginPresenter.detachView(false);
        signUpPresenter.detachView(false);
        weiboUserPresenter.detachView(false);
        bindPhonePresenter.detachView(false);
        RxUtils.unsubscribe(subscription);
        dismissLoading();
    }

    private void initViews() {
        // Views
        toolbar.setTitle("登录");
        // The toolbar navigation icon acts as the back key.
        toolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
        // 键盘上的完成键直接发起账号登录
        loginPasswordEdittext.setOnEditorActionListener((textView, actionId, event) -> {
            // Returning true consumes the Done action; any other action returns false and gets the
            // editor's default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideKeyboard(loginPasswordEdittext);
                loginType = LOGIN_TYPE_EMAIL;
                login(null, null, null);
                return true;
            }
            return false;
        });
    }


    @Override
    public void release() {
        // This is the only place in this class that passes the fragment to a component's inject,
        // so it has to run before onActivityCreated uses the collaborator fields.
        getComponent(ApplicationComponent.class).inject(this);
    }


    @OnClick({R.id.login_forget_password_textview, R.id.login_button, R.id.regist_weibo_textview,
            R.id.regist_qq_textview})
    public void onClick(View view) {
        // The four ids are the ones wired to this method in AccountLoginFragment_ViewBinding.
        switch (view.getId()) {
            case R.id.login_forget_password_textview:
                startActivity(new Intent(getActivity().getApplicationContext(), ForgetPasswordMainActivity.class));
                break;
            case R.id.login_button:
                // Same steps as the keyboard Done action, plus a "login" click event.
                KeyboardUtils.hideKeyboard(loginPasswordEdittext);
                loginType = LOGIN_TYPE_EMAIL;
                login(null, null, null);
                trackLoginClick("login");
                break;
            case R.id.regist_weibo_textview:
                snsType = "sina";
                trackLoginClick(snsType);
                // SinaBindActivity is told not to bind to the service, and its outcome comes back
                // under REQUEST_SINA_LOGIN.
                Intent intent = new Intent(getActivity().getApplicationContext(), SinaBindActivity.class);
                intent.putExtra("is_need_bind_to_service", false);
                startActivityForResult(intent, REQUEST_SINA_LOGIN);
                break;
            // 微信登录
            case R.id.regist_qq_textview:
                snsType = "wechat";
                trackLoginClick(snsType);
                // 登录发起请求
                SendAuth.Req req = new SendAuth.Req();
                // Nothing waits for a reply here; onResume picks up any authorization code later
                // found in snsCache.
                req.scope = "snsapi_userinfo";
                req.state = "login";
                wxApi.sendReq(req);
                break;
            default:
                break;
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        timber.log.Timber.d("onActivityResult=======%d,%d", requestCode, resultCode);
        // A Sina RESULT_OK with no bound account in snsCache does nothing: no login and no toast.
        if (requestCode == REQUEST_SINA_LOGIN && resultCode == Activity.RESULT_OK) {
            // 新浪登录成功
            if (snsCache.isSinaBound()) {
                // 存在的绑定账号
                String uid = snsCache.getSinaUid();
                String token = snsCache.getSinaToken();

                timber.log.Timber.d("onActivityResult=========%s", uid);
                // loginType is set before login() so both the request map and the later callbacks
                // treat this as a Sina login.
                loginType = LOGIN_TYPE_SINA;
                login(token, uid, null);
            }
        } else if (requestCode == REQUEST_SNS_USER_LOGIN && resultCode == Activity.RESULT_OK) {
            // 注册绑定成功
            finishWithResult();
        } else if (requestCode == REQUEST_BIND_PHONE && resultCode == Activity.RESULT_OK) {
            finishWithResult();
        } else if (requestCode == REQUEST_BIND_PHONE && resultCode == Activity.RESULT_CANCELED) {
            // 取消绑定
        } else {
            // Catches every other pair, e.g. (REQUEST_SINA_LOGIN, RESULT_CANCELED) or
            // (REQUEST_SNS_USER_LOGIN, RESULT_CANCELED), and shows the failure toast.
            toaster.show("登录失败");
        }
    }

    /**
     * The event parameters come from a lambda that builds a one-entry map, "type" mapped to the
     * given value.
     */
    private void trackLoginClick(String type) {
        eventTracker.trackEvent(getActivity(),
                "view_login_click",
                () -> {
                    Map<String, String> params = new HashMap<>();
                    params.put("type", type);
                    return params;
                });
    }

    @Override
    public void onAccessTokenResult(AccessTokenResult accessToken) {
        // A null result only dismisses the dialog but is still tracked as success below. A userId
        // of 0 dismisses and returns before any tracking.
        if (accessToken != null) {
            if (accessToken.getUserId() == 0) {
                dismissLoading();
                return;
            }
            // 保存token信息
            userSession.setUserState(
                    new UserCredential(accessToken.getUserId(), accessToken.getAccessToken()));
            // 记录注册信息
            if (!StringUtils.isEmpty(snsType)) {
                // Runs before the finish-or-unsubscribe branch, so the credential is stored in
                // both cases.
                analyticsTracker.newEvent("REGISTER_SUCCESS").putString("type", snsType).send();
            }
            // 账号登录成功后回到原界面
            if (loginType != LOGIN_TYPE_WECHAT && loginType != LOGIN_TYPE_SINA) {
                // Email and phone logins finish here. For Sina and WeChat the activity stays open
                // and only bindPhonePresenter is unsubscribed.
                finishWithResult();
            } else {
                bindPhonePresenter.unsubscribe();
            }
        } else {
            dismissLoading();
        }

        trackLoginStatus("success", loginType, "", "");
    }

    @Override
    public void onLoginError(ApiError error) {
        // Only three paths show a toast: email or phone not registered, an unknown login type, and
        // bad credentials. The Sina and WeChat cases post an event instead, and every other code
        // is only recorded in analytics.
        String reason;
        dismissLoading();
        String title;
        long errorCode = error.getErrorCode();
        if (errorCode == ErrorCode.USER_NOT_EXISTS.getCode()) {
            switch (loginType) {
                case LOGIN_TYPE_EMAIL:
                    title = "该邮箱尚未注册";
                    toaster.show(title);
                    break;
                case LOGIN_TYPE_PHONE:
                    title = "该手机号尚未注册";
                    toaster.show(title);
                    break;
                case LOGIN_TYPE_SINA:
                    title = "不存在此用户";
                    registrationType = REGISTRATION_TYPE_SINA;
                    // The event goes to userNotExists in this same fragment, which starts the
                    // Weibo or WeChat sign-up path.
                    eventBus.post(new UserNotExistsEvent(REGISTRATION_TYPE_SINA));
                    break;
                case LOGIN_TYPE_WECHAT:
                    title = "不存在此用户";
                    registrationType = REGISTRATION_TYPE_WECHAT;
                    eventBus.post(new UserNotExistsEvent(REGISTRATION_TYPE_WECHAT));
                    break;
                default:
                    title = "不存在此用户";
                    toaster.show(title);
                    break;
            }
            reason = "error_code: " + errorCode;
        } else if (errorCode == ErrorCode.PARAM_ERROR.getCode()
                || errorCode == ErrorCode.EMAIL_PASSWORD_AUTH_FAILED.getCode()) {
            // PARAM_ERROR and EMAIL_PASSWORD_AUTH_FAILED both get the same wrong-credentials
            // toast.
            title = "用户名或密码错误";
            reason = "error_code: " + error.getErrorCode();
            toaster.show(title);
        } else {
            // Other codes show nothing to the user here; the display message is recorded as the
            // failure reason.
            title = error.getDisplayMsg();
            reason = error.getDisplayMsg();
        }

        trackLoginStatus("fail", loginType, reason, title);
    }

    @Override
    public void onAccessTokenNetworkError() {
        showNetworkError();
        trackLoginStatus("fail", loginType, "net work error", "网络不给力，请稍后再试");
    }

    @Override
    public void onBindPhoneStatus(ApiResult result) {
        // A failed bind check opens the phone-binding screen, and its RESULT_OK finishes through
        // onActivityResult. A successful check finishes at once.
        dismissLoading();
        if (!result.success()) {
            Intent intent = UserBindPhoneActivity.createLoginIntent(getActivity());
            startActivityForResult(intent, REQUEST_BIND_PHONE);
        } else {
            finishWithResult();
        }
    }

    @Override
    public void onBindPhoneError() {
        // An error during the bind check does not block login: the activity still finishes with
        // RESULT_OK.
        dismissLoading();
        // 绑定出错
        finishWithResult();
    }


    @Override
    public void showMessage(String message) {
        dismissLoading();
        toaster.show(message);
    }

    /**
     * fail_reason is written only when loginStatus is "fail"; "from" carries the numeric login
     * type.
     */
    private void trackLoginStatus(String loginStatus, int from, String failReason, String extra) {
        EventBuilder builder = analyticsTracker.newEvent("LOGIN_STATUS")
                .putString("login_status", loginStatus)
                .putInt("from", from);
        if (loginStatus.equals("fail")) {
            builder.putString("fail_reason", failReason);
        }
        builder.send();
    }

    private void fetchWeixinToken(String code) {
        // An empty code starts nothing and shows no dialog. Otherwise the dialog stays up until
        // onTokenError or the WeChat user step dismisses it.
        if (!StringUtils.isEmpty(code)) {
            showLoading();
            weixinTokenPresenter.requestToken(WECHAT_ID, WECHAT_SECRET, code, "authorization_code");
        }
    }

    /**
     * For Sina and WeChat, email, password and mobile stay null and only the arguments identify
     * the user; openId is non-null only on the WeChat path.
     */
    final void login(String accessToken, String snsUid, String openId) {
        // 三种登陆方式都使用accessToken方式
        String email = null;
        String password = null;
        String mobile = null;

        // Each failed check shows its toast and returns before showLoading, so no request is sent.
        if (loginType == LOGIN_TYPE_EMAIL) {

            email = loginEmailEdittext.getText().toString();
            password = loginPasswordEdittext.getText().toString();
            if (StringUtils.isEmpty(email)) {
                toaster.show("请输入邮箱或者手机号");
                return;
            }
            // Input is rejected only when it is neither a valid email nor a valid phone.
            if (!ValueUtils.isValidEmail(email) && !ValueUtils.isValidPhone(email)) {
                toaster.show("请输入正确的邮箱格式或者手机号");
                return;
            }
            if (StringUtils.isEmpty(password)) {
                toaster.show("请输入密码");
                return;
            }
            // Input that passes isValidPhone is sent as the phone field with email cleared; any
            // other accepted input is sent as the email.
            if (ValueUtils.isValidPhone(email)) {
                mobile = email;
                email = null;
            }
        }
        // The dialog opened here is closed by the result or error callbacks.
        showLoading();
        // Every setter runs on every call, with null for the fields that do not apply to the
        // current login type.
        AccessTokenMapBuilder mapBuilder = new AccessTokenMapBuilder()
                .setClientKey(RICE_CLIENT_KEY)
                .setClientSecret(RICE_CLIENT_SECRET)
                .setEmail(email)
                .setPhone(mobile)
                .setPassword(password)
                .setOpenPlatformType(loginType)
                .setOpenPlatformToken(accessToken)
                .setWechatOpenId(openId)
                .setOpenPlatformUid(snsUid);
        accessTokenPresenter.fetchAccessToken(mapBuilder.toAccessTokenParams());
    }

    @Override
    public void onTokenResult(WeixinTokenResult weixinTokenResult) {
        // The loading dialog from fetchWeixinToken stays up while the WeChat user is loaded.
        dispatchWeixinToken(weixinTokenResult);
    }

    @Override
    public void onTokenError() {
        dismissLoading();
    }

    private void dispatchWeixinToken(WeixinTokenResult weixinTokenResult) {
        weixinLoginPresenter.loadUser(weixinTokenResult);
    }

    @Override
    public void onWeixinLogin(WeixinTokenResult result, WeixinUser weixinUser) {
        // A null weixinUser just dismisses the dialog. With a token result the user is logged in;
        // without one the fragment goes straight to avatar download and sign-up.
        dismissLoading();
        if (weixinUser != null) {
            if (result != null) {
                // 保存微信信息并登录
                this.weixinUser = weixinUser;
                // Saved before login() because, if the user does not exist, signUpSnsAccount and
                // signUp read the uid, token and openid back from snsCache.
                snsCache.saveWeixin(weixinUser.getUid(), result.getOpenid(), result.getAccessToken());
                loginType = LOGIN_TYPE_WECHAT;
                login(result.getAccessToken(), weixinUser.getUid(), result.getOpenid());
            } else {
                // 没有token，加载头像后注册
                garrorixUser = GarrorixUser.transformationWeixinUser(weixinUser);
                // garrorixUser is assigned first because the SignUpEvent posted after the download
                // reads it.
                loadAvatar(garrorixUser.getAvatarUrl(), REGISTRATION_TYPE_WECHAT);
            }
        }
    }

    @Override
    public void onWeixinLoginError() {
        dismissLoading();
    }

    @Subscribe
    public void userNotExists(UserNotExistsEvent userNotExistsEvent) {
        // Only the Sina and WeChat registration types start a sign-up path; any other type is
        // ignored.
        int type = userNotExistsEvent.getType();
        switch (type) {
            case REGISTRATION_TYPE_SINA:
                bindExistingSnsAccount();
                break;
            case REGISTRATION_TYPE_WECHAT:
                signUpSnsAccount();
                break;
            default:
                break;
        }
    }

    private void bindExistingSnsAccount() {
        // The cached Sina uid string is parsed as a long, and unparsable or missing input becomes
        // 0, which is refused with a toast.
        long uId = ValueUtils.parseLongOrDefault(snsCache.getSinaUid(), 0L);
        if (uId == 0) {
            toaster.show("绑定异常，请重新绑定");
        } else {
            weiboUserPresenter.fetchWeiboUser(uId, snsCache.getSinaToken());
        }
    }


    private void signUpSnsAccount() {
        // Three cases: no stored WeChat uid is refused, a cached weixinUser is reused, and
        // otherwise the user is requested with the stored token and openid.
        if (StringUtils.isEmpty(snsCache.getWeixinUid())) {
            // 未储存微信uid
            toaster.show("绑定异常，请重新绑定");
        } else if (weixinUser != null) {
            // 复用已获取的微信用户
            garrorixUser = GarrorixUser.transformationWeixinUser(weixinUser);
            // 注册-获取头像
            loadAvatar(garrorixUser.getAvatarUrl(), REGISTRATION_TYPE_WECHAT);
        } else {
            // 使用本地存储的token获取微信用户
            weixinLoginPresenter.requestUser(snsCache.getWeixinToken(), snsCache.getWeixinOpenid());
        }
    }

    @Subscribe
    public void signUp(SignUpEvent event) {
        // Credentials come from SnsPreferences by event type, and any other type sends null for
        // all three. garrorixUser must already be set by onWeiboUser or the WeChat path, and a
        // location must be available.
        showLoading();
        // For example, a WeChat event fills all three from snsCache, a Sina event leaves openId
        // null, and any other type sends null for all of them.
        String accessToken = null;
        String snsUid = null;
        String openId = null;
        if (event.getType() == REGISTRATION_TYPE_SINA) {
            accessToken = snsCache.getSinaToken();
            snsUid = snsCache.getSinaUid();
        } else if (event.getType() == REGISTRATION_TYPE_WECHAT) {
            accessToken = snsCache.getWeixinToken();
            snsUid = snsCache.getWeixinUid();
            openId = snsCache.getWeixinOpenid();
        }

        CityLocation location = locationSource.getLocation();
        MultipartBody.Part filePart = null;
        File file = event.getFile();
        // The file is null when the avatar download failed, and sign-up then proceeds with no
        // picture part.
        if (file != null && file.exists()) {
            RequestBody photoRequestBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), file);
            // The photo is sent as the multipart field "pic" under the file's own name.
            filePart = MultipartBody.Part.createFormData("pic", file.getName(), photoRequestBody);
        }
        // Gender, latitude, longitude and registration type are all sent as strings, e.g. type 2
        // as "2".
        signUpPresenter.signUp(RICE_CLIENT_KEY, RICE_CLIENT_SECRET,
                null,
                garrorixUser.getNickName(),
                filePart,
                String.valueOf(garrorixUser.getGender()),
                String.valueOf(location.getLatitude()),
                String.valueOf(location.getLongitude()),
                String.valueOf(event.getType()),
                null,
                accessToken,
                snsUid,
                null,
                openId);
    }

    @Override
    public void onConfirmResult(OpenPlatFormConfirmResult openPlatFormConfirmResult) {
        // The dialog is dismissed even when the fragment is detached; the credential is stored and
        // the screen finished only while an activity is attached.
        dismissLoading();
        if (getActivity() != null) {
            userSession.setUserState(new UserCredential(
                    openPlatFormConfirmResult.getUserId(),
                    openPlatFormConfirmResult.getAccessToken()));
            finishWithResult();
        }

    }


    @Override
    public void onConfirmError(ApiError apiError) {
        timber.log.Timber.d("api error:%s", apiError == null ? "NULL" : apiError.getErrorMsg());
        assert apiError != null;
        // 注册成功，但是绑定失败
        if (apiError.getErrorCode() == 4040006) {
            dismissLoading();
            Intent intent = new Intent(getActivity(), RegistrationSNSActivity.class);
            intent.putExtra("registration_type", registrationType);
            intent.putExtra("extra_user", garrorixUser);
            intent.putExtra("extra_to_login_from_type", loginFromType);
            startActivityForResult(intent, REQUEST_SNS_USER_LOGIN);
        } else {
            showNetworkError();
        }
    }

    @Override
    public void onNetworkError() {
        // Dismisses the dialog and shows the generic network toast.
        showNetworkError();
    }


    @Override
    public void onWeiboUser(WeiboUser weiboUser) {
        // A null profile is ignored. Otherwise the avatar is fetched, and the resulting
        // SignUpEvent carries the Sina type.
        if (weiboUser != null) {
            garrorixUser = GarrorixUser.transformationWeiboUser(weiboUser);

            // 注册-获取头像
            loadAvatar(garrorixUser.getAvatarUrl(), REGISTRATION_TYPE_SINA);
        }
    }

    // 下载头像文件后发出注册事件
    private void loadAvatar(String url, int type) {
        // The download runs on the io scheduler and the event is posted on the main thread.
        // garrorixUser is read when the download finishes, not when this method is called, and any
        // stream error is ignored.
        subscription = Observable.just(url)
                .map(source -> {
                    File file;
                    try {
                        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL value, so the image is
                        // fetched at its source size, and get() blocks the io thread until the
                        // file is ready.
                        file = Glide.with(this).load(url)
                                .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed download still emits null, so sign-up continues without an
                        // avatar instead of stopping.
                        file = null;
                    }
                    return file;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> eventBus.post(new SignUpEvent(garrorixUser, type, file)),
                        throwable -> RxUtils.ignoreError());
    }


    private void showNetworkError() {
        // Dismisses first so the toast is not shown behind the loading dialog.
        dismissLoading();
        toaster.show("网络不给力，请稍后再试");
    }

    private void showLoading() {
        // A dialog is built once and reused until dismissLoading clears the reference.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialogBuilder(getActivity())
                    .setTitle("登录中")
                    .create();
            loadingDialog.show();
        } else {
            loadingDialog.show();
        }
    }

    private void dismissLoading() {
        // A dialog that exists but is not showing is kept, so the next showLoading reuses it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private void finishWithResult() {
        // Every successful path ends here, and the caller of the hosting activity receives
        // RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

}
