/*
 * Application class that, in every process, looks up its own process name and registers push, but
 * runs the full startup only in the process whose name equals the package name. That startup
 * builds the dependency component, injects this object's package-private fields from it, then sets
 * up Glide, Rx, hybrid unpacking, crash reporting, lifecycle monitoring with three state
 * subscribers, EnjoyLink's JSON converter and the chat helper. The component is exposed through
 * get(), getAppComponent(), getSharedComponent() and a named getSystemService lookup, and it stays
 * null unless initInjector has run.
 */
package com.garrorix.highgarden;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.oasisfeng.condom.CondomContext;
import com.oasisfeng.condom.CondomProcess;
import com.garrorix.android.api.ApiContext;
import com.garrorix.android.api.ImageGridAdapter;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.util.Stopwatch;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.enjoylink.EnjoyLink;
import com.garrorix.highgarden.core.CompatResources;
import com.garrorix.highgarden.core.GlideInitializer;
import com.garrorix.highgarden.core.RxSetup;
import com.garrorix.highgarden.core.analytics.AppStateEventRecorder;
import com.garrorix.highgarden.core.analytics.ApplicationMonitor;
import com.garrorix.highgarden.core.analytics.CrashReportingTree;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.analytics.UserInfoReporter;
import com.garrorix.highgarden.core.analytics.action.ApiContextAction;
import com.garrorix.highgarden.core.di.AppComponent;
import com.garrorix.highgarden.core.di.ApplicationComponent;
import com.garrorix.highgarden.core.di.ContextModule;
import com.garrorix.highgarden.core.di.DataEntityProcessor;
import com.garrorix.highgarden.core.di.Releasable;
import com.garrorix.highgarden.core.di.Supplier;
import com.garrorix.highgarden.core.hybrid.HybridManager;
import com.garrorix.highgarden.core.push.PushManager;
import com.garrorix.highgarden.ui.onlineservice_v2.chat.KefuChatHelper;
import com.garrorix.highgarden.util.DeviceInfo;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class EnjoyApplication extends Application implements Supplier, Releasable {

    /**
     * These package-private fields are assigned by the members injector via release(); they are
     * null until then and in any process that skips the default initialization.
     */
    RxSetup rxSetup;
    DeviceInfo deviceInfo;

    UserInfoReporter userInfoReporter;
    HybridManager hybridManager;

    SessionTracker sessionTracker;
    ApplicationMonitor applicationMonitor;
    SharedPreferences preferences;
    PushManager pushManager;
    com.google.gson.Gson gson;
    ApiContext apiContext;

    OkHttpClient okHttpClient;

    ImageGridAdapter imageGridAdapter;

    KefuChatHelper kefuChatHelper;

    private ApplicationComponent appComponent;
    private AppStateEventRecorder analyticsListener;
    private com.squareup.leakcanary.RefWatcher refWatcher;
    private Resources compatResources;

    @Override
    public Object get() {
        return getAppComponent();
    }

    /**
     * Casts the application context, so it throws ClassCastException if the app's Application is
     * not this class.
     */
    public static EnjoyApplication get(Context context) {
        return (EnjoyApplication) context.getApplicationContext();
    }

    public static com.squareup.leakcanary.RefWatcher getRefWatcher(Context context) {
        return (get(context)).refWatcher;
    }

    /**
     * Scans the running processes for a matching pid. It returns null when the list is null or has
     * no match.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager mActivityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mActivityManager.getRunningAppProcesses();
        if (runningAppProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                if (processInfo.pid == pid) {
                    return processInfo.processName;
                }

            }
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs in every process, before the process-name check.
        CondomProcess.installExceptDefaultProcess(this);
        // A null name becomes "NULL", which cannot match the package name, so such a process skips
        // the default initialization.
        String processName = StringUtils.defaultIfNull(getProcessName(this, android.os.Process.myPid()), "NULL");
        timber.log.Timber.d("Init process [%s]...", processName);
        initProcess(processName);
        // Push registration runs in every process, not only in the default one.
        initPush(this);
    }

    protected void initProcess(String processName) {
        if (TextUtils.equals(processName, getPackageName())) {
            Stopwatch stopwatch = Stopwatch.createStarted();
            initDefaultProcess();
            timber.log.Timber.d("Init default process took: %s", stopwatch);
        }
    }

    @SuppressLint("RxLeakedSubscription")
    protected void initDefaultProcess() {
        // Order matters: initInjector creates appComponent, and release() injects the fields from
        // it. Every later line reads those fields, and calling release() first would throw
        // NullPointerException on the null component.
        initInjector();
        release();
        initLibraries();
        imageGridAdapter.setApiContext(apiContext);
        rxSetup.install();
        hybridManager.checkAndUnpack();
        initAnalytics();

        registerActivityLifecycleCallbacks(applicationMonitor);
        registerComponentCallbacks(applicationMonitor);

        analyticsListener = new AppStateEventRecorder(sessionTracker, preferences);
        // All three subscribers attach to the same state observable, each with its own singleton
        // error action. markInitialized is called only after all three are attached.
        applicationMonitor.stateObservable().subscribe(analyticsListener, InitErrorAction.getInstance());
        applicationMonitor.stateObservable().subscribe(ApiContextAction.create(apiContext), StartupErrorAction.getInstance());
        applicationMonitor.stateObservable().subscribe(sessionTracker, LifecycleErrorAction.getInstance());
        applicationMonitor.markInitialized();
        // This class returns the disabled watcher; createRefWatcher is protected, so a subclass
        // can supply a real one.
        refWatcher = createRefWatcher();

        EnjoyLink.setJsonConverter(new EnjoyLink.JsonConverter() {
            @Override
            public Object fromJson(String json, Type type) throws IOException {
                // A null JSON string fails in checkNotNull before it reaches Gson.
                return gson.fromJson(Preconditions.checkNotNull(json), type);
            }

            @Override
            public String toJson(Object value, Type type) throws IOException {
                return gson.toJson(value, type);
            }
        });

        EnjoyLink.setDebug(false);
        kefuChatHelper.init(CondomContext.wrap(this, "ENJOY"));
    }

    /**
     * getRefWatcher returns this value, which is null before initDefaultProcess has run.
     */
    protected com.squareup.leakcanary.RefWatcher createRefWatcher() {
        return com.squareup.leakcanary.RefWatcher.DISABLED;
    }
    
    protected void initLibraries() {
        GlideInitializer.setupGlide(this, okHttpClient);
    }

    private void initPush(Context context) {
        PushManager.register(context);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed in attachBaseContext so classes from secondary dex files load
        // before onCreate. The Timber tree is planted here so the log calls in onCreate already
        // reach it.
        android.support.multidex.MultiDex.install(this);
        timber.log.Timber.plant(new CrashReportingTree());
    }

    private void initAnalytics() {
        userInfoReporter.initCrashReporting(this);
        // Umeng's own capture of uncaught exceptions is turned off right after crash reporting is
        // initialized.
        com.umeng.analytics.MobclickAgent.setCatchUncaughtExceptions(false);
    }

    public void initInjector() {
        long start = System.nanoTime();
        // The component is built from a ContextModule around this Application, and the elapsed
        // time is logged in milliseconds.
        appComponent = AppComponent.builder()
                .contextModule(new ContextModule(this))
                .build();
        timber.log.Timber.d("###initializeInjector took %sms", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start));
    }

    // The application component can also be looked up as a system service by name.
    @Override
    public Object getSystemService(String name) {
        // The name is matched case-insensitively. The result is null if the component has not been
        // built yet.
        return "dagger.ApplicationComponent".equalsIgnoreCase(name) ? getAppComponent() : super.getSystemService(name);
    }

    public ApplicationComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Returns the same component, typed as DataEntityProcessor.
     */
    public DataEntityProcessor getSharedComponent() {
        return getAppComponent();
    }

    @Override
    public void release() {
        // Requires initInjector to have run first, or getAppComponent() returns null and this
        // throws.
        getAppComponent().inject(this);
    }

    // Below API 21 the resources are wrapped once and reused.
    @Override
    public Resources getResources() {
        // On API 21 and above compatResources stays null, so every call goes to
        // super.getResources().
        if (compatResources == null && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            compatResources = new CompatResources(this, super.getResources());
        }
        return compatResources != null ? compatResources : super.getResources();
    }
}
