/*
 * Decides what to do after the unpack check. When it gets true, it extracts the bundled archive
 * again, and the unzip-done step then loads the router. When it gets false, it logs the existing
 * index file and parses router.json straight from the files already unpacked.
 */
package com.garrorix.highgarden.core.hybrid;

import android.net.Uri;

import rx.functions.Action1;

final class CheckUnpackAction implements Action1<Boolean> {

    private final HybridManager manager;

    private CheckUnpackAction(HybridManager manager) {
        this.manager = manager;
    }

    public static Action1<Boolean> create(HybridManager manager) {
        return new CheckUnpackAction(manager);
    }

    @Override
    public void call(Boolean shouldUnpack) {
        if (shouldUnpack) {
            timber.log.Timber.tag("Hybrid").d("should unpack www.zip from assets to internal directory");
            manager.unpackAssets();
        } else {
            timber.log.Timber.tag("Hybrid").d("current unpacked resource is updated, no need re-unpack. ^_^");
            timber.log.Timber.tag("Hybrid").i("%s founded.", Uri.fromFile(manager.getIndexFile()));
            manager.loadRouter();
        }
    }
}
