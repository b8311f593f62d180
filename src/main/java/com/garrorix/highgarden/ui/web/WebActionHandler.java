/*
 * Carries out view actions that web pages request through the bridge by delegating to the host
 * WebController. Titles go to the toolbar and the presenter's title listener, help and share
 * requests go back to the host, calls open a dial picker, and coupon data closes the page with a
 * result. Each action reads the activity, views or listener from the host when it is called, not
 * at construction.
 */
package com.garrorix.highgarden.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.ClipboardManager;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.common.ui.KeyboardUtils;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.GarrorixCoupon;
import com.garrorix.highgarden.ui.living.PlayerActivity;
import com.garrorix.highgarden.ui.web.bridge.ViewBridge;

class WebActionHandler implements ViewBridge.ViewActions {

    /**
     * Package-visible so CallDialogListener can reach the host's activity.
     */
    final WebController host;

    private final Toaster toaster;
    private final Gson gson;

    WebActionHandler(WebController host, Toaster toaster, Gson gson) {
        this.host = host;
        this.toaster = toaster;
        this.gson = gson;
    }

    /**
     * Static so it needs no handler instance. overridePendingTransition has to come right after
     * startActivity to apply the fade.
     */
    static void openPlayer(Activity activity, String url) {
        activity.startActivity(PlayerActivity.createIntent(activity, url));
        activity.overridePendingTransition(R.anim.search_fade_in, R.anim.search_fade_out);
    }

    @Override
    public void setPageTitle(String title) {
        // The toolbar and the title listener are both optional, and a null one is skipped.
        if (host.getToolbar() != null) {
            host.getToolbar().setTitle(title);
        }

        if (host.getPresenterView() != null) {
            host.getPresenterView().onTitleReceived(title);
        }
    }

    @Override
    public void showLoadingBar() {
        host.getErrorView().setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoadingBar() {
        host.getErrorView().setVisibility(View.GONE);
    }

    @Override
    public void makeCall(String[] phones) {
        // Each phone string becomes a list item. The listener gets the same array, so the tapped
        // index maps back to its number. The negative button has no listener and only dismisses.
        new android.support.v7.app.AlertDialog.Builder(host.getActivity())
                .setItems(phones, CallDialogListener.create(this, phones))
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void showToast(String text) {
        toaster.show(text);
    }

    @Override
    public void dismissKeyboard() {
        KeyboardUtils.hideKeyboard(host.getWebView());
    }

    @Override
    public void showHelp(ViewBridge.HelpInfo helpInfo) {
        host.showHelp(helpInfo);
    }

    @Override
    public void showShare(ViewBridge.ShareInfo shareInfo) {
        // if pop share panel
        if (shareInfo.getTrigger()) {
            host.showShare(shareInfo);
        } else {
            host.shareDirectly(shareInfo);
        }
    }

    @Override
    public void loadVideo(String url) {
        openPlayer(host.getActivity(), url);
    }

    @Override
    public void paste(String str) {
        // Empty text leaves the clipboard unchanged.
        if (!StringUtils.isEmpty(str)) {
            ClipboardManager manager = (ClipboardManager) host.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            manager.setText(str);
        }
    }

    @Override
    public void transferData(JsonElement data) {
        // Only JSON objects are handled; arrays and primitives are ignored. Gson maps the object
        // onto the coupon model.
        if (data.isJsonObject()) {
            GarrorixCoupon coupon = gson.fromJson(data, GarrorixCoupon.class);

            Intent intent = new Intent();
            intent.putExtra("extra_coupon", coupon);

            // The result is set before closing, so the caller receives RESULT_OK with the
            // "extra_coupon" extra.
            host.getActivity().setResult(Activity.RESULT_OK, intent);
            host.closePage();
        }
    }
}
