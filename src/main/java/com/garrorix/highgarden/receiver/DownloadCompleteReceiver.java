/*
 * Handles the DownloadManager completion broadcast: it checks that the download succeeded, looks
 * up the local file and posts a high-priority notification whose tap opens the file with the
 * package installer. isDownloadSuccessful runs its own status query first, and onReceive then
 * queries the same id a second time for the file path.
 */
package com.garrorix.highgarden.receiver;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.garrorix.highgarden.R;
import timber.log.Timber;

public class DownloadCompleteReceiver extends BroadcastReceiver {

    /**
     * Android vibration patterns alternate off and on durations in milliseconds, so this means no
     * delay and then three 100 ms pulses with 100 ms gaps.
     */
    private static final long[] VIBRATE_PATTERN = {0, 100, 100, 100, 100, 100};

    @Override public void onReceive(Context context, Intent broadcastIntent) {
        // Other actions are ignored.
        if (broadcastIntent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            DownloadManager dManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // The download id falls back to 0 when the extra is missing.
            long downloadID = broadcastIntent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            // Nothing is shown unless the status check reports success.
            if (!isDownloadSuccessful(dManager, downloadID)) {
                return;
            }
            DownloadManager.Query downloadQuery = new DownloadManager.Query();
            downloadQuery.setFilterById(downloadID);
            Cursor c = dManager.query(downloadQuery);

            // An empty cursor skips the notification, but the cursor is still closed below.
            if (c.moveToFirst()) {
                String dpath = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                // Keeps the text after the last slash, so "/storage/Download/app.apk" gives
                // "app.apk"; the name is only logged.
                String fileName = dpath.substring(dpath.lastIndexOf('/') + 1, dpath.length());
                Timber.d("fileName = %s", fileName);

                NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
                builder.setContentTitle("Enjoy");
                builder.setContentText("下载完成，点击安装");
                builder.setSmallIcon(R.drawable.ic_done_white_24dp);
                builder.setPriority(Notification.PRIORITY_HIGH);
                builder.setAutoCancel(true);
                // The LED is lit 100 ms and then off 3000 ms, in this fixed color.
                builder.setLights(Color.rgb(0xd9, 0x59, 0x3d), 100, 3000);
                builder.setVibrate(VIBRATE_PATTERN);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The installer is given a file URI built from the raw local path, typed as an APK
                // package archive.
                Uri data = Uri.parse("file://" + dpath);
                intent.setDataAndType(data, "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // With request code 0 and FLAG_UPDATE_CURRENT, any earlier pending intent for this
                // activity is updated with the newest install intent.
                PendingIntent pendIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendIntent);

                NotificationManager mm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                Timber.d("## show download successfully notification ####");
                // The download id, cast to int, is the notification id, so a repeat broadcast for
                // the same download replaces its notification.
                mm.notify((int) downloadID, builder.build());
            }
            c.close();
        }
    }

    /**
     * Returns true only when the query yields a row whose status is STATUS_SUCCESSFUL; a null or
     * empty cursor, or any other status, gives false.
     */
    private boolean isDownloadSuccessful(DownloadManager downloadManager, long id) {
        boolean downloadSuccessful = true;
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor != null && cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            if (status != DownloadManager.STATUS_SUCCESSFUL) {
                downloadSuccessful = false;
            }
        } else {
            downloadSuccessful = false;
        }
        return downloadSuccessful;
    }
}
