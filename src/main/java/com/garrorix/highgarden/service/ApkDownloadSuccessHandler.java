/*
 * Rx success callback for an APK download that optionally checks the file's MD5 and then reports
 * the file path to a ResultReceiver. The check and the reported path both use the File given at
 * creation.
 */
package com.garrorix.highgarden.service;

import android.os.Bundle;
import android.os.ResultReceiver;

import com.garrorix.android.common.lang.Objects;
import com.garrorix.highgarden.util.AppUtils;
import timber.log.Timber;

import java.io.File;

final class ApkDownloadSuccessHandler implements rx.functions.Action1 {

    private final File file;
    private final ResultReceiver receiver;
    /**
     * Null means no MD5 check, which is what the two-argument create gives.
     */
    private final String fileMd5;

    /**
     * Delegates with a null MD5.
     */
    private ApkDownloadSuccessHandler(File file, ResultReceiver receiver) {
        this(file, null, receiver);
    }

    private ApkDownloadSuccessHandler(File file, String fileMd5, ResultReceiver receiver) {
        this.file = file;
        this.fileMd5 = fileMd5;
        this.receiver = receiver;
    }

    public static rx.functions.Action1 create(File file, ResultReceiver receiver) {
        return new ApkDownloadSuccessHandler(file, receiver);
    }

    public static rx.functions.Action1 create(File file, String fileMd5, ResultReceiver receiver) {
        return new ApkDownloadSuccessHandler(file, fileMd5, receiver);
    }

    /**
     * The downloaded File argument is only logged.
     */
    @Override public void call(Object downloaded) {
        File file = (File) downloaded;
        Timber.d("### download apk file path : %s", file.getAbsolutePath());
        // On mismatch the stored file is deleted and the receiver gets nothing.
        if (fileMd5 != null && !Objects.equal(AppUtils.md5(this.file), fileMd5)) {
            Timber.d("### download apk file md5 mismatch");
            this.file.delete();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("extra_download_complete_file_path", this.file.getAbsolutePath());
        // Sends result code 1 with the absolute path under extra_download_complete_file_path; a
        // null receiver gets nothing.
        if (receiver != null) {
            receiver.send(1, bundle);
        }
    }
}
