/*
 * Hosts a single web page. onCreate reads the URL and title extras that newIntent writes, builds a
 * WebPresenter-backed controller over the bound views, loads the URL with the JS bridge and syncs
 * cookies into the WebView. The activity then listens for page-start and title callbacks: it syncs
 * cookies again on each later page start and copies received titles into the toolbar. onDestroy
 * releases the controller and sets it to null, so nothing may use it after that.
 */
package com.garrorix.highgarden.ui.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.ComponentActivity;

public class H5Activity extends ComponentActivity implements WebController.PageListener, WebPresenter.TitleListener {

    private WebController webController;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.loading_bar)
    View loadingBar;
    @BindView(R.id.network_error_layout)
    View errorView;
    @Inject
    ApiContext apiContext;

    /**
     * Stays true until the first onPageStarted. That first start skips the sync because onCreate
     * has just synced.
     */
    private boolean firstLoad = true;

    /**
     * Both extras use the same keys that onCreate reads back.
     */
    public static Intent newIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("com.garrorix.highgarden.EXTRA_URL", url);
        intent.putExtra("com.garrorix.highgarden.EXTRA_TOOLBAR_TITLE", title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_webview);
        // Must follow setContentView, because binding looks the views up in the inflated layout.
        // The view fields are null until it runs.
        ButterKnife.bind(this);

        loadingBar.setVisibility(View.GONE);
        toolbar.setNavigationIcon(R.drawable.ic_close_black_24px);
        toolbar.setTitle(getIntent().getStringExtra("com.garrorix.highgarden.EXTRA_TOOLBAR_TITLE"));

        webController = new WebPresenter.WebPresenterBuilder(this, webView)
                .toolbar(toolbar)
                .loadingView(loadingBar)
                .progressBar(progressBar)
                .errorView(errorView)
                .titleListener(this)
                .build();
        webController.setPageListener(this);
        // A missing URL extra becomes an empty string through nullToEmpty. The flag true asks the
        // controller to load with the JS bridge.
        webController.loadUrl(StringUtils.nullToEmpty(getIntent().getStringExtra("com.garrorix.highgarden.EXTRA_URL")), true);

        apiContext.getCookieManager().syncCookies(webView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the WebView has no URL yet (null or empty), the literal "NULL" is passed instead.
        apiContext.getCookieManager().syncCookies(webView, StringUtils.defaultIfEmpty(webView.getUrl(), "NULL"));
    }


    @Override
    public void release() {
        // Injects apiContext, which onCreate, onResume and onPageStarted all dereference, so it
        // must run before they use it.
        getActivityComponent().inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webController.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back press reloads the current page through the controller. Because super is not called,
        // back does not finish the activity here.
        webController.reload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webController.release();
        // After this, any callback that touches webController would throw.
        webController = null;
    }

    @Override
    public void onLoadError(String url, boolean withJsBridge) {

    }

    @Override
    public void onTitleReceived(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        // cookies are synced again for every page start after the first one
        if (!firstLoad) {
            apiContext.getCookieManager().syncCookies(webView);
            // Syncs once without a URL, then again for the new page's URL, with "NULL" used when
            // it is empty.
            apiContext.getCookieManager().syncCookies(webView, StringUtils.defaultIfEmpty(url, "NULL"));
        } else {
            firstLoad = false;
        }
    }

    @Override
    public void onPageFinished(String url) {

    }
}
