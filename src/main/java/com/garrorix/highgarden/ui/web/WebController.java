/*
 * Defines the contract between host activities and the web presenter. Hosts load, reload and
 * release pages and pass activity results through it. Bridge handlers read the activity, WebView,
 * toolbar, error view and title listener from it to act on web requests. It also serves as the
 * navigator and payment launcher that the bridges call. PageListener delivers page-start,
 * page-finish and load-error callbacks to the host.
 */
package com.garrorix.highgarden.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import com.garrorix.highgarden.ui.web.bridge.NavigationBridge;
import com.garrorix.highgarden.ui.web.bridge.PaymentBridge;
import com.garrorix.highgarden.ui.web.bridge.ViewBridge;

/**
 * interface for host activities, includes some useful info and callbacks from web.
 */
public interface WebController extends NavigationBridge.Navigator, PaymentBridge.PaymentLauncher {

    void release();

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void showHelp(ViewBridge.HelpInfo helpInfo);

    void showShare(ViewBridge.ShareInfo shareInfo);

    void shareDirectly(ViewBridge.ShareInfo shareInfo);

    /**
     * The withJsBridge flag is passed back in onLoadError, so the listener can tell which kind of
     * load failed.
     */
    void loadUrl(String url, boolean withJsBridge);

    Activity getActivity();

    void setPageListener(PageListener pageListener);

    void reload();

    @Override
    void closePage();

    WebView getWebView();

    Toolbar getToolbar();

    View getErrorView();

    /**
     * May return null; WebActionHandler checks it before use.
     */
    WebPresenter.TitleListener getPresenterView();

    /**
     * Listener of page callback.
     */
    interface PageListener {

        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onLoadError(String url, boolean withJsBridge);

        /**
         * A default no-op, so listeners such as H5Activity need not implement it.
         */
        default void onOverrideUrlLoading(String url, boolean handled) {
        }
    }
}
