/*
 * Creates temporary files in the app's internal cache directory, each with a name built from the
 * current time, and logs each new path.
 */
package com.garrorix.highgarden.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TempFileUtils {

    /**
     * 创建临时文件
     *
     * @param context 上下文
     * @return 临时文件
     */
    public static File createTempFile(Context context) throws IOException {
        // File.createTempFile inserts a random part between the timestamp prefix and the suffix,
        // so two calls in the same second still get distinct names. It creates the empty file and
        // throws IOException on failure.
        File tempFile = File.createTempFile(createTempName(), ".ricebooktmp", context.getCacheDir());
        timber.log.Timber.d("--create temp file :%s", tempFile.getAbsolutePath());
        return tempFile;
    }

    /**
     * 创建临时文件的名称
     *
     * @return 临时文件名称
     */
    private static String createTempName() {
        // The prefix carries the current local date and time to the second, in the default time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return "temp_" + sdf.format(new Date()) + "_";
    }
}
