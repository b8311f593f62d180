/*
 * Scans a QR code with QRCodeScanView and returns the decoded text to the calling activity as a
 * result extra. Camera permission is requested in onCreate with request code 1. The camera starts
 * in onResume only when the device has a camera and the permission is held, and it stops in
 * onPause. A refusal opens a dialog that either ends the screen or opens the app's system settings
 * page, and callers read the text back with getScannedContent.
 */
package com.garrorix.highgarden.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.garrorix.android.qrcode.QRCodeScanView;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.base.ComponentActivity;
import com.garrorix.highgarden.util.ScanFeedback;

public class QRScanActivity extends ComponentActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Set in onCreate from camera_view; onPause, onResume and onScanResult assume it is non-null.
     */
    QRCodeScanView cameraView;

    @SuppressLint("RxLeakedSubscription")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qrscan);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // An empty title leaves only the back arrow visible on the toolbar.
        toolbar.setTitle("");

        toolbar.setNavigationOnClickListener(QRScanClickListener.create(this));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);

        cameraView = (QRCodeScanView) findViewById(R.id.camera_view);

        int hasCameraPermission = android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 must match the check in onRequestPermissionsResult, or a refusal
            // would never show the dialog.
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, 1);
        }

        // Subscribed once per onCreate, while the camera itself starts and stops with resume and
        // pause.
        cameraView.getSource().subscribe(QRScanStringCallback.create(this), QRScanErrorCallback.create());
    }

    static void onNavigationClick(QRScanActivity activity, View view) {
        activity.finish();
    }

    static void onScanResult(QRScanActivity activity, String content) {
        // Scanning is disabled first, so a further decode cannot deliver a second result while
        // this one finishes the activity.
        activity.cameraView.disableScanning();
        ScanFeedback.play(activity.getApplicationContext());
        activity.returnScanResult(content);
    }

    static void onScanError(Throwable e) {
        timber.log.Timber.e(e, "unexpected");
    }

    /**
     * 将得到的内容通过intent返回调用页面
     * */
    private void returnScanResult(String content) {
        Intent intent = new Intent();
        // The extra name must match the one getScannedContent reads.
        intent.putExtra("com.garrorix.highgarden.EXTRA_QR_CONTENT", content);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void release() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with startCamera in onResume, so the camera is released whenever the screen
        // leaves the foreground.
        cameraView.stopCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked again on every resume, so a permission granted in the system prompt or on the
        // settings page takes effect when the user returns.
        if (hasCamera(getApplicationContext()) && android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraView.startCamera();
        }
    }

    public static String getScannedContent(Intent intent) {
        // A null intent gives an empty string; otherwise the extra passes through
        // StringUtils.defaultIfEmpty with an empty default.
        return intent != null ? StringUtils.defaultIfEmpty(intent.getStringExtra("com.garrorix.highgarden.EXTRA_QR_CONTENT"), "") : "";
    }

    private void showPermissionDeniedDialog() {
        new AlertDialog.Builder(this).setMessage(getString(R.string.permissions_request_message, "", ""))
                .setNegativeButton("", QRScanDialogCloseClickListener.create(this))
                .setPositiveButton("", QRScanDialogSettingsClickListener.create(this))
                .setOnCancelListener(QRScanDialogCancelListener.create(this)).show();
    }

    static void onCloseClick(QRScanActivity activity, DialogInterface dialog, int which) {
        // Ends the scan without setResult, so the caller receives the default RESULT_CANCELED with
        // no data.
        activity.finish();
    }

    static void onSettingsClick(QRScanActivity activity, DialogInterface dialog, int which) {
        // Does not finish, so the scanner is still there after the user returns from settings, and
        // onResume checks the permission again.
        openAppSettings(activity);
    }

    static void onDialogCancel(QRScanActivity activity, DialogInterface dialog) {
        // Cancelling the dialog ends the scan the same way as the close button.
        activity.finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // Only the first entry is checked, because only CAMERA was requested; an empty array,
            // which the platform returns when the request is interrupted, also counts as a
            // refusal.
            if (grantResults.length <= 0
                    || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showPermissionDeniedDialog();
            }
        }
    }

    private static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the settings intent at this app's own details page.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            timber.log.Timber.w(e, "application detail page not founded.");
        }
    }

    private static boolean hasCamera(Context context) {
        // FEATURE_CAMERA_ANY is true for a camera facing either way or an external one.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
