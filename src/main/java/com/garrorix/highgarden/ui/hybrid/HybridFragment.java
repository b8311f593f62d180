package com.garrorix.highgarden.ui.hybrid;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.hybrid.PluginEntryProvider;
import com.garrorix.highgarden.ui.base.BaseFragment;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

import javax.inject.Inject;

import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.PluginManager;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewEngine;
import org.json.JSONException;

/**
 * show hybrid content
 */
public abstract class HybridFragment extends BaseFragment implements HybridPage {

    @Inject
    PluginEntryProvider pluginEntryProvider;
    @Inject
    CordovaPreferences preferences;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;

    @BindView(R.id.cordova_web_view)
    SystemWebView webView;

    // Plugin to call when activity result is received
    private CordovaInterfaceImpl cordovaInterface;
    private CordovaWebView cordovaWebView;

    private boolean keepRunning = true;
    private Unbinder unbinder;


    /**
     * This runs after onCreateView, so the web view created there is not initialized yet. Init
     * waits for the first getCordovaWebView call, in onStart, when this interface exists.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Init Cordova here...
        cordovaInterface = new CordovaInterfaceImpl(getActivity());

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The container is not attached here, because the fragment manager adds the returned view
        // itself.
        View rootView = inflater.inflate(R.layout.cordova_custom_view, container, false);
        // The unbinder is kept so that onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, rootView);

        // This only wraps the view. init cannot run yet because cordovaInterface is still null at
        // this point.
        createWebView();

        return rootView;
    }

    /**
     * Unlike the activity, onCordovaInit runs inside the not-initialized branch, so it happens
     * once per web view.
     */
    private void ensureWebViewInitialized() {
        if (cordovaWebView == null) {
            createWebView();
        }

        if (!cordovaWebView.isInitialized()) {
            cordovaWebView.init(
                    cordovaInterface,
                    pluginEntryProvider.getPluginEntries(),
                    preferences
            );
            cordovaInterface.onCordovaInit(cordovaWebView.getPluginManager());
        }
    }

    private void createWebView() {
        SystemWebViewEngine systemWebViewEngine = new SystemWebViewEngine(
                webView,
                preferences
        );
        cordovaWebView = new CordovaWebViewImpl(systemWebViewEngine);
    }

    /**
     * Called when the system is about to start resuming a previous activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Forward to plugins
        getCordovaWebView().handlePause(keepRunning);
    }


    @Override
    public void onResume() {
        super.onResume();

        // getActivity is non-null while the fragment is resumed.
        getActivity().getWindow().getDecorView().requestFocus();

        // Forward to plugins
        getCordovaWebView().handleResume(keepRunning);
    }

    /**
     * Called by the system when the activity is changing state.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Forward to plugins
        getCordovaWebView().handleStart();
    }

    /**
     * onStop is called when the activity is no longer visible to the user.
     */
    @Override
    public void onStop() {
        super.onStop();
        // Forward to plugins
        getCordovaWebView().handleStop();
    }

    /**
     * Called when the fragment is being destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // This runs after onDestroyView has nulled webView. cordovaWebView is still set, so no new
        // web view is created here.
        getCordovaWebView().handleDestroy();
    }

    @Override
    @SuppressLint("NewApi")
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // The request code is recorded before launching, so the result can be matched to the
        // requesting plugin.
        cordovaInterface.setActivityResultRequestCode(requestCode);
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * Called when an activity you launched exits, giving you the requestCode you started it with, the resultCode it returned, and any additional data from it.
     * The resultCode will be RESULT_CANCELED if the activity explicitly returned that, didn't return any result, or crashed during its operation.
     *
     * @param requestCode The request code originally supplied to startActivityForResult(),
     *                    allowing you to identify who this result came from.
     * @param resultCode  The integer result code returned by the child activity through its setResult().
     * @param intent      An Intent, which can return result data to the caller (various data can be attached to Intent "extras").
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        cordovaInterface.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Cordova's state is written before super saves the fragment's own state.
        cordovaInterface.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Called by the system when the device configuration changes while your activity is running.
     *
     * @param newConfig The new device configuration
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        PluginManager pm = getCordovaWebView().getPluginManager();
        if (pm != null) {
            pm.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            cordovaInterface.onRequestPermissionResult(requestCode, permissions, grantResults);
        } catch (JSONException e) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This must run exactly once per created view, because a second unbind throws.
        unbinder.unbind();
    }


    /**
     * This creates the web view if needed and runs init on first use. cordovaInterface must
     * already exist.
     */
    public CordovaWebView getCordovaWebView() {
        ensureWebViewInitialized();
        return cordovaWebView;
    }
}
