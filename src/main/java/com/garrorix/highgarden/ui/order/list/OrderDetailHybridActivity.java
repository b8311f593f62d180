/*
 * Hosts the order-detail page in a Cordova web view. onCreate sets the layout, binds the views,
 * sets up the toolbar, starts a requestManager load with the detail callbacks and shows the
 * loading bar. The base class gets the web view, URL and Cordova wrapper from the overrides here,
 * and a RESULT_OK from a launched activity loads again through a separate pair of result
 * callbacks.
 */
package com.garrorix.highgarden.ui.order.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.data.CouponLoader;
import com.garrorix.highgarden.ui.base.BaseCordovaActivity;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewEngine;

public class OrderDetailHybridActivity extends BaseCordovaActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.cordova_web_view)
    SystemWebView webView;
    @Bind(R.id.loading_bar)
    EnjoyProgressbar loadingBar;

    CouponLoader requestManager;
    String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.bind, because binding needs the inflated
        // toolbar, web view and loading bar.
        setContentView(R.layout.cordova_custom_view);
        ButterKnife.bind(this);
        initToolbar();
        HybridWebInjector.inject(this);

        // requestManager must be non-null here; the outcome goes to DetailSuccessCallback or
        // DetailFailureCallback.
        requestManager
                .load()
                .subscribe(new DetailSuccessCallback(this), new DetailFailureCallback(this));

        loadingBar.show();
    }

    protected void initToolbar() {
        toolbar.setNavigationIcon(R.drawable.nav_icon_back);
        toolbar.setNavigationOnClickListener(new DetailNavigationListener(this));
        toolbar.setTitle("订单详情");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white100));
    }

    @Override
    protected CordovaWebView createCordovaWebView() {
        return new CordovaWebViewImpl(new SystemWebViewEngine(webView));
    }

    @Override
    protected String provideUrl() {
        return url;
    }

    @Override
    protected WebView provideWebView() {
        return webView;
    }

    @Override
    public void inject() {
        getComponent().inject(this);
    }

    @Override
    protected void onPageFinished(String url) {
        super.onPageFinished(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads, and its results go to the DetailResult callbacks rather than the
        // ones used in onCreate.
        if (resultCode == Activity.RESULT_OK) {
            requestManager.load()
                    .subscribe(new DetailResultSuccessCallback(this), new DetailResultFailureCallback(this));
        }
    }
}
