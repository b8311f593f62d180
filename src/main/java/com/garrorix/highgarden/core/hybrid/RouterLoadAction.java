/*
 * Reads router.json from the manager's www directory as UTF-8, passes it to the manager's
 * RouterParser, and delivers the parsed Router or the failure to the Single's subscriber.
 * loadRouter runs it on the io scheduler. It reads only manager fields that are set at
 * construction.
 */
package com.garrorix.highgarden.core.hybrid;

import com.garrorix.android.base.utils.Charsets;

import rx.Single;
import rx.SingleSubscriber;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;

final class RouterLoadAction implements Single.OnSubscribe<Router> {

    private final HybridManager manager;

    private RouterLoadAction(HybridManager manager) {
        this.manager = manager;
    }

    public static Single.OnSubscribe<Router> create(HybridManager manager) {
        return new RouterLoadAction(manager);
    }

    @Override
    public void call(SingleSubscriber<? super Router> s) {
        BufferedReader reader = null;
        try {
            File routerFile = new File(manager.wwwDir, "router.json");
            // A missing file becomes an error, so the subscriber sees a failure instead of an
            // EMPTY router and the current router stays.
            if (routerFile == null || !routerFile.exists()) {
                throw new FileNotFoundException("not found router file: router.json");
            }

            reader = new BufferedReader(
                    new InputStreamReader(new FileInputStream(routerFile), Charsets.UTF_8)
            );
            Router router = manager.routerParser.parse(reader);
            s.onSuccess(router);
        } catch (Exception e) {
            s.onError(e);
        }
    }
}
