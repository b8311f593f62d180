/*
 * Checks that DownloadCompleteReceiver posts a notification only for a download whose status is
 * successful. One request is enqueued with Robolectric's download manager. The same completion
 * intent is then delivered twice: first with the status set to failed, then to successful.
 */
package com.garrorix.highgarden.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class DownloadCompleteReceiverTest {

    @Test
    public void onlyASuccessfulDownloadPostsTheInstallNotification() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://open.backend.example/Enjoy.apk"));
        long id = downloads.enqueue(request);
        // Through the shadow request the test changes the status the download manager reports for
        // this id between the two deliveries.
        ShadowDownloadManager.ShadowRequest shadowRequest = shadowOf(request);
        Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        shadowRequest.setStatus(DownloadManager.STATUS_FAILED);
        new DownloadCompleteReceiver().onReceive(app, complete);
        assertEquals(0, shadowOf(notifications).size());

        shadowRequest.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        new DownloadCompleteReceiver().onReceive(app, complete);
        // The count moves from 0 to 1, so the failed delivery posted nothing and the successful
        // one posted a single notification.
        assertEquals(1, shadowOf(notifications).size());
    }
}
