/*
 * Shows a courier-tracking web page whose address arrives in the "extra_express_url" intent extra.
 * onCreate sets the layout and binds the toolbar and WebViewProgressBar fields, then reads the
 * URL, sets up the toolbar and loads the page. Binding must come before initToolbar and
 * loadExpressUrl because both use the bound fields. The hardware back key steps back through the
 * web view's history before it leaves the screen.
 */
package com.garrorix.highgarden.ui.order.detail.webview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.BaseActivity;

public class ExpressWebViewActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WebViewProgressBar webView;

    private String expressUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_order_detail_webview);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // When the extra is absent, expressUrl stays null and that value is what loadExpressUrl
        // receives.
        if (intent.hasExtra("extra_express_url")) {
            expressUrl = intent.getStringExtra("extra_express_url");
        }
        initToolbar();
        loadExpressUrl(expressUrl);
    }

    private void loadExpressUrl(String url) {
        webView.loadUrl(url);
    }

    private void initToolbar() {
        toolbar.setNavigationIcon(R.drawable.nav_icon_back);
        toolbar.setTitle("快递查询");
        // The navigation arrow goes through onBackPressed, not onKeyDown, so it does not use the
        // web-history check below.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while the page has history, so the user steps back inside the web view.
        // Only when there is no history does the activity's normal key handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
