/*
 * Asks the system for the permissions named in the launching intent's "permissions" string-array
 * extra, then closes itself and hands the result to the injected PermissionManager. The process id
 * at request time is kept in instance state, and a restore inside a different process finishes at
 * once, since the pending request belonged to the old one.
 */
package com.garrorix.highgarden.core.permissions;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.Process;

import com.garrorix.highgarden.ui.base.BaseActivity;

import javax.inject.Inject;

@TargetApi(Build.VERSION_CODES.M)
public class ShadowActivity
        extends BaseActivity {

    private static final String KEY_ORIGINAL_PID = "key_original_pid";
    private static final int REQUEST_PERMISSIONS_CODE = 42;

    private int originalPid;

    @Inject
    PermissionManager permissionResultHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            requestPermissionsFrom(getIntent());
            originalPid = Process.myPid();
        } else {
            // With no saved key the fallback is the field's default of 0, which differs from this
            // process's pid, so such a restore also ends in finish().
            originalPid = savedInstanceState.getInt(KEY_ORIGINAL_PID, originalPid);
            // A different pid means the process was recreated since the request was made
            boolean isStillOriginalProcess = originalPid == Process.myPid();
            if (!isStillOriginalProcess) {
                finish();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent delivered to the running instance starts a fresh request with that intent's
        // permissions.
        requestPermissionsFrom(intent);
    }

    private void requestPermissionsFrom(Intent intent) {
        String[] permissions = intent.getStringArrayExtra("permissions");
        requestPermissions(permissions, REQUEST_PERMISSIONS_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // finish() only marks the activity to close, so the forward below still runs, passing
        // request code 42 through unchanged.
        finish();
        permissionResultHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_ORIGINAL_PID, originalPid);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Both save overloads store the pid, so it is kept whichever one the framework calls.
        outState.putInt(KEY_ORIGINAL_PID, originalPid);
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }
}
