/*
 * Shows a hybrid page chosen by an enjoy-link. onCreate binds the views, builds a web controller
 * with no title listener, then starts the link binder with a callback from ActivityFinishCallback.
 * loadHybridIndex fetches the index URI from HybridManager on an IO thread and loads it on the
 * main thread, with the link's path as the URL fragment. onDestroy releases the controller and
 * unsubscribes the pending request.
 */
package com.garrorix.highgarden.ui.web;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.enjoylink.EnjoyLinkQuery;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;
import com.garrorix.highgarden.core.hybrid.HybridManager;
import com.garrorix.highgarden.ui.base.ComponentActivity;

public class HybridActivity extends ComponentActivity {

    @Inject
    HybridManager hybridManager;
    WebController webController;

    @EnjoyLinkQuery("com.garrorix.android.enjoylink.EXTRA_ENJOY_LINK")
    String enjoyLinkUrl;

    // views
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
    private rx.Subscription subscription;

    @Override
    public void release() {
        // Injects hybridManager, which stays null until this runs.
        getComponentInstance().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_webview);
        ButterKnife.bind(this);
        webController = new WebPresenter.WebPresenterBuilder(this, webView)
                .toolbar(toolbar).loadingView(loadingBar)
                .progressBar(progressBar).errorView(errorView)
                .build();
        EnjoyLinkBinder
                .bind(this)
                .setCallback(ActivityFinishCallback.create(this))
                .start();
    }

    final void loadHybridIndex() {
        String path = enjoyLinkUrl.replace("enjoyapp://", "");
        // The subscription is kept so onDestroy can cancel it before the result reaches the nulled
        // controller.
        subscription = hybridManager.getIndexUri()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(uri -> webController.loadUrl(uri.toString() + "#" + path, false),
                        throwable -> timber.log.Timber.e(throwable, "can't load hybrid index.html"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webController.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webController.release();
        webController = null;
        // Runs after the controller is nulled; both steps are on the main thread, so no result can
        // be delivered between them.
        RxUtils.unsubscribe(subscription);
    }


}
