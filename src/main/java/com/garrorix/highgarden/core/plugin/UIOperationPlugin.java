/*
 * Lets the web page drive native UI: messages, jumps to local pages, keyboard dismissal, a
 * phone-number picker, a share sheet and the loading bar. execute dispatches on the action name
 * and hands almost every action to the activity's UI thread through runOnMainThread, because
 * Cordova calls execute off that thread. initialize stores the activity and injects all
 * collaborators, so it must run before execute. The share path builds a ShareBuilder from the
 * page's JSON plus a share code derived from the logged-in user, then offers only the channels the
 * page lists.
 */
package com.garrorix.highgarden.core.plugin;

import android.app.Activity;
import android.net.Uri;

import butterknife.ButterKnife;

import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkHandler;
import com.garrorix.highgarden.core.sns.SnsAuthHelper;
import com.garrorix.highgarden.core.tracker.EventTracker;
import com.garrorix.highgarden.lib.api.service.sns.WeiboService;
import com.garrorix.highgarden.ui.share.ShareBuilder;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;
import com.garrorix.highgarden.util.AppNavigator;
import com.garrorix.highgarden.util.KeyboardUtils;
import com.garrorix.highgarden.util.ShareCodeGenerator;
import com.garrorix.highgarden.util.ToastHelper;
import com.squareup.b.ac;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UIOperationPlugin extends CordovaPlugin {

    @Inject
    ToastHelper toastHelper;

    @Inject
    UserManager userManager;

    @Inject
    EventTracker eventTracker;

    @Inject
    SnsAuthHelper snsAuthHelper;

    @Inject
    WeiboService weiboService;

    @Inject
    ac imageLoader;

    @Inject
    AppNavigator appNavigator;

    @Inject
    EnjoyLinkHandler enjoyLinkHandler;

    @Inject
    com.google.a.k_2 gsonHelper;

    Activity activity;

    /**
     * This field is looked up again from the activity on every show or dismiss, so it holds the
     * result of the latest lookup.
     */
    private EnjoyProgressbar loadingBar;


    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);

        activity = cordova.getActivity();
        ((EnjoyApplication) activity.getApplicationContext()).component().inject(this);
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callback) throws JSONException {

        // These three actions pass the plugin and the untouched args to their own runnables on the
        // UI thread.
        if (action.equals("transferDataFromJS")) {
            runOnMainThread(new TransferDataRunnable(this, args));

        } else if (action.equals("showMessage")) {
            runOnMainThread(new ShowMessageRunnable(this, args));

        } else if (action.equals("jumpToLocalPage")) {
            runOnMainThread(new JumpToLocalPageRunnable(this, args));

        } else if (action.equals("dismissKeyboard")) {
            // This runs on the calling thread rather than the UI thread, using whichever view
            // currently has focus.
            KeyboardUtils.hideKeyboard(activity.getCurrentFocus());
        } else if (action.equals("makeCall")) {
            // args[0] is itself a JSON array encoded as a string, such as ["111","222"], which
            // yields two dialog items in that order.
            JSONArray phoneNumberArray = new JSONArray(args.getString(0));
            List<String> list = new ArrayList<String>();
            // The array starts empty, so an empty number array still gives the dialog a
            // zero-length item list.
            String[] phoneNumberList = new String[0];
            for (int i = 0; i < phoneNumberArray.length(); i++) {
                list.add(phoneNumberArray.getString(i));
                // The array is rebuilt from the list on each pass. Only the final copy, which
                // holds all the numbers, is used.
                phoneNumberList = list.toArray(new String[list.size()]);
            }

            // The array is copied into a final local so the anonymous runnable can capture it.
            final String[] callItems = phoneNumberList;
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    new android.support.v7.app.AlertDialog.Builder(activity)
                            .a(callItems, new MakeCallClickListener(UIOperationPlugin.this, callItems))
                            .b("取消", null)
                            .c();
                }
            });
        } else if (action.equals("shareToOthers")) {
            final JSONArray shareArgs = args;
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // A malformed share payload is only printed here. No sheet appears and the
                    // page is not told.
                    try {
                        share(shareArgs);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (action.equals("showLoadingBar")) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // If the current layout has no loading_bar view, the action does nothing.
                    loadingBar = (EnjoyProgressbar) ButterKnife.findById(activity, R.id.loading_bar);
                    if (loadingBar != null) {
                        loadingBar.show();
                    }
                }
            });
        } else if (action.equals("dismissLoadingBar")) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    loadingBar = (EnjoyProgressbar) ButterKnife.findById(activity, R.id.loading_bar);
                    timber.log.Timber.a("loadingbar =%s", loadingBar == null ? "empty" : loadingBar.toString());
                    if (loadingBar != null) {
                        loadingBar.hide();
                    }
                }
            });
        }
        // Every action, including unrecognised ones, reports true to Cordova, even though work
        // queued on the UI thread has not run yet.
        return true;
    }

    private void share(JSONArray args) throws JSONException {
            // Each key below is read with getString, which throws JSONException when the key is
            // missing, so all five fields are required.
            JSONObject shareObject = new JSONObject(args.getString(0));

        String shareImageUrl = shareObject.getString("share_image_url");
        String shareTitle = shareObject.getString("title");
        String shareContent = shareObject.getString("content");
        String url = shareObject.getString("url");
        String typesStr = shareObject.getString("types");
        // types is a JSON array encoded as a string, such as ["wechat_session","sms"].
        JSONArray typesArr = new JSONArray(typesStr);
        Uri imageUri = shareImageUrl == null ? null : Uri.parse(shareImageUrl);
        // The share code is computed here, so it reflects the login state at the time of the
        // request. Weibo gets the title and no content text.
        ShareBuilder shareBuilder = new ShareBuilder.Builder(activity, eventTracker, appNavigator, url, imageLoader, getShareCode2())
                .weibo(shareTitle,null, snsAuthHelper, weiboService, imageUri)
                .wechat(shareTitle, shareContent, imageUri)
                .sms(shareTitle, shareContent)
                .other(shareTitle,shareContent)
                .build();

        com.cocosw.bottomsheet.BottomSheet.Builder k = new com.cocosw.bottomsheet.BottomSheet.Builder(activity).a(new ShareItemClickListener(this, shareBuilder));

        // Entries follow the order of the types array, and unrecognised names are skipped. show is
        // still called when no name matches.
        for (int j = 0; j < typesArr.length(); j++) {
            String item = typesArr.getString(j);

            if ("wechat_session".equals(item)) {
                k.a(R.id.id_share_wechat_session, R.drawable.ic_share_wechat, R.string.share_wechat_session);
            }

            if ("wechat_circle".equals(item)) {
                k.a(R.id.id_share_wechat_circle, R.drawable.ic_share_wechat_moment, R.string.share_wechat_circle);
            }

            if ("weibo".equals(item)) {
                k.a(R.id.id_share_weibo, R.drawable.ic_share_weibo, R.string.share_wei_bo);
            }

            if ("sms".equals(item)) {
                k.a(R.id.id_share_sms, R.drawable.ic_share_sms, R.string.share_sms);
            }

            if ("others".equals(item)) {
                k.a(R.id.id_share_other, R.drawable.ic_share_more, R.string.share_other);
            }
        }

        k.a().show();
    }

    /**
     * Returns an empty string when no user is logged in or when any lookup throws. A stored code
     * is upper-cased, so ab12 becomes AB12. A missing or empty code is generated from the
     * session's user id.
     */
    private String getShareCode2() {
        String shareCode = "";
        if (userManager.isLoggedIn()) {
            try {
                shareCode = userManager.getUser().getShareCode();
                if (StringUtils.isEmpty(shareCode)) {
                    shareCode = ShareCodeGenerator.generate(userManager.getSession().getUserId());
                } else {
                    shareCode = shareCode.toUpperCase();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return shareCode;
    }

    /**
     * runOnUiThread runs the job at once when already on the UI thread and otherwise posts it to
     * that thread's queue.
     */
    private void runOnMainThread(Runnable job) {
        activity.runOnUiThread(job);
    }
}
