/*
 * Opens a hybrid page. The base class first builds the Cordova web view, then this activity
 * injects its dependencies and shows the loading bar. It then asks the index loader for the index
 * page and loads that page with the requested path as its fragment.
 */
package com.garrorix.highgarden.ui.hybrid;

import android.net.Uri;
import android.os.Bundle;

import com.garrorix.android.core.rx.RxSchedulers;
import com.garrorix.highgarden.core.hybrid.IndexLoader;

import javax.inject.Inject;

public class HybridActivity extends BaseHybridActivity {

    @Inject
    IndexLoader indexLoader;

    String url;
    String referer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HybridInjector.inject(this);
        getLoadingBar().show();
        timber.log.Timber.a("enjoy url: %s, referer: %s", url, referer);
        final String urlPath = url.replace("enjoyapp://", "");
        indexLoader
                .loadIndex()
                .b(rx.schedulers.Schedulers.d())
                .a(RxSchedulers.mainThread())
                .a(new rx.functions.Action1<Uri>() {
                    @Override
                    public void call(Uri uri) {
                        loadUrl(uri.toString() + "#" + urlPath);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // The error is only logged, and no page is loaded.
                        timber.log.Timber.c(e, "can't load hybrid index.html");
                    }
                });
    }

    @Override
    public void injectComponent() {
        getComponent().inject(this);
    }
}
