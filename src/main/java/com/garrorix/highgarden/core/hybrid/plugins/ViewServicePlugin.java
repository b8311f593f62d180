/*
 * Bridges page actions sent from the web view to native Android UI: toasts, dialogs, page
 * navigation, the loading bar, the keyboard, the toolbar title, phone calls, sharing and returning
 * a chosen coupon. handleAction matches each action name, turns its JSON arguments into a string,
 * list or params object, and hands the work to the main-thread handler, whose handleMessage calls
 * the matching private method. Sharing runs in two steps: showShareSheet stores the params in
 * shareParams, and ShareManager later calls back into the ShareProvider methods, which read that
 * stored state. Injected collaborators are filled by register, and the share manager is attached
 * on resume and detached on pause.
 */
package com.garrorix.highgarden.core.hybrid.plugins;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Telephony;
import android.support.v4.app.ShareCompat;
import android.support.v7.app.AlertDialog;

import com.squareup.picasso.Picasso;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.garrorix.android.core.collection.CollectionUtils;
import com.garrorix.android.core.report.ErrorReporter;
import com.garrorix.android.core.ui.MessageDisplayer;
import com.garrorix.android.util.text.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.util.ActivityLauncher;
import com.garrorix.highgarden.util.KeyboardHelper;
import com.garrorix.highgarden.util.AppConfig;
import com.garrorix.highgarden.util.DensityUtils;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.share.ShareContent;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.core.share.ShareProvider;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.sns.SnsManager;
import com.garrorix.highgarden.lib.api.model.GarrorixCoupon;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.ui.hybrid.HybridPage;
import com.garrorix.highgarden.ui.widget.dialog.EnjoyBottomSheetDialog;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;

public class ViewServicePlugin extends BaseCordovaPlugin implements Handler.Callback, ShareProvider {

    /**
     * Message codes pair each action queued in handleAction with its case in handleMessage, so a
     * new action needs both a code here and a case there.
     */
    private static final int MSG_TOAST = 1;
    private static final int MSG_OPEN_PAGE = 3;
    private static final int MSG_CLOSE_PAGE = 4;
    private static final int MSG_SHOW_LOADING_BAR = 5;
    private static final int MSG_DISMISS_LOADING_BAR = 6;
    private static final int MSG_DISMISS_KEYBOARD = 7;
    private static final int MSG_SET_TITLE = 8;
    private static final int MSG_MAKE_CALL = 9;
    private static final int MSG_SHARE_TO = 10;
    private static final int MSG_TRANSFER_COUPON_INFO = 11;

    /**
     * Built on the main looper with this class as the callback, so every queued action runs on the
     * UI thread whatever thread the call came in on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), this);
    /**
     * Stays null when the host activity is not a HybridPage, so the loading-bar and title methods
     * check it before use.
     */
    private HybridPage hybridProvider;
    /**
     * Set only by showShareSheet; the ShareProvider callbacks read it and assume a share sheet was
     * already shown.
     */
    private ShareParams shareParams;

    /**
     * Package-private with no initializer because they are filled by the inject call in register;
     * using them before that happens fails.
     */
    MessageDisplayer toaster;
    AppConfig pluginRouter;
    Picasso imageLoader;
    Gson gson;
    WeiboService weiboService;
    SnsManager snsShareHelper;
    AccountManager hostConfig;
    EnjoyLinkRouter linkRouter;
    ShareManager shareManager;

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        // A host that is not a HybridPage is reported and logged rather than rejected, so the
        // plugin keeps working without the toolbar and loading-bar features.
        if (getHostActivity() instanceof HybridPage) {
            hybridProvider = (HybridPage) getHostActivity();
        } else {
            ErrorReporter.report(new RuntimeException("Activity: " + getHostActivity().getClass().getSimpleName() + " must implements HybridViewProvider"));
            timber.log.Timber.c("%s is not implements HybridViewProvider", getHostActivity().getClass().getCanonicalName());
        }
    }

    @Override
    public void onResume(boolean multitasking) {
        super.onResume(multitasking);
        // Pairs with the detach in onPause, so share callbacks only reach an activity that is in
        // the foreground.
        shareManager.attach(getHostActivity());
    }

    @Override
    public void onPause(boolean multitasking) {
        super.onPause(multitasking);
        // Drops every queued action that has not yet run, so anything posted just before the page
        // pauses is lost rather than run against a paused activity.
        handler.removeCallbacksAndMessages(null);
        shareManager.detach();
    }

    @Override
    protected boolean handleAction(String action, final JsonArray args, final CallbackContext callbackContext) {

        boolean result = false;

        if ("showToast".equals(action)) {
            // JsonArray.getAsString only works on a one-element array and throws otherwise, so
            // ["hello"] gives "hello" while [] or ["a","b"] fail here, on the calling thread,
            // before anything is queued.
            handler.sendMessage(handler.obtainMessage(MSG_TOAST, args.getAsString()));
            result = true;
        } else if ("showDialog".equals(action)) {
            // Posted as a Runnable rather than a message code so the closure can carry the
            // callback context along with the arguments.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    AlertParams alertParams = gson.fromJson(args.get(0), AlertParams.class);
                    showDialog(alertParams, callbackContext);
                }
            });
            result = true;
        } else if ("openPage".equals(action)) {
            handler.sendMessage(handler.obtainMessage(MSG_OPEN_PAGE, args.getAsString()));
            result = true;
        } else if ("closePage".equals(action)) {
            handler.sendMessage(handler.obtainMessage(MSG_CLOSE_PAGE));
            result = true;
        } else if ("showLoadingBar".equals(action)) {
            handler.sendMessage(handler.obtainMessage(MSG_SHOW_LOADING_BAR));
            result = true;
        } else if ("dismissLoadingBar".equals(action)) {
            handler.sendMessage(handler.obtainMessage(MSG_DISMISS_LOADING_BAR));
            result = true;
        } else if ("dismissKeyboard".equals(action)) {
            handler.sendMessage(handler.obtainMessage(MSG_DISMISS_KEYBOARD));
            result = true;
        } else if ("setPageTitle".equals(action)) {
            handler.sendMessage(handler.obtainMessage(MSG_SET_TITLE, args.getAsString()));
            result = true;
        } else if ("makeCall".equals(action)) {
            final TypeToken<List<String>> typeSpec = new TypeToken<List<String>>() {
            };
            // The whole argument array becomes the list of numbers, so ["123","456"] offers two
            // choices in the picker.
            List<String> cacheItem = gson.fromJson(args, typeSpec.getType());
            handler.sendMessage(handler.obtainMessage(MSG_MAKE_CALL, cacheItem));
            result = true;
        } else if ("shareToOthers".equals(action)) {
            // Parsed now, on the calling thread, so malformed share JSON throws here and no
            // message is queued.
            ShareParams sp = gson.fromJson(args.get(0), ShareParams.class);
            handler.sendMessage(handler.obtainMessage(MSG_SHARE_TO, sp));
            result = true;
        } else if ("transferDataFromJS".equals(action)) {
            handler.sendMessage(handler.obtainMessage(MSG_TRANSFER_COUPON_INFO, args.getAsString()));
            result = true;
        }
        return result;
    }

    private void showToast(String msg) {
        if (!StringUtils.isEmpty(msg)) {
            toaster.show(msg);
        }
    }

    /**
     * The first button title becomes the negative button and reports "0" to the page, the second
     * becomes the positive button and reports "1". Titles after the second are ignored, and with
     * no titles the dialog has no buttons and returns nothing to the page.
     */
    private void showDialog(AlertParams alertParams, final CallbackContext callbackContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getHostActivity());

        if (!StringUtils.isEmpty(alertParams.getTitle())) {
            builder.setTitle(alertParams.getTitle());
        }
        if (!StringUtils.isEmpty(alertParams.getMessage())) {
            builder.setMessage(alertParams.getMessage());
        }

        String[] buttons = alertParams.getButtonTitles();
        if (buttons != null && buttons.length > 0) {
            builder.setNegativeButton(buttons[0], new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callbackContext.success(String.valueOf("0"));
                }
            });
            if (buttons.length >= 2) {
                builder.setPositiveButton(buttons[1], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callbackContext.success(String.valueOf("1"));
                    }
                });
            }
        }
        builder.create().show();
    }

    private void openPage(String url) {
        // The link router turns the URL into an intent, and startActivity then launches it from
        // the host activity.
        Intent intent = linkRouter.createIntent(url);
        getHostActivity().startActivity(intent);
    }

    private void closePage() {
        getHostActivity().finish();
    }

    private void showLoadingBar() {
        if (hybridProvider != null) {
            hybridProvider.getLoadingBar().show();
        }
    }

    private void dismissLoadingBar() {
        if (hybridProvider != null) {
            hybridProvider.getLoadingBar().dismiss();
        }
    }

    private void dismissKeyboard() {
        // Works on whatever view currently has focus in the host activity, which may be null when
        // nothing is focused.
        KeyboardHelper.hideKeyboard(getHostActivity().getCurrentFocus());
    }

    private void setPageTitle(String title) {
        // An empty title is skipped, so the page cannot blank out the toolbar title this way.
        if (!StringUtils.isEmpty(title) && hybridProvider != null) {
            hybridProvider.getToolbar().setTitle(title);
        }
    }

    private void makeCall(List<String> phoneNumbers) {
        showPhoneChoices(phoneNumbers);
    }

    private void showPhoneChoices(final List<String> phoneNumbers) {
        // Lists the numbers in the order the page sent them, and "which" is the index into that
        // same list.
        new AlertDialog.Builder(getHostActivity()).setItems(phoneNumbers.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The range check ignores any index outside the list before the number is read.
                if (which >= 0 && which < phoneNumbers.size()) {
                    String phoneNumber = phoneNumbers.get(which);
                    try {
                        ActivityLauncher.callPhone(getHostActivity(), phoneNumber);
                    } catch (ActivityNotFoundException e) {
                        timber.log.Timber.c(e, e.getLocalizedMessage());
                    }
                }
            }
        }).setNegativeButton("取消", null).show();
    }

    @Override
    public Intent createShareIntent() throws IOException {
        // Fields can still be null despite their defaults, because a JSON null overrides them,
        // hence each one is passed through nullToEmpty.
        String title = StringUtils.nullToEmpty(shareParams.title);
        // Content and URL are joined by one space, so content "Hi" and url "u" give "Hi u", and
        // two missing values give just " ".
        String text = StringUtils.nullToEmpty(shareParams.getContent()) + " " + StringUtils.nullToEmpty(shareParams.getUrl());

        return ShareCompat.IntentBuilder.from(getHostActivity())
                .setText(text)
                .setSubject(title)
                .setChooserTitle("分享")
                .setType("text/*")
                .createChooserIntent();
    }

    @Override
    public ShareContent createShareData() throws IOException {
        String text = StringUtils.nullToEmpty(shareParams.getContent()) + " " + StringUtils.nullToEmpty(shareParams.getUrl());
        return new ShareContent(text);
    }

    @Override
    public WXMediaMessage createWechatMessage(boolean saveImage) throws IOException {
        // The title and content go straight into the WeChat message, while the image URL is only
        // parsed into a Uri so a thumbnail can be loaded through the image loader.
        String title = StringUtils.nullToEmpty(shareParams.title);
        String description = StringUtils.nullToEmpty(shareParams.getContent());
        String numUrl = shareParams.getShareImageUrl();
        // A null URL yields a null Uri; an empty string still goes through Uri.parse.
        Uri imageUri = (numUrl == null) ? null : Uri.parse(numUrl);

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = StringUtils.nullToEmpty(shareParams.getUrl());

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.mediaObject = webpage;
        msg.title = title;
        msg.description = description;

        msg.thumbData = DensityUtils.getThumbData(getHostActivity(), imageLoader, imageUri);

        return msg;
    }

    private void shareTo(ShareParams sp) {
        showShareSheet(sp);
    }

    private void showShareSheet(ShareParams shareParams) {
        // Saved before the sheet opens because the share callbacks run later and only see this
        // field, not the method argument.
        this.shareParams = shareParams;
        EnjoyBottomSheetDialog.Builder builder = new EnjoyBottomSheetDialog.Builder(getHostActivity())
                .setOnItemClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // "which" is the resource id given to addItem below, not a list position,
                        // so each case matches one of those ids.
                        switch (which) {
                            case R.id.id_share_sms:
                                sendSms();
                                break;
                            case R.id.id_share_weibo:
                                shareManager.share(ViewServicePlugin.this, ShareManager.SharePlatform.WEIBO);
                                break;
                            case R.id.id_share_wechat_circle:
                                shareManager.share(ViewServicePlugin.this, ShareManager.SharePlatform.WECHAT_TIMELINE);
                                break;
                            case R.id.id_share_wechat_session:
                                shareManager.share(ViewServicePlugin.this, ShareManager.SharePlatform.WECHAT_SESSION);
                                break;
                            case R.id.id_share_other:
                                shareManager.share(ViewServicePlugin.this, ShareManager.SharePlatform.SYSTEM);
                                break;
                            default:
                                break;
                        }
                    }
                });

        List<String> shareTypes = CollectionUtils.newArrayList();
        // A JSON null for types leaves the list empty, which shows a sheet with no items.
        if (shareParams.getTypes() != null) {
            shareTypes.addAll(shareParams.getTypes());
        }

        // Items appear in the order the page lists them; unknown names are skipped and repeated
        // names add the same item again. For example ["weibo","sms"] shows Weibo first and then
        // SMS.
        for (int i = 0; i < shareTypes.size(); i++) {
            String shareType = shareTypes.get(i);
            if ("wechat_session".equals(shareType)) {
                builder.addItem(R.id.id_share_wechat_session, R.drawable.ic_share_wechat, R.string.share_wechat_session);
            }
            if ("wechat_circle".equals(shareType)) {
                builder.addItem(R.id.id_share_wechat_circle, R.drawable.ic_share_wechat_moment, R.string.share_wechat_circle);
            }
            if ("weibo".equals(shareType)) {
                builder.addItem(R.id.id_share_weibo, R.drawable.ic_share_weibo, R.string.share_wei_bo);
            }
            if ("sms".equals(shareType)) {
                builder.addItem(R.id.id_share_sms, R.drawable.ic_share_sms_layer_list_wrapper, R.string.share_sms);
            }
            if ("others".equals(shareType)) {
                builder.addItem(R.id.id_share_other, R.drawable.ic_share_more, R.string.share_other);
            }
        }

        builder.build().show();
    }

    @SuppressLint("NewApi")
    private void sendSms() {
        String smsBody = StringUtils.nullToEmpty(shareParams.getContent()) + " " + StringUtils.nullToEmpty(shareParams.getUrl());
        Intent intent;

        // From KitKat on, the message goes straight to the default SMS app when one is set; older
        // versions ask for the mms-sms content type with an ACTION_VIEW intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String packageName = Telephony.Sms.getDefaultSmsPackage(getHostActivity());
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            intent.putExtra("sms_body", smsBody);

            // Can be null in case that there is no default, then the user would be able to choose
            // any app that support this intent.
            if (packageName != null) {
                intent.setPackage(packageName);
            }
        } else {
            Uri smsToUri = Uri.parse("tel:");
            intent = new Intent(Intent.ACTION_VIEW, smsToUri);
            intent.putExtra("sms_body", smsBody);
            intent.setType("vnd.android-dir/mms-sms");
        }

        // No catch here, so a device with no app that can handle the intent throws
        // ActivityNotFoundException from this call.
        getHostActivity().startActivity(intent);
    }

    private void handleCouponResult(String info) {
        JsonParser parser = new JsonParser();
        JsonElement element;
        // Malformed JSON is logged and ignored, so the page stays open with no result set.
        try {
            element = parser.parse(info);
        } catch (JsonParseException e) {
            timber.log.Timber.c(e, e.getLocalizedMessage());
            return;
        }
        if(element.isJsonObject()){
            JsonObject object = element.getAsJsonObject();
            if (object.has("type") && !object.get("type").isJsonNull()) {
                String type = object.get("type").getAsString();
                // Only a message like {"type":"selectedCoupon","data":{...}} has an effect: the
                // data becomes a coupon extra, RESULT_OK is set and the page closes so the caller
                // receives it. Any other type, or a missing or null type, is ignored.
                if("selectedCoupon".equals(type)){
                    GarrorixCoupon coupon = gson.fromJson(object.get("data"), GarrorixCoupon.class);
                    Intent intent = new Intent();
                    intent.putExtra("extra_coupon", coupon);
                    getHostActivity().setResult(Activity.RESULT_OK, intent);
                    getHostActivity().finish();
                }
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Messages come through a handler on the main looper, so this check throws if
        // handleMessage is ever called directly from another thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("The ViewService api must be called on MAIN thread.");
        }

        // Each case casts msg.obj to the type that handleAction put into that message code; a
        // mismatch would throw ClassCastException here.
        switch (msg.what) {
            case MSG_TOAST:
                showToast((String) msg.obj);
                return true;
            case MSG_OPEN_PAGE:
                openPage((String) msg.obj);
                return true;
            case MSG_CLOSE_PAGE:
                closePage();
                return true;
            case MSG_DISMISS_LOADING_BAR:
                dismissLoadingBar();
                return true;
            case MSG_SHOW_LOADING_BAR:
                showLoadingBar();
                return true;
            case MSG_DISMISS_KEYBOARD:
                dismissKeyboard();
                return true;
            case MSG_SET_TITLE:
                setPageTitle((String) msg.obj);
                return true;
            case MSG_MAKE_CALL:
                makeCall((List<String>) msg.obj);
                return true;
            case MSG_SHARE_TO:
                shareTo((ShareParams) msg.obj);
                return true;
            case MSG_TRANSFER_COUPON_INFO:
                handleCouponResult((String) msg.obj);
            default:
                return false;
        }
    }

    /**
     * Filled by Gson from the first argument of showDialog; fields missing from the JSON stay
     * null, which showDialog checks for.
     */
    private static class AlertParams {

        @SerializedName("title")
        private String title;
        @SerializedName("message")
        private String message;
        /**
         * Maps the JSON key "button_titles", whose order sets which button reports "0" and which
         * reports "1".
         */
        @SerializedName("button_titles")
        private String[] buttonTitles;

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String[] getButtonTitles() {
            return buttonTitles;
        }
    }

    /**
     * Filled by Gson through the no-arg constructor, so fields missing from the JSON keep their
     * empty defaults while an explicit JSON null replaces them.
     */
    private static class ShareParams {

        @SerializedName("share_image_url")
        private String shareImageUrl = "";
        @SerializedName("title")
        private String title = "";
        @SerializedName("content")
        private String content = "";
        @SerializedName("url")
        private String url = "";
        /**
         * Names the share targets to show: "wechat_session", "wechat_circle", "weibo", "sms" and
         * "others".
         */
        @SerializedName("types")
        private List<String> types = new ArrayList<>();

        public ShareParams() {}

        public String getShareImageUrl() {
            return shareImageUrl;
        }

        public List<String> getTypes() {
            return types;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }
    }

    @Override
    public void register() {
        // Fills the injected fields; they must be set before any action or lifecycle callback uses
        // them.
        getHybridComponent().inject(this);
    }
}
