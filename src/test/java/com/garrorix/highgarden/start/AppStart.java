package com.garrorix.highgarden.start;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrorix.backend.BackendStandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;
import org.w3c.dom.Element;

/**
 * The README's start command (build/start.sh), not a test: surefire's default includes leave it out.
 * Starts the backend stand-in, then the app under Robolectric (the Application is made lazily, after
 * the stand-in's JVM settings): the manifest's launcher activity, or the enjoyapp:// link or activity
 * class named by -Dstart. Follows the activities it starts until the screen settles, writes
 * target/start-screen.png and target/start-texts.txt, prints the chain of activities and the request log.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
  private static final String DISPATCHER = "com.garrorix.highgarden.core.enjoylink.EnjoyLinkDispatcherActivity";
  // Upper bound: 100 rounds of 100 ms real time and 500 ms looper time, at most 20 activities
  private static final int ROUNDS = 100;
  private static final int QUIET_ROUNDS = 5;
  private static final int MAX_ACTIVITIES = 20;

  @Test public void start() throws Exception {
    String start = System.getProperty("start", "");
    String data = System.getProperty("data", "");
    BackendStandIn backend = BackendStandIn.start(new File(data.isEmpty() ? BackendStandIn.DEFAULT_DATA_DIR : data));
    List<String> chain = new ArrayList<>();
    try {
      backend.installJvmSettings();
      Application app = RuntimeEnvironment.getApplication();
      Intent intent = firstIntent(app, start);
      List<ActivityController<? extends Activity>> stack = new ArrayList<>();
      ShadowLooper looper = shadowOf(Looper.getMainLooper());
      int quiet = 0;
      int requests = 0;
      for (int round = 0; round < ROUNDS && quiet < QUIET_ROUNDS && chain.size() < MAX_ACTIVITIES; round++) {
        if (intent != null) {
          launch(app, intent, stack, chain);
        }
        Thread.sleep(100);
        looper.idleFor(Duration.ofMillis(500));
        intent = shadowOf(app).getNextStartedActivity();
        boolean settled = intent == null && looper.getNextScheduledTaskTime().isZero() && backend.log().size() == requests;
        quiet = settled ? quiet + 1 : 0;
        requests = backend.log().size();
      }
      Activity top = topActivity(stack);
      System.out.println("Activities: " + TextUtils.join(" -> ", chain));
      System.out.println("Backend requests:");
      for (String line : backend.log()) {
        System.out.println("  " + line);
      }
      if (top == null) {
        fail("No activity is on screen");
      }
      write(top);
      System.out.println("Top activity " + top.getClass().getName()
          + ": wrote target/start-screen.png and target/start-texts.txt");
    } finally {
      backend.shutdown();
    }
  }

  /** The intent that starts the app: the launcher's, a VIEW intent for a link, or one for an activity. */
  private static Intent firstIntent(Application app, String start) throws Exception {
    if (start.isEmpty()) {
      String application = manifestApplication(app);
      if (!loadable(application)) {
        fail("The manifest's Application " + application + " is not in the build yet: name a link or an activity");
      }
      Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      if (launcher == null || !loadable(launcher.getComponent().getClassName())) {
        fail("The manifest's launcher activity " + (launcher == null ? "" : launcher.getComponent().getClassName())
            + " is not in the build yet: name a link or an activity");
      }
      if (!app.getClass().getName().equals(application)) {
        System.out.println("Application: " + app.getClass().getName() + " (robolectric.properties), not " + application);
      }
      return launcher;
    }
    boolean link = start.startsWith("enjoyapp:");
    String activity = link ? DISPATCHER : start;
    if (!loadable(activity)) {
      fail(activity + " is not in the build");
    }
    Intent intent = link ? new Intent(Intent.ACTION_VIEW, Uri.parse(start)) : new Intent();
    return intent.setClassName(app, activity);
  }

  /** The manifest's Application class (Robolectric's ApplicationInfo names robolectric.properties' one instead). */
  private static String manifestApplication(Application app) throws Exception {
    Properties config = new Properties();
    try (InputStream in = AppStart.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
      config.load(in);
    }
    Element application = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new File(config.getProperty("android_merged_manifest"))).getElementsByTagName("application").item(0);
    String name = application.getAttribute("android:name");
    return name.isEmpty() ? Application.class.getName() : name.startsWith(".") ? app.getPackageName() + name : name;
  }

  /** Starts the intent's activity as the system would: the one below is paused and stopped (destroyed if finishing). */
  @SuppressWarnings("unchecked")
  private static void launch(Application app, Intent intent, List<ActivityController<? extends Activity>> stack,
      List<String> chain) throws ClassNotFoundException {
    String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
    if (name == null) {
      ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
      name = info == null ? null : info.activityInfo.name;
    }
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
    stack.add(Robolectric.buildActivity(type, intent).setup());
    chain.add(name + (intent.getData() != null ? " (" + intent.getData() + ")" : ""));
  }

  /** The top activity that is not finishing; one that comes back to the top is started and resumed again. */
  private static Activity topActivity(List<ActivityController<? extends Activity>> stack) {
    boolean uncovered = false;
    while (!stack.isEmpty() && stack.get(stack.size() - 1).get().isFinishing()) {
      stack.remove(stack.size() - 1).pause().stop().destroy();
      uncovered = true;
    }
    if (stack.isEmpty()) {
      return null;
    }
    ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
    if (uncovered) {
      top.restart().start().resume();
      shadowOf(Looper.getMainLooper()).idle();
    }
    return top.get();
  }

  private static boolean loadable(String className) {
    try {
      Class.forName(className);
      return true;
    } catch (ClassNotFoundException | LinkageError e) {
      return false;
    }
  }

  /** The window as a PNG (native graphics) and the visible texts, one a line. */
  private static void write(Activity activity) throws Exception {
    View decor = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    new File("target").mkdirs();
    try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    List<String> texts = new ArrayList<>();
    collectTexts(decor, texts);
    try (PrintWriter out = new PrintWriter("target/start-texts.txt", "UTF-8")) {
      for (String text : texts) {
        out.println(text);
      }
    }
  }

  /** Visible TextViews' texts, else their hints; content descriptions of visible views without text. */
  private static void collectTexts(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
    if (TextUtils.isEmpty(text) && view instanceof TextView) {
      text = ((TextView) view).getHint();
    }
    if (TextUtils.isEmpty(text)) {
      text = view.getContentDescription();
    }
    if (!TextUtils.isEmpty(text) && view.getGlobalVisibleRect(new Rect())) {
      texts.add(text.toString().replace('\n', ' '));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectTexts(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }
}
