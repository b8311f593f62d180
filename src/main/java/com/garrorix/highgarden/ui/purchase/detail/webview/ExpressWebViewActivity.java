/*
 * Shows a delivery tracking page in a web view. onCreate sets the layout, binds the views, reads
 * the URL from the launching intent, sets up the toolbar and then loads the page. A back key press
 * first steps back through the web view's own history. Only when the web view cannot go back does
 * the press reach the normal handler.
 */
package com.garrorix.highgarden.ui.purchase.detail.webview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.BaseActivity;

public class ExpressWebViewActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.webview)
    WebViewProgressBar webView;

    private String expressUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_order_detail_webview);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and initToolbar and loadUrl both use the bound fields.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // If the extra is absent, expressUrl stays null and that null is what loadUrl receives.
        if (intent.hasExtra("extra_express_url")) {
            expressUrl = intent.getStringExtra("extra_express_url");
        }

        initToolbar();
        loadUrl(expressUrl);
    }

    private void loadUrl(String url) {
        webView.loadUrl(url);
    }

    private void initToolbar() {
        toolbar.setNavigationIcon(R.drawable.nav_icon_back);
        toolbar.setTitle("快递查询");
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
    }

    @Override
    public void inject() {
        getComponent().inject(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Back navigates inside the web page history first
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            result = true;
        }
        // Short-circuit: once the web view has handled the key, the superclass is not called, so
        // it never sees that back press.
        return result || super.onKeyDown(keyCode, event);
    }
}
