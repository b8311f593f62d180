package com.garrorix.highgarden.ui.hybrid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.hybrid.PluginEntryProvider;
import com.garrorix.highgarden.ui.base.BaseActivity;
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
public abstract class BaseHybridActivity extends BaseActivity implements HybridPage {

    /**
     * The plugin entries and preferences must be injected before onCreate reaches
     * ensureWebViewInitialized, because the web view's init reads both.
     */
    @Inject
    PluginEntryProvider pluginEntryProvider;
    @Inject
    CordovaPreferences preferences;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loading_bar)
    EnjoyProgressbar loadingBar;

    // Plugin to call when activity result is received
    private CordovaInterfaceImpl cordovaInterface;

    /**
     * This defaults to true and is re-read from the "KeepRunning" preference on every loadUrl. The
     * value is passed to handlePause and handleResume.
     */
    private boolean keepRunning = true;
    /**
     * This is created lazily. Lifecycle hooks reach it only through getCordovaWebView, so they
     * always get an initialized instance.
     */
    private CordovaWebView cordovaWebView;

    @BindView(R.id.cordova_web_view)
    SystemWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cordova_custom_view);
        // Binding must follow setContentView, and it must come before createWebView, which wraps
        // the bound webView.
        ButterKnife.bind(this);
        setupToolbar();

        // Init Cordova here...
        cordovaInterface = new CordovaInterfaceImpl(this);

        // The plugin manager is created by init, so the web view must be initialized before it is
        // handed to onCordovaInit. Saved state is restored only after that.
        ensureWebViewInitialized();
        cordovaInterface.onCordovaInit(cordovaWebView.getPluginManager());
        if (savedInstanceState != null) {
            cordovaInterface.restoreInstanceState(savedInstanceState);
        }

        // The page is scaled to the screen width relative to a 750-wide baseline. Wide viewport
        // and overview mode let that page width fit the screen.
        webView.setInitialScale(getInitialScale());
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
    }

    /**
     * This returns a percentage for setInitialScale. For example, 1080 px wide gives 1080 / 750 *
     * 100 = 144, and 750 px gives 100.
     */
    private int getInitialScale() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);
        // scale relative to a baseline width of 750
        double percentage = (double) size.x / 750.0 * 100;
        // The cast truncates, so 800 px gives 106.66… and returns 106.
        return (int) percentage;
    }

    /**
     * Subclasses may override this. The back icon routes through onBackPressed, so the toolbar
     * arrow and the hardware back key behave the same way.
     */
    protected void setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.nav_icon_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setTitleTextColor(getResources().getColor(R.color.white100));
    }

    /**
     * This can be called any number of times. It creates the web view at most once and runs init
     * at most once. cordovaInterface and the injected fields must already be set.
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
        }
    }

    /**
     * This requires webView to be bound already, since the engine wraps that view.
     */
    private void createWebView() {
        SystemWebViewEngine systemWebViewEngine = new SystemWebViewEngine(
                webView,
                preferences
        );
        cordovaWebView = new CordovaWebViewImpl(systemWebViewEngine);
    }

    /**
     * Load the url into the webview.
     *
     * @param url url to load
     */
    public void loadUrl(String url) {
        // The value read here governs every later pause and resume until the next load.
        keepRunning = preferences.getBoolean("KeepRunning", true);

        timber.log.Timber.a("Start load url: %s", url);
        getCordovaWebView().loadUrlIntoView(url, true);

    }

    /*
     * Hook in Cordova for menu plugins
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu events go to plugins first. Creation still defers to super for its return value.
        getCordovaWebView().getPluginManager().postMessage("onCreateOptionsMenu", menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        getCordovaWebView().getPluginManager().postMessage("onPrepareOptionsMenu", menu);
        // This always returns true, so the menu is shown whether or not a plugin handled it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        getCordovaWebView().getPluginManager().postMessage("onOptionsItemSelected", item);
        // Every item counts as consumed here, and super is never consulted.
        return true;
    }

    /**
     * Called when the system is about to start resuming a previous activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Forward to plugins
        getCordovaWebView().handlePause(keepRunning);
    }


    @Override
    protected void onResume() {
        super.onResume();

        getWindow().getDecorView().requestFocus();

        // Forward to plugins
        getCordovaWebView().handleResume(keepRunning);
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

    /**
     * Called by the system when the activity is changing state.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Forward to plugins
        getCordovaWebView().handleStart();
    }

    /**
     * onStop is called when the activity is no longer visible to the user.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Forward to plugins
        getCordovaWebView().handleStop();
    }

    /**
     * Called when the activity is being destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Plugins are told of destruction after the activity's own teardown.
        getCordovaWebView().handleDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getCordovaWebView().onNewIntent(intent);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The result is forwarded after super, so the Cordova interface can route it to the plugin
        // that started the request.
        cordovaInterface.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    @SuppressLint("NewApi")
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // The request code is recorded before launching, so the matching result can be routed back
        // to the requesting plugin.
        cordovaInterface.setActivityResultRequestCode(requestCode);
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Cordova's pending plugin state goes into the same bundle that restoreInstanceState reads
        // in onCreate.
        cordovaInterface.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            cordovaInterface.onRequestPermissionResult(requestCode, permissions, grantResults);
        } catch (JSONException e) {

        }
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public EnjoyProgressbar getLoadingBar() {
        return loadingBar;
    }

    /**
     * Every lifecycle hook goes through here. It returns an initialized web view even when called
     * before onCreate has finished its own setup.
     */
    public CordovaWebView getCordovaWebView() {
        ensureWebViewInitialized();
        return cordovaWebView;
    }
}
