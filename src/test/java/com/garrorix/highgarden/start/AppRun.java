/*
 * Holds one app run as a stack of Robolectric activity controllers, a chain of notes on what was
 * launched, and the intents of activities started for a result. start builds the run, launches the
 * first intent and settles. settle idles the main looper and passes each activity or service the
 * app asked for to launch or runService. top() pops finished activities and delivers their results
 * to the one uncovered. The constructor must run before anything touches the Application, so that
 * installJvmSettings takes effect before the app is created.
 */
package com.garrorix.highgarden.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garrorix.backend.BackendStandIn;

import java.io.File;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The host's part of a run, shared by the start command ({@link AppStart}) and the job tests: starts the backend
 * stand-in, then the app (the Application is made lazily, after the stand-in's JVM settings; tests that use this
 * carry {@code @LazyApplication(LazyApplication.LazyLoad.ON)}) from the manifest's launcher, an enjoyapp:// link
 * (delivered to EnjoyLinkDispatcherActivity as the system would) or an activity class; starts each activity and
 * service the app starts, answers permission requests as a user who allows them, and runs the main looper until the
 * screen settles.
 */
public final class AppRun implements AutoCloseable {
  /**
   * Every enjoyapp: link is addressed to this class in intent(), so links are never resolved
   * through intent filters.
   */
  static final String DISPATCHER = "com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity";
  private static final String REQUEST_PERMISSIONS = PackageManager.ACTION_REQUEST_PERMISSIONS;
  // Upper bound: 100 rounds of 100 ms real time and 500 ms looper time, at most 20 activities
  private static final int ROUNDS = 100;
  /**
   * A run counts as settled after 5 quiet rounds in a row, which is at least 0.5 s of real time
   * and 2.5 s of looper time.
   */
  private static final int QUIET_ROUNDS = 5;
  /**
   * chain also counts not-started, service and permission notes, so these use up the 20 as well.
   */
  private static final int MAX_ACTIVITIES = 20;

  private final BackendStandIn backend;
  private final Application app;
  /**
   * Activity controllers in start order; the last one is the top, launch pushes and top() pops.
   */
  private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
  private final List<String> chain = new ArrayList<>();
  /** Activities started for a result, with the intent that started them. */
  private final Map<Activity, Intent> forResult = new HashMap<>();

  private AppRun(BackendStandIn backend) throws Exception {
    this.backend = backend;
    // This runs before getApplication below, so the lazily created app starts with these settings
    // in place.
    backend.installJvmSettings();
    // Glide is one per JVM and keeps the HTTP client of the run that set it up: this run's app sets it up anew
    Method tearDown = Glide.class.getDeclaredMethod("tearDown");
    tearDown.setAccessible(true);
    tearDown.invoke(null);
    this.app = RuntimeEnvironment.getApplication();
    // As on a device: starting an activity that no package declares throws ActivityNotFoundException; the system's
    // screens that the app asks for (the permission dialog, the share chooser) are there
    shadowOf(app).checkActivities(true);
    // The package comes from the package manager and the class name is fixed. launch answers
    // requests with this action itself and never builds this screen; it only has to resolve.
    systemActivity(new ComponentName(app.getPackageManager().getPermissionControllerPackageName(),
        "com.android.permissioncontroller.permission.ui.GrantPermissionsActivity"), REQUEST_PERMISSIONS);
    systemActivity(new ComponentName("com.android.intentresolver", "com.android.intentresolver.ChooserActivity"),
        Intent.ACTION_CHOOSER);
    // The host's own test-only screen (build/start.sh com.garrorix.highgarden.start.StartProbeActivity) starts this one
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName(app, StartProbeActivity.Second.class));
  }

  /** Declares a system screen that handles the action, as a device's package manager has it. */
  private void systemActivity(ComponentName name, String action) throws Exception {
    ShadowPackageManager pm = shadowOf(app.getPackageManager());
    pm.addActivityIfNotPresent(name);
    IntentFilter filter = new IntentFilter(action);
    // Implicit intents passed to startActivity resolve only against filters that include
    // CATEGORY_DEFAULT.
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    pm.addIntentFilterForActivity(name, filter);
  }

  /** Runs a link or activity class with the shipped backend data. */
  public static AppRun start(String start) throws Exception {
    return start(start, new File(BackendStandIn.DEFAULT_DATA_DIR));
  }

  /** Runs a link, an activity class, or (empty) the manifest's launcher, with the backend data in dataDir. */
  public static AppRun start(String start, File dataDir) throws Exception {
    // The backend starts before the constructor runs. Any failure while launching closes it before
    // rethrowing, so a failed start leaves no server running.
    AppRun run = new AppRun(BackendStandIn.start(dataDir));
    try {
      run.startActivity(start.isEmpty() ? run.launcherIntent() : intent(run.app, start));
      return run;
    } catch (Exception | Error e) {
      run.close();
      throw e;
    }
  }

  static Intent intent(Application app, String start) {
    boolean link = start.startsWith("enjoyapp:");
    Intent intent = link ? new Intent(Intent.ACTION_VIEW, Uri.parse(start)) : new Intent();
    return intent.setClassName(app, link ? DISPATCHER : start);
  }

  Application app() {
    return app;
  }

  private Intent launcherIntent() {
    return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
  }

  /** Starts an intent as the system would, then settles. */
  public AppRun startActivity(Intent intent) throws Exception {
    // A request code of -1 marks a plain start, so the activity is not recorded in forResult.
    launch(intent, -1);
    return settle();
  }

  /** Runs the main looper, starting the activities the app starts, until nothing changes for a while. */
  public AppRun settle() throws Exception {
    ShadowLooper looper = shadowOf(Looper.getMainLooper());
    int quiet = 0;
    // The log size is the baseline; a round is quiet only if no request was logged since the
    // previous round.
    int requests = backend.log().size();
    for (int round = 0; round < ROUNDS && quiet < QUIET_ROUNDS && chain.size() < MAX_ACTIVITIES; round++) {
      // The real sleep gives worker threads and the backend time to run. idleFor advances the
      // looper clock by 500 ms and runs every task that falls due.
      Thread.sleep(100);
      looper.idleFor(Duration.ofMillis(500));
      // Only the top activity's next start is taken, one per round. launch treats a request code
      // below zero as a plain start.
      ShadowActivity.IntentForResult next = stack.isEmpty() ? null
          : shadowOf(stack.get(stack.size() - 1).get()).getNextStartedActivityForResult();
      if (next != null) {
        launch(next.intent, next.requestCode);
      }
      Intent service = shadowOf(app).getNextStartedService();
      if (service != null) {
        runService(service);
      }
      // Any start, pending main-looper task, new backend request or busy worker thread resets
      // quiet to 0.
      boolean settled = next == null && service == null && looper.getNextScheduledTaskTime().isZero() && backend.log().size() == requests
          && !workerBusy();
      quiet = settled ? quiet + 1 : 0;
      requests = backend.log().size();
    }
    return this;
  }

  /** Whether one of the app's worker threads (Rx, OkHttp, executors) is still running a task, e.g. a request not yet sent. */
  private static boolean workerBusy() {
    for (Thread t : Thread.getAllStackTraces().keySet()) {
      Thread.State state = t.getState();
      // Only RUNNABLE or BLOCKED threads count, so an idle pool thread does not hold settle open.
      // matches needs the whole name, so the list works as prefixes.
      if ((state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED)
          && t.getName().matches("(Rx|OkHttp|enjoy-|Sampleapp|fifo-pool|pool-|AsyncTask).*")) {
        return true;
      }
    }
    return false;
  }

  /** Starts the intent's activity: the one below is paused and stopped (destroyed if finishing). */
  @SuppressWarnings("unchecked")
  private void launch(Intent intent, int requestCode) throws ClassNotFoundException {
    // A permission request never becomes an activity; it is answered in place, and nothing is
    // pushed.
    if (REQUEST_PERMISSIONS.equals(intent.getAction())) {
      allowPermissions(intent);
      return;
    }
    String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
    // Without an explicit component the intent is resolved, which includes the system screens
    // declared in the constructor.
    if (name == null) {
      ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
      name = info == null ? null : info.activityInfo.name;
    }
    // An intent that resolves to nothing, or to a class that cannot be loaded, is noted in chain
    // and skipped without failing the run.
    if (name == null || !loadable(name)) {
      chain.add("(not started: " + intent + ")");
      return;
    }
    if (!stack.isEmpty()) {
      ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
      below.pause().stop();
      if (below.get().isFinishing()) {
        below.destroy();
        stack.remove(below);
      }
    }
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
    // The activity receives a parcelled copy of the intent, and setup() takes it through to
    // resumed and visible.
    stack.add(Robolectric.buildActivity(type, parcelled(intent)).setup());
    // Only starts with a request code of 0 or more are remembered, keyed by the new activity, so
    // top() can return its result later.
    if (requestCode >= 0) {
      forResult.put(stack.get(stack.size() - 1).get(), intent);
    }
    chain.add(name + (intent.getData() != null ? " (" + intent.getData() + ")" : ""));
  }

  /** Creates and starts a service the app started, as the system would (an IntentService works on its own thread). */
  @SuppressWarnings("unchecked")
  private void runService(Intent intent) throws ClassNotFoundException {
    String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
    if (name == null || !loadable(name)) {
      chain.add("(not started: " + intent + ")");
      return;
    }
    // startCommand(0, 1) passes flags 0 and start id 1 after create.
    Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create().startCommand(0, 1);
    chain.add("(service started: " + name + ")");
  }

  /** The user allows what the top activity asked for; the answer goes back to whoever asked (activity or fragment). */
  private void allowPermissions(Intent request) {
    String[] permissions = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
    shadowOf(app).grantPermissions(permissions);
    int[] results = new int[permissions.length];
    Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
    Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
    // The answer goes to the current top, which is paused and resumed around it. The request
    // intent lets receiveResult match the answer to the code it was asked with.
    ActivityController<? extends Activity> asking = stack.get(stack.size() - 1);
    asking.pause(); // the system's dialog covers it while it asks
    shadowOf(asking.get()).receiveResult(request, Activity.RESULT_OK, answer);
    asking.resume();
    chain.add("(permissions allowed: " + TextUtils.join(", ", permissions) + ")");
  }

  /**
   * The top activity that is not finishing; one that comes back to the top gets the result of the one it started for
   * a result, and is started and resumed again.
   */
  public Activity top() {
    boolean uncovered = false;
    Intent request = null;
    Activity done = null;
    // Every finishing activity on top is popped and destroyed. Only the last one popped, right
    // above the new top, supplies the result delivered below.
    while (!stack.isEmpty() && stack.get(stack.size() - 1).get().isFinishing()) {
      done = stack.remove(stack.size() - 1).pause().stop().destroy().get();
      request = forResult.remove(done);
      uncovered = true;
    }
    if (stack.isEmpty()) {
      return null;
    }
    ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
    if (uncovered) {
      // as on a device: restarted and started, then the result, then resumed
      top.restart().start();
      // A null request means the finished activity was a plain start, so no result is delivered.
      if (request != null) {
        Intent data = shadowOf(done).getResultIntent();
        shadowOf(top.get()).receiveResult(request, shadowOf(done).getResultCode(), data == null ? null : parcelled(data));
      }
      top.resume();
      // Idling lets work posted from onActivityResult or onResume run before the caller looks at
      // the screen.
      shadowOf(Looper.getMainLooper()).idle();
    }
    return top.get();
  }


  /** A copy of the intent through a Parcel, as the system hands intents between activities. */
  private static Intent parcelled(Intent intent) {
    Parcel parcel = Parcel.obtain();
    try {
      intent.writeToParcel(parcel, 0);
      // The parcel is rewound before reading and is recycled in finally even if reading throws.
      parcel.setDataPosition(0);
      return Intent.CREATOR.createFromParcel(parcel);
    } finally {
      parcel.recycle();
    }
  }

  /** The activities started, in order, with notes on what was not started. */
  public List<String> chain() {
    // This is the live list, so a caller holding it sees entries added later in the run.
    return chain;
  }

  /** The backend stand-in's request log. */
  public List<String> requests() {
    return backend.log();
  }

  /** The visible texts of the top activity's window, one an entry. */
  public List<String> texts() {
    List<String> texts = new ArrayList<>();
    // Calling top() here can pop finished activities and deliver their results on the way.
    Activity top = top();
    if (top != null) {
      collectTexts(top.getWindow().getDecorView(), texts);
    }
    return texts;
  }

  static boolean loadable(String className) {
    try {
      Class.forName(className);
      return true;
    } catch (ClassNotFoundException | LinkageError e) {
      return false;
    }
  }

  /** Visible TextViews' texts, else their hints; content descriptions of visible views without text. */
  private static void collectTexts(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) {
      // Returning here also skips the children, so an invisible view hides its whole subtree.
      return;
    }
    CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
    if (TextUtils.isEmpty(text) && view instanceof TextView) {
      text = ((TextView) view).getHint();
    }
    if (TextUtils.isEmpty(text)) {
      text = view.getContentDescription();
    }
    // Text is kept only if part of the view is on screen. Newlines become spaces so each view
    // yields one entry, and a view's text comes before its children's.
    if (!TextUtils.isEmpty(text) && view.getGlobalVisibleRect(new Rect())) {
      texts.add(text.toString().replace('\n', ' '));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectTexts(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }

  @Override public void close() throws Exception {
    // Closing shuts down only the backend server; the activity stack is left as it is.
    backend.shutdown();
  }
}
