/*
 * Drives the account settings screen. It shows the profile fields, the phone, email and password
 * state, the Weixin and Weibo binding labels and the saved address count, and it lets the user
 * change the avatar. onCreate binds the views, registers the Weixin API and attaches each
 * presenter and subscriber to this activity, and onDestroy detaches the same set. onResume is the
 * refresh point: it uses up a pending Weixin auth code, rechecks both bindings, and reloads
 * account status and addresses, whose callbacks fill the views. An avatar change runs through a
 * permission request, a photo chooser, camera or gallery, a crop and an upload, chained by request
 * codes 1, 2 and 3.
 */
package com.garrorix.highgarden.ui.setting;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.android.util.CollectionUtils;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserManager;
import com.garrorix.highgarden.core.analytics.AnalyticsParam;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.permission.PermissionHelper;
import com.garrorix.highgarden.core.sns.SinaBindActivity;
import com.garrorix.highgarden.core.sns.SnsPreferences;
import com.garrorix.highgarden.data.api.model.AccountStatus;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.model.EnjoyAddress;
import com.garrorix.highgarden.data.api.model.GarrorixUser;
import com.garrorix.highgarden.data.api.model.sns.WeiboUser;
import com.garrorix.highgarden.data.api.model.sns.WeixinUser;
import com.garrorix.highgarden.ui.HomeActivity;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.ui.bind.UserBindPhoneActivity;
import com.garrorix.highgarden.ui.profile.address.AddressListActivity;
import com.garrorix.highgarden.ui.profile.address.AddressListContract;
import com.garrorix.highgarden.ui.profile.address.AddressListPresenter;
import com.garrorix.highgarden.ui.profile.crop.CropImageIntentBuilder;
import com.garrorix.highgarden.ui.widget.AvatarView;
import com.garrorix.highgarden.ui.widget.dialog.ProgressDialogBuilder;
import com.garrorix.highgarden.util.AppUtils;
import com.garrorix.highgarden.util.BitmapUtils;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.LogoutManager;
import com.garrorix.highgarden.util.ToolbarHelper;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * 设置界面
 */
public class SettingActivity extends ComponentActivity implements AddressListContract.AddressListView<List<EnjoyAddress>>,
        WeixinBindView<ThirdPartyAuth>, AccountView<WeixinUser>, WeiboUserView<WeiboUser>, OAuthResultView<ApiResult>, ProfilePicView<GarrorixUser>, AccountStatusView<AccountStatus> {

    /**
     * Fixed name of the camera output file inside BitmapUtils.getPictureDir(). The camera writes
     * to it, the camera branch of onActivityResult reads its path, and deleteTempPhotoFile removes
     * it after a successful upload.
     */
    public static final String IMAGE_PATH_NAME = "temp_take_pic.png";
    /**
     * Requested together before the photo chooser opens, since either choice may need storage and
     * the camera choice also needs the camera.
     */
    public static final String[] PERMISSIONS = new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Any opaque color works here. Only the oval's alpha matters, because the SRC_IN paint later
     * replaces its color with the avatar's pixels.
     */
    private static final int CIRCLE_COLOR = 0xff424242;

    /**
     * Returns a copy of the bitmap clipped to the ellipse that fits its bounds, with transparent
     * corners. The oval is drawn first as the destination. The source is then drawn with SRC_IN,
     * which keeps source pixels only where the destination is opaque. For a 300x300 input the
     * result is a 300x300 circle; a non-square input gives an ellipse.
     */
    private static Bitmap makeCircleBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // Clears the new bitmap to fully transparent so that everything outside the oval stays
        // empty.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(CIRCLE_COLOR);
        canvas.drawOval(rectF, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.setting_avatar_layout)
    RelativeLayout settingAvatarLayout;

    @BindView(R.id.profile_avatarview)
    AvatarView profileAvatarview;

    @BindView(R.id.setting_nickname_textview)
    TextView settingNicknameTextview;

    @BindView(R.id.setting_callname_textview)
    TextView settingCallNameTextview;

    @BindView(R.id.setting_email_textview)
    TextView settingEmailTextview;

    @BindView(R.id.setting_phone_bind_textview)
    TextView settingPhoneBindTextview;

    @BindView(R.id.setting_password_bind_textview)
    TextView settingPasswordBindTextview;

    @BindView(R.id.setting_password_bind_layout)
    RelativeLayout settingPasswordBindLayout;

    @BindView(R.id.setting_phone_bind_layout)
    RelativeLayout settingPhoneBindLayout;

    @BindView(R.id.setting_weibo_bind_layout)
    RelativeLayout settingWeiboBindLayout;

    @BindView(R.id.setting_weibo_bind_textview)
    TextView settingWeiboBindTextview;

    @BindView(R.id.setting_weixin_bind_layout)
    RelativeLayout settingWeixinBindLayout;

    @BindView(R.id.setting_weixin_bind_textview)
    TextView settingWeixinBindTextview;

    @BindView(R.id.address_name_view)
    TextView addressNameView;

    @Inject
    Toaster toaster;

    @Inject
    SnsPreferences snsPreferences;

    @Inject
    UserManager userManager;

    @Inject
    LogoutManager logoutHelper;

    @Inject
    DeviceInfo deviceInfo;

    @Inject
    PermissionHelper permissionRequester;

    @Inject
    SessionTracker analyticsTracker;

    @Inject
    WeixinBindPresenter weixinBindPresenter;

    @Inject
    WeixinUserSubscriber weixinUserSubscriber;

    @Inject
    WeiboUserSubscriber weiboUserSubscriber;

    /**
     * Filled from the launching intent's "from" extra by the link binder before the analytics
     * callback reads it. It stays null when the extra is absent.
     */
    @EnjoyLinkQuery(value = "from", optional = true)
    String from;

    @Inject
    AddressListPresenter addressPresenter;

    @Inject
    AccountStatusPresenter accountStatusPresenter;

    @Inject
    OAuthResultSubscriber oauthResultSubscriber;

    @Inject
    ProfilePicPresenter profilePresenter;

    /**
     * Created in onCreate; weixinBind sends its auth requests through it.
     */
    private com.tencent.mm.sdk.openapi.IWXAPI weixinApi;
    /**
     * Picks which binding showResult clears: 4 means Weixin and any other value means Weibo.
     */
    private int bindAction;
    private Dialog loadingDialog;
    /**
     * Null until showAccountStatus runs. The email, phone and password click handlers return early
     * while it is null, so they act only once the status has loaded.
     */
    private AccountStatus accountStatus;
    /**
     * Kept from the crop result so that showUser can display the uploaded image at once without
     * loading it again.
     */
    private Bitmap avatarBitmap;
    /**
     * Held so that onDestroy can cancel a permission request that is still pending.
     */
    private rx.Subscription permissionSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The views must be bound before the toolbar setup and the presenter callbacks below touch
        // them.
        ButterKnife.bind(this);

        //注册微信回调
        weixinApi = com.tencent.mm.sdk.openapi.WXAPIFactory.createWXAPI(getApplication(), "YOUR_WEIXIN_APP_ID", true);
        weixinApi.registerApp("YOUR_WEIXIN_APP_ID");

        toolbar.setTitle(R.string.setting_title);
        new ToolbarHelper(toolbar).setNavigationClickListener(view -> onBackPressed()).apply();

        // Fills the from field from the intent, then records the settings-page analytics event
        // with the login state and that source.
        EnjoyLinkBinder.bind(this)
                .setCallback(() -> analyticsTracker.newEvent("PROFILE_PERSON_SETTING")
                        .putBoolean("islogin", userManager.isLoggedIn())
                        .addProperty(AnalyticsParam.source(from))
                        .track())
                .start();

        // Attached here so that the loads started in onResume have a view to report to.
        oauthResultSubscriber.attachView(this);
        addressPresenter.attachView(this);
        accountStatusPresenter.attachView(this);
        weixinBindPresenter.attachView(this);
        weixinUserSubscriber.attachView(this);
        profilePresenter.attachView(this);
        weiboUserSubscriber.attachView(this);
    }

    @OnClick
    void weixinBind() {
        // Does nothing when Weixin is already bound. Otherwise it asks the Weixin app for a
        // user-info auth code tagged with state "setting". onResume later reads a code from
        // snsPreferences and exchanges it.
        if (snsPreferences.isWeixinBound()) {
            return;
        }
        com.tencent.mm.sdk.modelmsg.SendAuth.Req req = new com.tencent.mm.sdk.modelmsg.SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "setting";
        weixinApi.sendReq(req);
    }

    @OnClick
    void weiboBind() {
        // Skips when Sina is already bound; otherwise it opens SinaBindActivity and asks it to
        // bind on the server too. Request code 42 has no branch in onActivityResult; the label is
        // refreshed by onResume when this screen returns.
        if (snsPreferences.isSinaBound()) {
            return;
        }
        Intent intent = new Intent(getApplicationContext(), SinaBindActivity.class);
        intent.putExtra("is_need_bind_to_service", true);
        startActivityForResult(intent, 42);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The code is cleared after use so that a later resume does not exchange the same code
        // again.
        String weixinCode = snsPreferences.getWeixinCode();
        if (!StringUtils.isEmpty(weixinCode)) {
            handleWeixinCode(weixinCode);
            snsPreferences.setWeixinCode("");
        }

        // A refresh is tried only when both token and uid are present. Otherwise the label shows
        // not enabled and the bound flag is left untouched.
        if (!StringUtils.isEmpty(snsPreferences.getSinaToken()) && !StringUtils.isEmpty(snsPreferences.getSinaUid())) {
            refreshWeiboBinding();
        } else {
            settingWeiboBindTextview.setText("未启用");
        }

        // Unlike Weibo, Weixin is gated on the stored bound flag. refreshWeixinBinding then also
        // checks the openid and the token.
        if (snsPreferences.isWeixinBound()) {
            refreshWeixinBinding();
        } else {
            settingWeixinBindTextview.setText("未启用");
        }

        // Account status drives bindUser, so the profile fields refresh on every resume, including
        // after returning from the change screens.
        refreshAccountStatus();

        addressPresenter.loadAddresses();
    }

    private void refreshAccountStatus() {
        accountStatusPresenter.loadAccountStatus();
    }

    /**
     * Exchanges the auth code for a token through weixinBindPresenter, and success arrives at
     * onWeixinBound. Empty codes are ignored.
     */
    public void handleWeixinCode(String weixinCode) {
        if (!TextUtils.isEmpty(weixinCode)) {
            weixinBindPresenter.requestWeixinToken(weixinCode);
        }
    }

    @OnClick
    void emailLayoutOnclicked() {
        if (accountStatus == null) {
            return;
        }

        // The email can be set only once: with no email the change screen opens, otherwise a toast
        // says it cannot be changed.
        if (TextUtils.isEmpty(accountStatus.getEmail())) {
            Intent intent = new Intent(getApplicationContext(), ChangeEmailActivity.class);
            startActivity(intent);
        } else {
            toaster.show("邮箱不可修改");
        }
    }

    @OnClick
    void nameLayoutOnclicked() {
        Intent intent = new Intent(getApplicationContext(), ChangeNickNameActivity.class);
        startActivity(intent);
    }

    @OnClick
    void callNameLayoutOnclicked() {
        Intent intent = new Intent(getApplicationContext(), ChangeCallNameActivity.class);
        startActivity(intent);
    }

    @OnClick
    void phoneLayoutOnclicked() {
        if (accountStatus == null) {
            return;
        }
        // Opens the phone binding flow when the cached user is missing or has no mobile number,
        // and the change-phone screen when it has one.
        GarrorixUser user = userManager.getUser();
        if (user == null || StringUtils.isEmpty(user.getMobilePhone())) {
            startActivity(UserBindPhoneActivity.createSettingIntent(this));
        } else {
            Intent intent = new Intent(getApplicationContext(), ChangePhoneActivity.class);
            startActivity(intent);
        }
    }

    @OnClick
    void passwordLayoutOnclicked() {
        if (accountStatus == null) {
            return;
        }
        Intent intent = new Intent(getApplicationContext(), ChangePasswordActivity.class);
        startActivity(intent);
    }

    @OnClick
    void logout() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this,
                R.style.AppCompatAlertDialogStyle);

        // After confirmation, logs out and starts HomeActivity with FLAG_ACTIVITY_CLEAR_TOP. If
        // HomeActivity is already in the task, the activities above it, this one included, are
        // cleared.
        alertDialogBuilder.setTitle("提示").setMessage("是否退出登录")
                .setPositiveButton("确认", (dialog, which) -> {
                    logoutHelper.logout();
                    Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @OnClick
    public void onEditAddress(){
        // Request code 43 has no branch in onActivityResult; the address count is reloaded by
        // onResume on return.
        startActivityForResult(new Intent(this, AddressListActivity.class), 43);
    }

    private void bindUser(GarrorixUser user) {
        // Copies the user's fields into the views, and a null user leaves them unchanged. An empty
        // nickname leaves the previous nickname text in place.
        if (user == null) {
            return;
        }

        if (!TextUtils.isEmpty(user.getNickName())) {
            settingNicknameTextview.setText(user.getNickName());
        }

        // The target size is 55dp converted to pixels, for example 110 at a screen density of 2.0.
        profileAvatarview.loadImage(user.getAvatarUrl(),
                R.drawable.profile_avatar_icon_selector,
                (int) (55F * deviceInfo.getScreenDensity()));

        // Gender 0 maps to 先生 and any other value to 女士. The call name is the last name followed
        // by that title, so last name 王 with gender 0 shows 王先生.
        String sex = "先生";
        if (user.getGender() == 0) {
            sex = "先生";
        } else {
            sex = "女士";
        }
        if (!StringUtils.isEmpty(user.getLastName())) {
            settingCallNameTextview.setText(user.getLastName() + sex);
        } else {
            settingCallNameTextview.setText("未设置");
        }

        if (TextUtils.isEmpty(user.getEmail())) {
            settingEmailTextview.setText("未绑定");
        } else {
            settingEmailTextview.setText(user.getEmail());
            // A set email is made non-editable, which matches emailLayoutOnclicked refusing
            // changes once an email exists.
            settingEmailTextview.setEnabled(false);
        }

        if (TextUtils.isEmpty(user.getMobilePhone())) {
            settingPhoneBindTextview.setText("未设置");
        } else {
            // Removes every occurrence of "+86", so a number stored with that prefix shows only
            // the digits that follow it.
            String phone = user.getMobilePhone().replace("+86", "");
            settingPhoneBindTextview.setText(phone);
        }

        // Only whether a password exists is shown, never its value.
        if (TextUtils.isEmpty(user.getPassword())) {
            settingPasswordBindTextview.setText("未设置");
        } else {
            settingPasswordBindTextview.setText("已设置");
        }
    }

    private void refreshWeixinBinding() {
        String weixinOpenId = snsPreferences.getWeixinOpenid();
        String weixinToken = snsPreferences.getWeixinToken();
        // A missing openid or token means the binding cannot be checked, so the bound flag is
        // reset and the label shows not enabled. Otherwise the Weixin profile is fetched, and the
        // result reaches showWeixinUser or onWeixinUserFailed.
        if (TextUtils.isEmpty(weixinOpenId) || TextUtils.isEmpty(weixinToken)) {
            snsPreferences.setWeixinBound(false);
            settingWeixinBindTextview.setText("未启用");
            return;
        }

        weixinUserSubscriber.fetchUser(weixinToken, weixinOpenId);
    }

    private void refreshWeiboBinding() {
        // A non-numeric uid throws NumberFormatException and leaves uid at 0. That case is then
        // handled like a missing token: the bound flag is cleared and the user is asked to bind
        // again.
        long uid = 0L;
        try {
            uid = Long.valueOf(snsPreferences.getSinaUid());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String sinaToken = snsPreferences.getSinaToken();
        if (uid == 0L || TextUtils.isEmpty(sinaToken)) {
            toaster.show("绑定异常请重新绑定");
            snsPreferences.setSinaBoundFlag(false);
            settingWeiboBindTextview.setText("未绑定");
            return;
        }
        // The result arrives at showWeiboUser or at showWeiboUserError.
        weiboUserSubscriber.fetchUser(uid, sinaToken);
    }

    @OnClick
    void settingAvatarLayout() {
        // The chooser opens from the helper's callback rather than directly, so it follows the
        // permission request.
        permissionSubscription = permissionRequester.with(this)
                .permissions(PERMISSIONS)
                .rationale("存储空间")
                .request(() -> showPhotoChooser());
    }

    final void showPhotoChooser() {
        final String[] items = new String[]{"相册", "拍照"};
        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle).setItems(
                items, (dialog, which) -> {
                    // which is the index into items: 0 picks the gallery with request 2, and 1
                    // picks the camera with request 1.
                    if (which == 1) {
                        // 拍照
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        // The camera writes the full image to the temp file, exposed through the
                        // app's FileProvider authority. Its path is read again when request 1
                        // returns.
                        intent.putExtra("output", FileProvider.getUriForFile(this, "com.garrorix.highgarden.provider", getTempPhotoFile()));
                        startActivityForResult(intent, 1);
                    } else if (which == 0) {
                        // 相册
                        Intent intent = new Intent("android.intent.action.GET_CONTENT");
                        intent.setType("image/*");
                        startActivityForResult(Intent.createChooser(intent, ""), 2);
                    }
                }).
                setNegativeButton("取消", null).
                show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Canceled results are dropped for every request code, so backing out of the camera, the
        // gallery or the crop screen ends the chain with no message.
        if (resultCode != Activity.RESULT_CANCELED) {
            if (requestCode == 2) {
                Uri mSelectImageUri = data.getData();
                CropImageIntentBuilder cropImageIntentBuilder = new CropImageIntentBuilder(getApplicationContext());
                cropImageIntentBuilder.setImageUri(mSelectImageUri);
                // A 10:10 ratio gives a square crop for gallery images; the camera path sets no
                // ratio.
                cropImageIntentBuilder.setAspectRatioX(10);
                cropImageIntentBuilder.setAspectRatioY(10);
                cropImageIntentBuilder.setCropCircle(true);
                startActivityForResult(cropImageIntentBuilder.build(), 3);

            } else if (requestCode == 1) {
                // The photo is read from the same temp file the camera was told to write to, not
                // from data.
                final File file = getTempPhotoFile();
                if (file == null) {
                    return;
                }
                CropImageIntentBuilder cropImageIntentBuilder = new CropImageIntentBuilder(getApplicationContext());
                cropImageIntentBuilder.setCropCircle(true);
                cropImageIntentBuilder.setImagePath(file.getAbsolutePath());
                startActivityForResult(cropImageIntentBuilder.build(), 3);

            } else if (requestCode == 3) {
                // The crop screen returns the saved file's path in the CROP_PATH extra. A decode
                // failure shows the save-failed toast and uploads nothing.
                final String originalPath = data.getStringExtra("CROP_PATH");
                final Uri imageUri = Uri.fromFile(new File(originalPath));
                Bitmap origin = BitmapUtils.decodeUri(this.getApplicationContext(), imageUri);
                if (origin == null) {
                    toaster.show("保存失败");
                    return;
                }

                // The scaled bitmap is both uploaded and kept for showUser to draw.
                avatarBitmap = BitmapUtils.scaleBitmap(origin, 300F);
                profilePresenter.uploadProfilePic(avatarBitmap);
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    final File getTempPhotoFile() {
        return new File(BitmapUtils.getPictureDir(), IMAGE_PATH_NAME);
    }

    private void deleteTempPhotoFile(){
        File file = new File(BitmapUtils.getPictureDir(), IMAGE_PATH_NAME);
        AppUtils.deleteFile(file);
    }

    @Override
    public void release() {
        // Injects this activity's @Inject fields through its component.
        getComponentInstance().inject(this);
    }

    @Override
    public void showLoading() {
        // The progress dialog is created once and then reused for every load.
        if (null == loadingDialog) {
            loadingDialog = new ProgressDialogBuilder(this).create();
        }
        loadingDialog.show();
    }

    @Override
    public void showError() {
        toaster.show("保存失败");
    }

    /**
     * 修改用户头像
     */
    @Override
    public void showUser(GarrorixUser user) {
        // Runs with the updated user after an avatar upload. It saves the user, draws the kept
        // avatarBitmap as a circle and deletes the temp camera file. A null user changes nothing.
        if (user != null) {
            userManager.saveUser(user);
            toaster.show("保存成功");
            profileAvatarview.setImageBitmap(makeCircleBitmap(avatarBitmap));
            deleteTempPhotoFile();
        }
    }

    /**
     * 显示已绑定的微博用户
     */
    @Override
    public void showWeiboUser(WeiboUser user) {
        if (settingWeiboBindTextview != null) {
            // An empty name falls back to the generic label, so a fetched user without a name
            // shows 已启用.
            if (StringUtils.isEmpty(user.getName())) {
                settingWeiboBindTextview.setText("已启用");
            } else {
                settingWeiboBindTextview.setText(user.getName());
            }
        }
    }

    @Override
    public void showWeiboUserError() {
        // A failed profile fetch still shows the binding as enabled, because credentials were
        // present when the fetch began.
        settingWeiboBindTextview.setText("已启用");
    }

    /**
     * 显示已绑定的微信用户
     */
    @Override
    public void showWeixinUser(WeixinUser user) {
        if (settingWeixinBindTextview != null) {
            if (StringUtils.isEmpty(user.getNickName())) {
                settingWeixinBindTextview.setText("已启用");
            } else {
                settingWeixinBindTextview.setText(user.getNickName());
            }
        }
    }

    @Override
    public void onWeixinUserFailed() {
        settingWeixinBindTextview.setText("已启用");
    }

    /**
     * 绑定微信
     */
    @Override
    public void onWeixinBound(ThirdPartyAuth thirdPartyAuth) {
        // Saves the new credentials before refreshWeixinBinding, which reads the openid and token
        // back from snsPreferences. With the order reversed the label would show not enabled.
        snsPreferences.saveWeixin(thirdPartyAuth.token, thirdPartyAuth.openId, thirdPartyAuth.uid);
        toaster.show("绑定成功");
        settingWeixinBindTextview.setText("");
        refreshWeixinBinding();
    }

    /**
     * 解绑结果
     */
    @Override
    public void showResult(ApiResult result) {
        // On success, clears the stored credentials of the chosen platform so that onResume treats
        // it as unbound afterwards.
        if (result.success()) {
            if (bindAction == 4) {
                snsPreferences.setWeixinBound(false);
                settingWeixinBindTextview.setText("未启用");
                snsPreferences.setWeixinCode("");
                snsPreferences.setWeixinOpenid("");
                snsPreferences.setWeixinToken("");
                snsPreferences.setWeixinUid("");

            } else {
                snsPreferences.setSinaBoundFlag(false);
                settingWeiboBindTextview.setText("未启用");
                snsPreferences.setSinaToken("");
                snsPreferences.setSinaUid("");
            }
            toaster.show("解绑成功");

        } else {
            toaster.show("解绑失败");
        }
    }

    @Override
    public void showAccountStatus(AccountStatus accountStatus) {
        if (userManager != null) {
            // Keeps the status for the click handlers. It merges the status into the cached user,
            // or into a new empty one, and saves that user before refreshing the views.
            this.accountStatus = accountStatus;
            GarrorixUser user = userManager.getUser();
            if (user == null) {
                user = new GarrorixUser();
            }
            user.setAccountStatus(accountStatus);
            userManager.saveUser(user);
            bindUser(user);
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the same seven presenters and subscribers that onCreate attached, then cancels
        // any pending permission request.
        oauthResultSubscriber.detachView(false);
        addressPresenter.detachView(false);
        accountStatusPresenter.detachView(false);
        weixinBindPresenter.detachView(false);
        weixinUserSubscriber.detachView(false);
        profilePresenter.detachView(false);
        weiboUserSubscriber.detachView(false);
        RxUtils.unsubscribe(permissionSubscription);
    }

    @Override
    public void showMessage(String message) {
        toaster.show(message);
    }

    @Override
    public void onAddressesLoaded(List<EnjoyAddress> enjoyAddresses) {
        // A null or empty list shows not set. Otherwise the count is shown, so three addresses
        // show 3个地址.
        if(CollectionUtils.isNullOrEmpty(enjoyAddresses)){
            addressNameView.setText("未设置");
        } else {
            addressNameView.setText(enjoyAddresses.size() + "个地址");
        }
    }
}
