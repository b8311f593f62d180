// Stand-in for Apache Cordova Android, which no registry serves: the host activity's side: starts activities for
// plugins and hands their results back.
package org.apache.cordova;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;

public class CordovaInterfaceImpl implements CordovaInterface {

    private final Activity activity;
    private PluginManager pluginManager;
    private CordovaPlugin activityResultCallback;
    private int activityResultRequestCode;

    public CordovaInterfaceImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
        activityResultCallback = command;
        activityResultRequestCode = requestCode;
        activity.startActivityForResult(intent, requestCode);
    }

    public void onCordovaInit(PluginManager pluginManager) {
        this.pluginManager = pluginManager;
    }

    public void setActivityResultRequestCode(int requestCode) {
        activityResultRequestCode = requestCode;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        CordovaPlugin callback = activityResultCallback;
        if (callback != null && requestCode == activityResultRequestCode) {
            activityResultCallback = null;
            callback.onActivityResult(requestCode, resultCode, intent);
            return true;
        }
        return false;
    }

    /**
     * Saves nothing here; Cordova stores the waiting plugin's service name so that a result can
     * still reach it after the activity is recreated.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException {
    }
}
